/*
 * Describes one product of a confirmed order and, through the inner ConfirmOrderProductItemInfo,
 * its item lines with quantity, unit, price, money and a specification name.
 * ConfirmOrderInfo.ConfirmOrderList keeps lists of these products. All values are Strings stored
 * and returned without parsing or validation.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderProductInfo implements Serializable{

    private String ProductTBID;
    private String Name;
    private String ImageUrl;

    /**
     * Returned as the same list reference that was set, so edits by a caller change this product;
     * null until setProductItemList runs.
     */
    private List<ConfirmOrderProductItemInfo> ProductItemList;

    public String getProductTBID() {
        return ProductTBID;
    }

    public void setProductTBID(String productTBID) {
        ProductTBID = productTBID;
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

    public List<ConfirmOrderProductItemInfo> getProductItemList() {
        return ProductItemList;
    }

    public void setProductItemList(List<ConfirmOrderProductItemInfo> productItemList) {
        ProductItemList = productItemList;
    }

    @Override
    public String toString() {
        return "ConfirmOrderProductInfo{" +
                "ProductTBID='" + ProductTBID + '\'' +
                ", Name='" + Name + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", ProductItemList=" + ProductItemList +
                '}';
    }

    /**
     * Non-static inner class, so an item needs an enclosing product, as in product.new
     * ConfirmOrderProductItemInfo(); serializing an item also writes that outer product.
     */
    public class ConfirmOrderProductItemInfo implements Serializable{

        private String ProductItemTBID;
        /**
         * Quantity, Price and Money are independent Strings: with Quantity "3" and Price "2.50",
         * any Money value is accepted, because nothing here multiplies or compares them.
         */
        private String Quantity;
        private String Unit;
        private String Price;
        private String Money;
        private String SpecificationCombinationName;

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

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getSpecificationCombinationName() {
            return SpecificationCombinationName;
        }

        public void setSpecificationCombinationName(String specificationCombinationName) {
            SpecificationCombinationName = specificationCombinationName;
        }

        @Override
        public String toString() {
            // Prints every item field in declaration order inside single quotes, so a null value
            // appears as 'null'.
            return "ConfirmOrderProductItemInfo{" +
                    "ProductItemTBID='" + ProductItemTBID + '\'' +
                    ", Quantity='" + Quantity + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Money='" + Money + '\'' +
                    ", SpecificationCombinationName='" + SpecificationCombinationName + '\'' +
                    '}';
        }
    }
}
