/*
 * Bundles a store's text fields with a nested ResGetShareInfo object, exposed only through getters
 * and setters that store and return values unchanged.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

/**
 * No toString override, so printing an instance gives Object's default class-and-hash form.
 */
public class StoreInfo implements Serializable{
    private String StoreTBID;
    private String StoreName;
    private String StoreImageUrl;
    private String Attention;
    /**
     * IsAttention sits beside Attention and AttentionTBID, but nothing here ties the three
     * together, so keeping them consistent falls to whoever sets them.
     */
    private String IsAttention;
    private String AttentionTBID;
    private String StoreLogo;
    /**
     * Stored by reference, so changes made through getShareInfo() affect this StoreInfo; it is
     * null until set.
     */
    private ResGetShareInfo ShareInfo;

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStoreImageUrl() {
        return StoreImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        StoreImageUrl = storeImageUrl;
    }

    public String getStoreTBID() {
        return StoreTBID;
    }

    public void setStoreTBID(String storeTBID) {
        StoreTBID = storeTBID;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getAttentionTBID() {
        return AttentionTBID;
    }

    public void setAttentionTBID(String attentionTBID) {
        AttentionTBID = attentionTBID;
    }

    public ResGetShareInfo getShareInfo() {
        return ShareInfo;
    }

    public void setShareInfo(ResGetShareInfo shareInfo) {
        ShareInfo = shareInfo;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public String getIsAttention() {
        return IsAttention;
    }

    public void setIsAttention(String isAttention) {
        IsAttention = isAttention;
    }
}
