/*
 * Holds one list row as Strings: product and store identifiers, a logo and an image URL, two
 * names, two prices, a product count and a UserAttentionTBID. Accessors store and return values
 * unchanged, and toString prints each field quoted.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

public class PublicListInfo implements Serializable{
    /**
     * A row carries both ProductTBID and StoreTBID, and nothing here requires either to be set, so
     * code reading a row must handle a null in both.
     */
    private String ProductTBID;
    private String StoreTBID;
    private String Logo;
    private String NameCN;
    private String ImageUrl;
    private String Name;
    /**
     * Price and PriceMart are text, so comparing them needs conversion first; for example "12.50"
     * and "15.00" give a difference of 2.50 only after both are parsed as numbers.
     */
    private String Price;
    private String PriceMart;
    /**
     * CountProduct is a String count, and an unset value is null rather than zero.
     */
    private String CountProduct;
    private String UserAttentionTBID;

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
    }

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

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPriceMart() {
        return PriceMart;
    }

    public void setPriceMart(String priceMart) {
        PriceMart = priceMart;
    }

    public String getCountProduct() {
        return CountProduct;
    }

    public void setCountProduct(String countProduct) {
        CountProduct = countProduct;
    }

    public String getUserAttentionTBID() {
        return UserAttentionTBID;
    }

    public void setUserAttentionTBID(String userAttentionTBID) {
        UserAttentionTBID = userAttentionTBID;
    }

    /**
     * Null fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PublicListInfo{" +
                "ProductTBID='" + ProductTBID + '\'' +
                ", StoreTBID='" + StoreTBID + '\'' +
                ", Logo='" + Logo + '\'' +
                ", NameCN='" + NameCN + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", Name='" + Name + '\'' +
                ", Price='" + Price + '\'' +
                ", PriceMart='" + PriceMart + '\'' +
                ", CountProduct='" + CountProduct + '\'' +
                ", UserAttentionTBID='" + UserAttentionTBID + '\'' +
                '}';
    }
}
