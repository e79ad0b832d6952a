/*
 * Serializable summary of the store shown on a product's detail record. It holds the store id,
 * logo, name, product counts and three service values. All fields are Strings, including the
 * counts and ratings, so they must be parsed before any numeric use. No toString is overridden.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class ResProductDetailStoreInfo implements Serializable{

    /**
     * Set independently of ProductDetail's own StoreTBID.
     */
    private String StoreTBID;
    /**
     * 店铺 头像
     */
    private String Logo;
    /**
     * 店铺名字
     */
    private String NameCN;
    /**
     *商品的个数
     */
    private String ProductCount;
    /**
     *上新的个数
     */
    private String ProductNewCount;
    /**
     *排行榜的个数
     */
    private String ProductRecommendCount;
    /**
     * DescriptionMatch, SellerService and DeliveryService are Strings with no range check here.
     */
    private String DescriptionMatch;
    private String SellerService;
    private String DeliveryService;

    public String getStoreTBID() {
        return StoreTBID;
    }

    public void setStoreTBID(String storeTBID) {
        StoreTBID = storeTBID;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getNameCN() {
        return NameCN;
    }

    public void setNameCN(String nameCN) {
        NameCN = nameCN;
    }

    /**
     * Returns the raw text; parse it before comparing or adding.
     */
    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String productCount) {
        ProductCount = productCount;
    }

    public String getProductNewCount() {
        return ProductNewCount;
    }

    public void setProductNewCount(String productNewCount) {
        ProductNewCount = productNewCount;
    }

    public String getProductRecommendCount() {
        return ProductRecommendCount;
    }

    public void setProductRecommendCount(String productRecommendCount) {
        ProductRecommendCount = productRecommendCount;
    }

    public String getDescriptionMatch() {
        return DescriptionMatch;
    }

    public void setDescriptionMatch(String descriptionMatch) {
        DescriptionMatch = descriptionMatch;
    }

    public String getSellerService() {
        return SellerService;
    }

    public void setSellerService(String sellerService) {
        SellerService = sellerService;
    }

    /**
     * Returns null if the field was never set.
     */
    public String getDeliveryService() {
        return DeliveryService;
    }

    public void setDeliveryService(String deliveryService) {
        DeliveryService = deliveryService;
    }
}
