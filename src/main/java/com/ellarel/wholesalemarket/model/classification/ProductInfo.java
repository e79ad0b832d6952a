/*
 * Serializable summary of one product: its id, name, image URL and the Price, Sales, IsFreePostage
 * and IsSales values. Every field is a String, so numeric and flag values need parsing or text
 * comparison. It has plain accessors and a toString that quotes every field.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class ProductInfo implements Serializable{
    /**
     * Id used to identify this product; it can be compared with ProductDetail.ProductTBID.
     */
    private String ProductTBID;
    /**
     * 价格
     */
    private String Price;

    /**
     * 商品名
     */
    private String Name;
    /**
     * 详情图片地址
     */
    private String ImageUrl;
    /**
     * 销量
     */
    private String Sales;

    /**
     * 免邮标识
     */
    private String IsFreePostage;

    /**
     * 是否促销
     */
    private String IsSales;

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
    }

    /**
     * Returns the raw price text, which may be null if it was never set.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    /**
     * The flag is returned as raw text, so callers must compare it against the values the server
     * sends.
     */
    public String getIsFreePostage() {
        return IsFreePostage;
    }

    public void setIsFreePostage(String isFreePostage) {
        IsFreePostage = isFreePostage;
    }

    public String getIsSales() {
        return IsSales;
    }

    public void setIsSales(String isSales) {
        IsSales = isSales;
    }

    @Override
    public String toString() {
        // Wraps each field in quotes, so null and empty values can be told apart in the output.
        return "ProductInfo{" +
                "ProductTBID='" + ProductTBID + '\'' +
                ", Price='" + Price + '\'' +
                ", Name='" + Name + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", Sales='" + Sales + '\'' +
                ", IsFreePostage='" + IsFreePostage + '\'' +
                ", IsSales='" + IsSales + '\'' +
                '}';
    }
}
