/*
 * Carries two lists, price bands and selectable categories, whose elements are instances of the
 * two inner classes; the outer object only stores and returns the lists, and toString renders both
 * lists through their elements' own toString.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;
import java.util.List;

public class ScreeningInfo implements Serializable{
    private List<ScreenPrice> PriceList;
    private List<ScreenCategory> CategoryList;

    /**
     * Non-static inner class, so creating one in code needs an enclosing ScreeningInfo, as in
     * outer.new ScreenPrice(), and each instance keeps a reference to that outer object, which
     * Java serialization writes along with it.
     */
    public class ScreenPrice implements Serializable{
        /**
         * Both bounds are Strings, with no check that LowerPrice is below HighPrice.
         */
        private String HighPrice;
        private String LowerPrice;

        public String getHighPrice() {
            return HighPrice;
        }

        public void setHighPrice(String highPrice) {
            HighPrice = highPrice;
        }

        public String getLowerPrice() {
            return LowerPrice;
        }

        public void setLowerPrice(String lowerPrice) {
            LowerPrice = lowerPrice;
        }

        @Override
        public String toString() {
            return "ScreenPrice{" +
                    "HighPrice='" + HighPrice + '\'' +
                    ", LowerPrice='" + LowerPrice + '\'' +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, so the same enclosing-instance rule holds as for ScreenPrice.
     */
    public class ScreenCategory implements Serializable{
        private String CategoryTBID;
        private String ClassName;
        /**
         * Starts false for a new instance; it is read through isSelect() and changed through
         * setSelect().
         */
        private boolean isSelect;

        public String getCategoryTBID() {
            return CategoryTBID;
        }

        public void setCategoryTBID(String categoryTBID) {
            CategoryTBID = categoryTBID;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public String toString() {
            return "ScreenCategory{" +
                    "CategoryTBID='" + CategoryTBID + '\'' +
                    ", ClassName='" + ClassName + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

    /**
     * Returns the stored list reference itself, so changes made to it show in this object; it is
     * null until setPriceList is called.
     */
    public List<ScreenPrice> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<ScreenPrice> priceList) {
        PriceList = priceList;
    }

    public List<ScreenCategory> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<ScreenCategory> categoryList) {
        CategoryList = categoryList;
    }

    @Override
    public String toString() {
        return "ScreeningInfo{" +
                "PriceList=" + PriceList +
                ", CategoryList=" + CategoryList +
                '}';
    }
}
