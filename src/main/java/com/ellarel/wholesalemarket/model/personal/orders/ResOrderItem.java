/*
 * Serializable holder for one ordered item: product and item identifiers, name, image,
 * specification, three prices, quantity, refund status and refund id, all as Strings with get and
 * set pairs. It is a top-level class, so unlike the nested item of the same name inside
 * ResOrderDetailStore it needs no enclosing object and is created with a plain new. The two types
 * share field names but are not interchangeable.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;

/**
 * 订单包含商品
 */
public class ResOrderItem implements Serializable {
    /**
     * ProductTBID and ProductItemTBID are independent fields, and nothing here checks that they
     * agree.
     */
    private String ProductTBID;
    private String ProductItemTBID;
    private String ProductName;
    private String ProductImageUrl;
    private String ProductSpecification;

    /**
     * Prices are text, so a value such as "12.50" must be parsed before comparing or summing.
     */
    private String ProductPriceMart;
    private String ProductPrice;
    private String ProductRealPrice;

    /**
     * Quantity is text too; a missing value is null rather than zero.
     */
    private String Quantity; //数量

    private String RefundStatus;//退货状态
    private String OrderItemRefundTBID;//退货编号

    /**
     * There is no toString override, so printing an item shows only the class name and hash.
     */
    private String RefundBTN;

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
    }

    public String getProductItemTBID() {
        return ProductItemTBID;
    }

    public void setProductItemTBID(String productItemTBID) {
        ProductItemTBID = productItemTBID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        ProductImageUrl = productImageUrl;
    }

    public String getProductSpecification() {
        return ProductSpecification;
    }

    public void setProductSpecification(String productSpecification) {
        ProductSpecification = productSpecification;
    }

    public String getProductPriceMart() {
        return ProductPriceMart;
    }

    public void setProductPriceMart(String productPriceMart) {
        ProductPriceMart = productPriceMart;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductRealPrice() {
        return ProductRealPrice;
    }

    public void setProductRealPrice(String productRealPrice) {
        ProductRealPrice = productRealPrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getOrderItemRefundTBID() {
        return OrderItemRefundTBID;
    }

    public void setOrderItemRefundTBID(String orderItemRefundTBID) {
        OrderItemRefundTBID = orderItemRefundTBID;
    }

    public String getRefundBTN() {
        return RefundBTN;
    }

    public void setRefundBTN(String refundBTN) {
        RefundBTN = refundBTN;
    }
}
