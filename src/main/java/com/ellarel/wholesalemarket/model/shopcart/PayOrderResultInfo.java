/*
 * Holds the text fields shown for an order after payment, pairing status and payment-type codes
 * with their display names. Every field is a String with a plain getter and setter, and nothing is
 * parsed, checked or derived.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;

public class PayOrderResultInfo implements Serializable{

    /**
     * OrderStatusName and OrderStatus, like PaymentTypeName and PaymentType, are set separately;
     * nothing here keeps a name in step with its code.
     */
    private String OrderStatusName;
    private String PaymentType;
    private String PaymentTypeName;
    /**
     * Kept as text, so "12.50" and "12.5" are different values for equals even though they denote
     * the same amount.
     */
    private String RealAmount;
    private String ReceiptAddress;
    private String ReceiptMobile;
    private String ReceiptName;
    private String OrderStatus;
    private String OrderCode;

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    public String getReceiptAddress() {
        return ReceiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        ReceiptAddress = receiptAddress;
    }

    public String getReceiptMobile() {
        return ReceiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        ReceiptMobile = receiptMobile;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    public void setReceiptName(String receiptName) {
        ReceiptName = receiptName;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    @Override
    public String toString() {
        // Writes ReceiptMobile, ReceiptName and ReceiptAddress into the text as they are, so
        // anything that logs this string records them in full.
        return "PayOrderResultInfo{" +
                "OrderStatusName='" + OrderStatusName + '\'' +
                ", PaymentType='" + PaymentType + '\'' +
                ", PaymentTypeName='" + PaymentTypeName + '\'' +
                ", RealAmount='" + RealAmount + '\'' +
                ", ReceiptAddress='" + ReceiptAddress + '\'' +
                ", ReceiptMobile='" + ReceiptMobile + '\'' +
                ", ReceiptName='" + ReceiptName + '\'' +
                ", OrderStatus='" + OrderStatus + '\'' +
                ", OrderCode='" + OrderCode + '\'' +
                '}';
    }
}
