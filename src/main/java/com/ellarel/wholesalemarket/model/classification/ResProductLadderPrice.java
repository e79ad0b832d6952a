/*
 * Holds one price row as text: a count pair (CountLow, CountHigh), a price and a retail price,
 * their matching range strings and a remark, each set and read through a plain getter and setter.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

/**
 * Every value is kept as a String exactly as set, so comparing counts or prices needs parsing by
 * the caller, and nothing checks that CountLow is at most CountHigh or that any field is non-null.
 */
public class ResProductLadderPrice implements Serializable{
    private String CountLow;
    private String CountHigh;
    private String Price;
    private String Price_Retail;
    private String PriceRange;
    private String PriceRange_Retail;
    private String PFRemark;

    public String getCountLow() {
        return CountLow;
    }

    public void setCountLow(String countLow) {
        CountLow = countLow;
    }

    public String getCountHigh() {
        return CountHigh;
    }

    public void setCountHigh(String countHigh) {
        CountHigh = countHigh;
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

    public String getPriceRange() {
        return PriceRange;
    }

    public void setPriceRange(String priceRange) {
        PriceRange = priceRange;
    }

    public String getPriceRange_Retail() {
        return PriceRange_Retail;
    }

    public void setPriceRange_Retail(String priceRange_Retail) {
        PriceRange_Retail = priceRange_Retail;
    }

    public String getPFRemark() {
        return PFRemark;
    }

    public void setPFRemark(String PFRemark) {
        this.PFRemark = PFRemark;
    }
}
