/*
 * Splits a shopping cart into valid products grouped by store through the inner ShopCartStore, and
 * invalid products kept as one flat list of ShopcartProductInfo. ShopCartStore adds per-store
 * state the product data does not carry: selection flags, a match flag, and counts and money for
 * selected and non-matching products. None of these values is computed here; callers must set them
 * whenever CartProduct or selections change, and nothing keeps the edit-mode fields in step with
 * the normal ones. ShopCartStore is a non-static inner class, so it needs an enclosing
 * ShopcartInfo to be created.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;
import java.util.List;

public class ShopcartInfo implements Serializable{

    /**
     * Valid entries are grouped per store, while CartProductInValid holds products directly with
     * no store wrapper.
     */
    private List<ShopCartStore> CartProductValid;
    private List<ShopcartProductInfo> CartProductInValid;

    public List<ShopCartStore> getCartProductValid() {
        return CartProductValid;
    }

    public void setCartProductValid(List<ShopCartStore> cartProductValid) {
        CartProductValid = cartProductValid;
    }

    public List<ShopcartProductInfo> getCartProductInValid() {
        return CartProductInValid;
    }

    public void setCartProductInValid(List<ShopcartProductInfo> cartProductInValid) {
        CartProductInValid = cartProductInValid;
    }

    /**
     * Serializing a store also serializes the ShopcartInfo it was created from, through the hidden
     * outer reference an inner class carries.
     */
    public class ShopCartStore implements Serializable{
        private String BelongMDStoreID;
        private String StoreName;
        /**
         * Same list reference as set; its size need not agree with the counts below, since nothing
         * ties them together.
         */
        private List<ShopcartProductInfo> CartProduct;


        /**
         * Starts false like the other flags, and every int and double below starts at 0 until a
         * setter runs.
         */
        private boolean isStoreSelect;
        private boolean isMatch;
        private boolean isStoreSelectEdit;//整个店铺的商品的选中状态
        /**
         * Stored separately from storeProductsSelectedKinds, so switching between edit and normal
         * mode leaves each count where it was last set.
         */
        private int storeProductsSelectedKindsEdit;

        private int storeProductsSelectedKinds;
        private int storeNotMatchProductKinds;
        private int storeNotMatchProductsNum;
        private int storeProductsSelectedNum;
        /**
         * Kept as a double, unlike the String amounts in the order classes, so adding 0.1 and 0.2
         * yields 0.30000000000000004 rather than exactly 0.3.
         */
        private double storeProductsSelectedMoney;


        public String getBelongMDStoreID() {
            return BelongMDStoreID;
        }

        public void setBelongMDStoreID(String belongMDStoreID) {
            BelongMDStoreID = belongMDStoreID;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public List<ShopcartProductInfo> getCartProduct() {
            return CartProduct;
        }

        public void setCartProduct(List<ShopcartProductInfo> cartProduct) {
            CartProduct = cartProduct;
        }

        /**
         * The field is isStoreSelect but the accessor pair isStoreSelect/setStoreSelect names a
         * bean property storeSelect, so tools reading fields and tools reading accessors see
         * different names; isMatch and isStoreSelectEdit follow the same pattern.
         */
        public boolean isStoreSelect() {
            return isStoreSelect;
        }

        public void setStoreSelect(boolean storeSelect) {
            isStoreSelect = storeSelect;
        }

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public boolean isStoreSelectEdit() {
            return isStoreSelectEdit;
        }

        public void setStoreSelectEdit(boolean storeSelectEdit) {
            isStoreSelectEdit = storeSelectEdit;
        }

        public int getStoreProductsSelectedKinds() {
            return storeProductsSelectedKinds;
        }

        public void setStoreProductsSelectedKinds(int storeProductsSelectedKinds) {
            this.storeProductsSelectedKinds = storeProductsSelectedKinds;
        }

        public int getStoreProductsSelectedNum() {
            return storeProductsSelectedNum;
        }

        public void setStoreProductsSelectedNum(int storeProductsSelectedNum) {
            this.storeProductsSelectedNum = storeProductsSelectedNum;
        }

        public double getStoreProductsSelectedMoney() {
            return storeProductsSelectedMoney;
        }

        public void setStoreProductsSelectedMoney(double storeProductsSelectedMoney) {
            this.storeProductsSelectedMoney = storeProductsSelectedMoney;
        }

        public int getStoreNotMatchProductKinds() {
            return storeNotMatchProductKinds;
        }

        public void setStoreNotMatchProductKinds(int storeNotMatchProductKinds) {
            this.storeNotMatchProductKinds = storeNotMatchProductKinds;
        }

        public int getStoreNotMatchProductsNum() {
            return storeNotMatchProductsNum;
        }

        public void setStoreNotMatchProductsNum(int storeNotMatchProductsNum) {
            this.storeNotMatchProductsNum = storeNotMatchProductsNum;
        }

        public int getStoreProductsSelectedKindsEdit() {
            return storeProductsSelectedKindsEdit;
        }

        public void setStoreProductsSelectedKindsEdit(int storeProductsSelectedKindsEdit) {
            this.storeProductsSelectedKindsEdit = storeProductsSelectedKindsEdit;
        }

        @Override
        public String toString() {
            // CartProduct prints through each element's toString, followed by every flag and
            // counter with its current value.
            return "ShopCartStore{" +
                    "BelongMDStoreID='" + BelongMDStoreID + '\'' +
                    ", StoreName='" + StoreName + '\'' +
                    ", CartProduct=" + CartProduct +
                    ", isStoreSelect=" + isStoreSelect +
                    ", isMatch=" + isMatch +
                    ", isStoreSelectEdit=" + isStoreSelectEdit +
                    ", storeProductsSelectedKindsEdit=" + storeProductsSelectedKindsEdit +
                    ", storeProductsSelectedKinds=" + storeProductsSelectedKinds +
                    ", storeNotMatchProductKinds=" + storeNotMatchProductKinds +
                    ", storeNotMatchProductsNum=" + storeNotMatchProductsNum +
                    ", storeProductsSelectedNum=" + storeProductsSelectedNum +
                    ", storeProductsSelectedMoney=" + storeProductsSelectedMoney +
                    '}';
        }
    }
}
