/*
 * Serializable record for one product variant: its id, price, inventory text and flag,
 * SpecificationCombinationName, InventoryPrompt and an int Quantity. Quantity is the only field
 * that is not a String, so it defaults to 0 and can be changed without any parsing.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class ResProductItem implements Serializable{
    private String ProductItemTBID;
    /**
     * 价格
     */
    private String Price;
    /**
     * Inventory and IsInventory are text, so any check of a chosen Quantity against stock needs a
     * parse first.
     */
    private String Inventory;
    private String IsInventory;
    /**
     * Label for this variant's specification combination, kept as given.
     */
    private String SpecificationCombinationName;
    /**
     * Defaults to 0 and has no bounds check, so negative or very large values are accepted as is.
     */
    private int Quantity;
    private String InventoryPrompt;

    public String getProductItemTBID() {
        return ProductItemTBID;
    }

    public void setProductItemTBID(String productItemTBID) {
        ProductItemTBID = productItemTBID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getInventory() {
        return Inventory;
    }

    public void setInventory(String inventory) {
        Inventory = inventory;
    }

    public String getIsInventory() {
        return IsInventory;
    }

    public void setIsInventory(String isInventory) {
        IsInventory = isInventory;
    }

    public String getSpecificationCombinationName() {
        return SpecificationCombinationName;
    }

    public void setSpecificationCombinationName(String specificationCombinationName) {
        SpecificationCombinationName = specificationCombinationName;
    }

    public int getQuantity() {
        return Quantity;
    }

    /**
     * Stores any int, including 0 or a negative value, without checking it against Inventory.
     */
    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getInventoryPrompt() {
        return InventoryPrompt;
    }

    public void setInventoryPrompt(String inventoryPrompt) {
        InventoryPrompt = inventoryPrompt;
    }
}
