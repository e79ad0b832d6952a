/*
 * Holds one shipment's tracking view as a plain bean: carrier code and names, waybill number, ship
 * time and delivery address as strings, plus a list of tracking steps and a list of shipped
 * products. Every field starts null and is filled only through the setters. Nothing is validated
 * or derived, and the getters hand back the stored values unchanged, including the same list
 * objects.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.io.Serializable;
import java.util.List;

/**
 * 物流详情
 */
public class LogisticsListInfo implements Serializable{

    //快递Code
    private String ExpressType;
    //快递名称
    private String ExpressTypeName;
    //配送公司名称
    private String ExpressName;
    //运单号
    private String ExpressNumber;
    //快递时间
    private String ExpressTime;
    //物流状态集合
    private List<ResExpressDetail> Data;
    //物流商品集合
    private List<ResExpressProduct> ProductData;
    //收货地址
    private String Address;

    public String getExpressType() {
        return ExpressType;
    }

    public void setExpressType(String expressType) {
        ExpressType = expressType;
    }

    public String getExpressTypeName() {
        return ExpressTypeName;
    }

    public void setExpressTypeName(String expressTypeName) {
        ExpressTypeName = expressTypeName;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }

    public String getExpressNumber() {
        return ExpressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        ExpressNumber = expressNumber;
    }

    public String getExpressTime() {
        return ExpressTime;
    }

    public void setExpressTime(String expressTime) {
        ExpressTime = expressTime;
    }

    /**
     * Returns the very list object passed to setData, not a copy, so changes made through it are
     * seen by every holder of this bean; it is null until setData is called.
     */
    public List<ResExpressDetail> getData() {
        return Data;
    }

    public void setData(List<ResExpressDetail> data) {
        Data = data;
    }

    public List<ResExpressProduct> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ResExpressProduct> productData) {
        ProductData = productData;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Each string field is quoted, while the two lists are concatenated through their own
     * toString; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "LogisticsListInfo{" +
                "ExpressType='" + ExpressType + '\'' +
                ", ExpressTypeName='" + ExpressTypeName + '\'' +
                ", ExpressName='" + ExpressName + '\'' +
                ", ExpressNumber='" + ExpressNumber + '\'' +
                ", ExpressTime='" + ExpressTime + '\'' +
                ", Data=" + Data +
                ", ProductData=" + ProductData +
                ", Address='" + Address + '\'' +
                '}';
    }
}
