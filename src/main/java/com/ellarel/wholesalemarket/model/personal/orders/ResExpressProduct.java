/*
 * Serializable holder of four text values for one product entry, with get and set pairs and a
 * toString that lists them in declaration order.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;

public class ResExpressProduct implements Serializable{
    private String ProductName;
    private String ImageUrl;
    private String ProductTBID;
    /**
     * The count is kept as a String, so a value such as "2" must be parsed before any arithmetic,
     * and it stays null until set.
     */
    private String ProductItemCount;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
    }

    public String getProductItemCount() {
        return ProductItemCount;
    }

    public void setProductItemCount(String productItemCount) {
        ProductItemCount = productItemCount;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes rather than being left out.
        return "ResExpressProduct{" +
                "ProductName='" + ProductName + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", ProductTBID='" + ProductTBID + '\'' +
                ", ProductItemCount='" + ProductItemCount + '\'' +
                '}';
    }
}
