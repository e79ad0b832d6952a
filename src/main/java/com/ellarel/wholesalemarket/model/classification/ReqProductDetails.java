/*
 * Serializable request entry naming one product item by ProductItemTBID together with a Quantity
 * to go with it.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class ReqProductDetails implements Serializable{

    private String ProductItemTBID;

    /**
     * A String here, while ResProductItem keeps its Quantity as an int, so values must be
     * converted between the two.
     */
    private String Quantity;

    public String getProductItemTBID() {
        return ProductItemTBID;
    }

    public void setProductItemTBID(String productItemTBID) {
        ProductItemTBID = productItemTBID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }
}
