/*
 * Serializable holder for one product's full detail record. Numbers and yes/no flags are all kept
 * as Strings, so callers must parse them before doing any arithmetic or tests. The class nests a
 * store summary (ResProductDetailStoreInfo), a list of per-item variants (ResProductItem), a
 * ladder price list and share info, and otherwise offers only getters, setters and a toString that
 * lists every field.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;
import java.util.List;

public class ProductDetail implements Serializable{

    private String ProductTBID;
    private String ProductName;
    /**
     * Kept as text, like Inventory and Sales, so a value such as "10" must be parsed before it can
     * be compared with a quantity.
     */
    private String MinBatch;
    private String Inventory;
    //是否有库存
    private String IsInventory;
    //是否上架
    private String IsShelves;
    /**
     * Text that goes with the inventory flags. It is stored separately and is not derived from
     * Inventory here.
     */
    private String InventoryPrompt;

    /**
     * Holds strings only; nothing here checks their format, and the list may be null.
     */
    private List<String> ProductAlbum;
    /**
     * Nested object whose toString output is embedded in this class's toString.
     */
    private ResGetShareInfo ShareInfo;

    private String Sales;
    //是否促销
    private String IsSales;
    /**
     * Freight is a String like the price fields, so "0" and "" are different values.
     */
    private String Freight;

    /**
     * Sits next to the price fields below, but this class never ties any price field to it.
     */
    private String PriceModeType;
    private String PriceModeTypeName;
    private String MinPrice;
    private String MaxPrice;
    /**
     * The _Retail fields are held in parallel to MinPrice, MaxPrice and Price, and no field is
     * derived from another.
     */
    private String MinPrice_Retail;
    private String MaxPrice_Retail;
    private String ProductUnit;
    /**
     * List of ladder entries, possibly null; nothing here sorts or checks them.
     */
    private List<ResProductLadderPrice> ProductLadderPrice;
    private String Price;
    private String Price_Retail;

    //图文详情
    private String DescriptionMobile;
    /**
     * Also present inside StoreInfo; the two are set independently and can differ.
     */
    private String StoreTBID;
    private String UserAttentionTBID;
    /**
     * ResProductDetailStoreInfo has no toString override, so this field prints as its default
     * class-and-hash form.
     */
    private ResProductDetailStoreInfo StoreInfo;
    /**
     * Each ResProductItem carries its own price, inventory and int Quantity, independent of this
     * product-level Price and Inventory.
     */
    private List<ResProductItem> ProductItem;
    private String ImageUrl;

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getMinBatch() {
        return MinBatch;
    }

    public void setMinBatch(String minBatch) {
        MinBatch = minBatch;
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

    public String getInventoryPrompt() {
        return InventoryPrompt;
    }

    public void setInventoryPrompt(String inventoryPrompt) {
        InventoryPrompt = inventoryPrompt;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<String> getProductAlbum() {
        return ProductAlbum;
    }

    public void setProductAlbum(List<String> productAlbum) {
        ProductAlbum = productAlbum;
    }

    public ResGetShareInfo getShareInfo() {
        return ShareInfo;
    }

    public void setShareInfo(ResGetShareInfo shareInfo) {
        ShareInfo = shareInfo;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getIsSales() {
        return IsSales;
    }

    public void setIsSales(String isSales) {
        IsSales = isSales;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getPriceModeType() {
        return PriceModeType;
    }

    public void setPriceModeType(String priceModeType) {
        PriceModeType = priceModeType;
    }

    public String getPriceModeTypeName() {
        return PriceModeTypeName;
    }

    public void setPriceModeTypeName(String priceModeTypeName) {
        PriceModeTypeName = priceModeTypeName;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
    }

    public String getMinPrice_Retail() {
        return MinPrice_Retail;
    }

    public void setMinPrice_Retail(String minPrice_Retail) {
        MinPrice_Retail = minPrice_Retail;
    }

    public String getMaxPrice_Retail() {
        return MaxPrice_Retail;
    }

    public void setMaxPrice_Retail(String maxPrice_Retail) {
        MaxPrice_Retail = maxPrice_Retail;
    }

    public String getProductUnit() {
        return ProductUnit;
    }

    public void setProductUnit(String productUnit) {
        ProductUnit = productUnit;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ResProductLadderPrice> getProductLadderPrice() {
        return ProductLadderPrice;
    }

    public void setProductLadderPrice(List<ResProductLadderPrice> productLadderPrice) {
        ProductLadderPrice = productLadderPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPrice_Retail() {
        return Price_Retail;
    }

    public void setPrice_Retail(String price_Retail) {
        Price_Retail = price_Retail;
    }

    public String getDescriptionMobile() {
        return DescriptionMobile;
    }

    public void setDescriptionMobile(String descriptionMobile) {
        DescriptionMobile = descriptionMobile;
    }

    public String getStoreTBID() {
        return StoreTBID;
    }

    public void setStoreTBID(String storeTBID) {
        StoreTBID = storeTBID;
    }

    public String getUserAttentionTBID() {
        return UserAttentionTBID;
    }

    public void setUserAttentionTBID(String userAttentionTBID) {
        UserAttentionTBID = userAttentionTBID;
    }

    public ResProductDetailStoreInfo getStoreInfo() {
        return StoreInfo;
    }

    public void setStoreInfo(ResProductDetailStoreInfo storeInfo) {
        StoreInfo = storeInfo;
    }

    /**
     * Returns the stored list reference, so a caller that sets an item's Quantity changes this
     * product's items.
     */
    public List<ResProductItem> getProductItem() {
        return ProductItem;
    }

    public void setProductItem(List<ResProductItem> productItem) {
        ProductItem = productItem;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    @Override
    public String toString() {
        // Builds one string from all fields, including IsShelves even though its accessors come
        // after this method. Nested lists and objects use their own toString.
        return "ProductDetail{" +
                "ProductTBID='" + ProductTBID + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", MinBatch='" + MinBatch + '\'' +
                ", Inventory='" + Inventory + '\'' +
                ", IsInventory='" + IsInventory + '\'' +
                ", InventoryPrompt='" + InventoryPrompt + '\'' +
                ", ProductAlbum=" + ProductAlbum +
                ", ShareInfo=" + ShareInfo +
                ", Sales='" + Sales + '\'' +
                ", IsSales='" + IsSales + '\'' +
                ", Freight='" + Freight + '\'' +
                ", PriceModeType='" + PriceModeType + '\'' +
                ", PriceModeTypeName='" + PriceModeTypeName + '\'' +
                ", MinPrice='" + MinPrice + '\'' +
                ", MaxPrice='" + MaxPrice + '\'' +
                ", MinPrice_Retail='" + MinPrice_Retail + '\'' +
                ", MaxPrice_Retail='" + MaxPrice_Retail + '\'' +
                ", ProductUnit='" + ProductUnit + '\'' +
                ", ProductLadderPrice=" + ProductLadderPrice +
                ", Price='" + Price + '\'' +
                ", Price_Retail='" + Price_Retail + '\'' +
                ", DescriptionMobile='" + DescriptionMobile + '\'' +
                ", StoreTBID='" + StoreTBID + '\'' +
                ", UserAttentionTBID='" + UserAttentionTBID + '\'' +
                ", StoreInfo=" + StoreInfo +
                ", ProductItem=" + ProductItem +
                ", ImageUrl='" + ImageUrl + '\'' +
                '}';
    }

    /**
     * IsShelves is a String flag like IsInventory and IsSales, so its values must be compared as
     * text.
     */
    public String getIsShelves() {
        return IsShelves;
    }

    public void setIsShelves(String isShelves) {
        IsShelves = isShelves;
    }
}
