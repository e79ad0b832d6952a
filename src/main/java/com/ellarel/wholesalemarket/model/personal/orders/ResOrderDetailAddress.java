/*
 * Holds a delivery address as paired code and name strings for province, city, area and street,
 * plus the free-text address, mobile number and recipient name, with nothing but get and set
 * pairs. Unlike its neighbours in this package it does not implement Serializable and has no
 * toString, so printing it shows only the class name and hash.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

/**
 * Because this class is not Serializable, Java serialization of any object that holds one in a
 * non-transient field throws NotSerializableException.
 */
public class ResOrderDetailAddress {
    /**
     * Each level keeps a code and a name as separate fields; nothing here checks that a name
     * matches its code, and setting one does not update the other.
     */
    private String ReceiptProvinceCode;
    private String ReceiptProvinceName;
    private String ReceiptCityCode;
    private String ReceiptCityName;
    private String ReceiptAreaCode;
    private String ReceiptAreaName;

    private String ReceiptStreetCode;
    private String ReceiptStreetName;
    private String ReceiptAddress;
    /**
     * The mobile number is kept as text, so leading zeros or a plus sign stay exactly as given.
     */
    private String ReceiptMobile;
    private String ReceiptName;

    public String getReceiptProvinceCode() {
        return ReceiptProvinceCode;
    }

    public void setReceiptProvinceCode(String receiptProvinceCode) {
        ReceiptProvinceCode = receiptProvinceCode;
    }

    public String getReceiptProvinceName() {
        return ReceiptProvinceName;
    }

    public void setReceiptProvinceName(String receiptProvinceName) {
        ReceiptProvinceName = receiptProvinceName;
    }

    public String getReceiptCityCode() {
        return ReceiptCityCode;
    }

    public void setReceiptCityCode(String receiptCityCode) {
        ReceiptCityCode = receiptCityCode;
    }

    public String getReceiptCityName() {
        return ReceiptCityName;
    }

    public void setReceiptCityName(String receiptCityName) {
        ReceiptCityName = receiptCityName;
    }

    public String getReceiptAreaCode() {
        return ReceiptAreaCode;
    }

    public void setReceiptAreaCode(String receiptAreaCode) {
        ReceiptAreaCode = receiptAreaCode;
    }

    public String getReceiptAreaName() {
        return ReceiptAreaName;
    }

    public void setReceiptAreaName(String receiptAreaName) {
        ReceiptAreaName = receiptAreaName;
    }

    public String getReceiptStreetCode() {
        return ReceiptStreetCode;
    }

    public void setReceiptStreetCode(String receiptStreetCode) {
        ReceiptStreetCode = receiptStreetCode;
    }

    public String getReceiptStreetName() {
        return ReceiptStreetName;
    }

    public void setReceiptStreetName(String receiptStreetName) {
        ReceiptStreetName = receiptStreetName;
    }

    public String getReceiptAddress() {
        return ReceiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        ReceiptAddress = receiptAddress;
    }

    public String getReceiptMobile() {
        return ReceiptMobile;
    }

    public void setReceiptMobile(String receiptMobile) {
        ReceiptMobile = receiptMobile;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    public void setReceiptName(String receiptName) {
        ReceiptName = receiptName;
    }
}
