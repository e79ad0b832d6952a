/*
 * Holds one refund record as plain text values plus a list of attached images, with no logic
 * beyond get, set and printing. Every scalar value, including quantities, prices and amounts, is
 * kept as a String, so any arithmetic or comparison needs parsing by the caller, and a field never
 * set stays null. Images live in the nested ResRefundAlbum class, reached through the RefundAlbum
 * list; that class is an inner class, so each image object is tied to an enclosing RefundOnesInfo.
 * Both types implement Serializable and use the default serialization id, which Java derives from
 * the class shape, so adding or removing a field stops data written earlier from being read back.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;
import java.util.List;

public class RefundOnesInfo implements Serializable{
    private String ProductItemTBID;
    private String ImageUrl;
    private String ProductName;
    private String ProductSpecification;
    /**
     * Quantity and Price are text, so a value such as "3" must be parsed before multiplying;
     * nothing here checks the format.
     */
    private String Quantity;
    private String Price;

    private String RealPrice;
    /**
     * Kept as text like the other amounts; no code in this class compares RefundMoney against this
     * value, so any such limit is up to the caller.
     */
    private String MaxRefundMoney;
    private String OrderItemRefundTBID;
    private String RefundType;
    private String RefundTypeName;
    private String RefundMoney;
    private String OrderTBID;
    private String Reason;
    private String IsRefundPostage;
    /**
     * Holds entries of the inner ResRefundAlbum class declared below; it is null until set, and
     * toString then prints it as null.
     */
    private List<ResRefundAlbum> RefundAlbum;

    public String getProductItemTBID() {
        return ProductItemTBID;
    }

    public void setProductItemTBID(String productItemTBID) {
        ProductItemTBID = productItemTBID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductSpecification() {
        return ProductSpecification;
    }

    public void setProductSpecification(String productSpecification) {
        ProductSpecification = productSpecification;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(String realPrice) {
        RealPrice = realPrice;
    }

    public String getMaxRefundMoney() {
        return MaxRefundMoney;
    }

    public void setMaxRefundMoney(String maxRefundMoney) {
        MaxRefundMoney = maxRefundMoney;
    }

    public String getOrderItemRefundTBID() {
        return OrderItemRefundTBID;
    }

    public void setOrderItemRefundTBID(String orderItemRefundTBID) {
        OrderItemRefundTBID = orderItemRefundTBID;
    }

    public String getRefundType() {
        return RefundType;
    }

    public void setRefundType(String refundType) {
        RefundType = refundType;
    }

    public String getRefundTypeName() {
        return RefundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        RefundTypeName = refundTypeName;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        RefundMoney = refundMoney;
    }

    public String getOrderTBID() {
        return OrderTBID;
    }

    public void setOrderTBID(String orderTBID) {
        OrderTBID = orderTBID;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getIsRefundPostage() {
        return IsRefundPostage;
    }

    public void setIsRefundPostage(String isRefundPostage) {
        IsRefundPostage = isRefundPostage;
    }

    public List<ResRefundAlbum> getRefundAlbum() {
        return RefundAlbum;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this object.
     */
    public void setRefundAlbum(List<ResRefundAlbum> refundAlbum) {
        RefundAlbum = refundAlbum;
    }

    @Override
    public String toString() {
        // Builds a single line from every field in declaration order; a null String prints as
        // 'null' inside the quotes, for example ProductName='null', and the album list is rendered
        // by List.toString, which calls ResRefundAlbum.toString for each entry.
        return "RefundOnesInfo{" +
                "ProductItemTBID='" + ProductItemTBID + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", ProductSpecification='" + ProductSpecification + '\'' +
                ", Quantity='" + Quantity + '\'' +
                ", Price='" + Price + '\'' +
                ", RealPrice='" + RealPrice + '\'' +
                ", MaxRefundMoney='" + MaxRefundMoney + '\'' +
                ", OrderItemRefundTBID='" + OrderItemRefundTBID + '\'' +
                ", RefundType='" + RefundType + '\'' +
                ", RefundTypeName='" + RefundTypeName + '\'' +
                ", RefundMoney='" + RefundMoney + '\'' +
                ", OrderTBID='" + OrderTBID + '\'' +
                ", Reason='" + Reason + '\'' +
                ", IsRefundPostage='" + IsRefundPostage + '\'' +
                ", RefundAlbum=" + RefundAlbum +
                '}';
    }

    /**
     * Inner, not static: creating one in code takes an enclosing instance, as in info.new
     * ResRefundAlbum(), and serializing an album also writes that enclosing RefundOnesInfo through
     * its hidden reference.
     */
    public class ResRefundAlbum implements Serializable{
        private String ImageUrl;
        /**
         * ImageUrl and ImageUrlBig are two independent text fields; nothing here fills or links
         * one from the other.
         */
        private String ImageUrlBig;
        private String OrderItemRefundAlbumTBID;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getImageUrlBig() {
            return ImageUrlBig;
        }

        public void setImageUrlBig(String imageUrlBig) {
            ImageUrlBig = imageUrlBig;
        }

        public String getOrderItemRefundAlbumTBID() {
            return OrderItemRefundAlbumTBID;
        }

        public void setOrderItemRefundAlbumTBID(String orderItemRefundAlbumTBID) {
            OrderItemRefundAlbumTBID = orderItemRefundAlbumTBID;
        }

        @Override
        public String toString() {
            // Prints only the three album fields, not the enclosing RefundOnesInfo, so printing
            // the outer object does not recurse.
            return "ResRefundAlbum{" +
                    "ImageUrl='" + ImageUrl + '\'' +
                    ", ImageUrlBig='" + ImageUrlBig + '\'' +
                    ", OrderItemRefundAlbumTBID='" + OrderItemRefundAlbumTBID + '\'' +
                    '}';
        }
    }
}
