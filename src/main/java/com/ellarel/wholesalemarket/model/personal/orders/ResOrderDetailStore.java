/*
 * Groups one store's identifying text fields with the list of items bought from it, the items
 * being modelled by a ResOrderItem class nested inside this file. That nested class repeats the
 * field set of the package-level ResOrderItem but is a separate type, and within this file the
 * simple name ResOrderItem resolves to the nested one. Neither class here overrides toString, and
 * both are plain get and set holders.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;
import java.util.List;

/**
 * One store within an order detail, together with the items bought from it. This class implements
 * Serializable so that its nested items, which refer to it, can be serialized.
 */
public class ResOrderDetailStore implements Serializable{
    /**
     * All four store fields are Strings and stay null until set.
     */
    private String StoreTBID;
    private String BelongMDType;
    private String Name;
    private String Logo;

    /**
     * Here ResOrderItem means the nested ResOrderDetailStore.ResOrderItem, not the package-level
     * class of the same name, so a List of the package-level type cannot be passed to setProduct.
     */
    private List<ResOrderItem> Product;

    public String getStoreTBID() {
        return StoreTBID;
    }

    public void setStoreTBID(String storeTBID) {
        StoreTBID = storeTBID;
    }

    public String getBelongMDType() {
        return BelongMDType;
    }

    public void setBelongMDType(String belongMDType) {
        BelongMDType = belongMDType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public List<ResOrderItem> getProduct() {
        return Product;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so items added to that list later
     * appear here.
     */
    public void setProduct(List<ResOrderItem> product) {
        Product = product;
    }

    /**
     * 订单包含商品
     */
    public class ResOrderItem implements Serializable {
        /**
         * Inner, not static: each item keeps a hidden reference to the store that created it, is
         * created in code as store.new ResOrderItem(), and serializing an item also writes that
         * store and its whole Product list.
         */
        private String ProductTBID;
        private String ProductItemTBID;
        private String ProductName;
        private String ProductImageUrl;
        private String ProductSpecification;

        /**
         * The three prices are separate text values; nothing here derives one from another or
         * parses them.
         */
        private String ProductPriceMart;
        private String ProductPrice;
        private String ProductRealPrice;

        private String Quantity; //数量

        private String RefundStatus;//退货状态
        private String OrderItemRefundTBID;//退货编号

        /**
         * RefundBTN is text like the other fields; this class does not restrict its values.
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
}
