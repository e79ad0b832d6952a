/*
 * Holds one product's entry in the shopping cart, with its list of sub-item entries, its selection
 * flags and its selected-item totals. Every member is a plain field with a getter and setter.
 * Nothing here computes the totals, checks the flags against the sub-items or parses the
 * number-like strings, so callers must keep them in step whenever they change the list or any
 * item's flags. ProductItemInfo is an inner class, so each item belongs to an enclosing
 * ShopcartProductInfo, and toString prints the product and then each of its items in turn.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品对象
 */
public class ShopcartProductInfo implements Serializable {
    private String BelongMDStoreID;//商品所属店铺编号
    /**
     * Product id string, which each ProductItemInfo also carries in its own ProductTBID; nothing
     * here checks that the two agree.
     */
    private String ProductTBID;
    private String Name;//商品名字
    private String ImageUrl;//图片Url
    /**
     * Kept as text, so comparing it with item quantities means the caller must parse it first; a
     * null or non-numeric value is stored and returned unchanged.
     */
    private String MinBatch;//多少件起卖
    /**
     * Not derived from the items: a caller that clears one item's isProductItemSelect must set
     * this flag itself, for example to false when one of three items is unselected.
     */
    private boolean isProductSelect;//商品本身及其子项是否被全选中
    private boolean isProductSelectEdit;//商品在编辑模式下是否被选中
    /**
     * These three totals are stored, not summed here; for two selected items with quantities 3 and
     * 5 at prices 2.0 and 1.5, summing quantity times price gives kinds 2, num 8 and money 13.5.
     */
    private int productItemSelectedKinds;//被选中的商品子项的种类
    private int productItemSelectedNum;//被选中的商品子项的总数
    /**
     * A double, so sums of prices can carry binary rounding, as 0.1 + 0.2 gives
     * 0.30000000000000004; format it before display.
     */
    private double productItemSelectedMoney;//被选中的商品子项的总价
    /**
     * Separate from each item's own isMatch flag; no code here derives one from the other.
     */
    private boolean isMatch;//商品是否品类混装
    /**商品的子项类别商品数据集合*/
    private List<ProductItemInfo> CartProductItem;

    /**
     * Pricing-mode and ladder values, all held as strings exactly as set; no method here reads or
     * combines them, so how each count pairs with a price is left to the code that fills and uses
     * them.
     */
    private String PriceModeType;
    private String PriceModeTypeName;
    private String LadderCount0;
    private String Price0;
    private String LadderCount1;
    private String Price1;
    private String Price01;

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

    public String getMinBatch() {
        return MinBatch;
    }

    public void setMinBatch(String minBatch) {
        MinBatch = minBatch;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * product's cart contents directly; it is null until set.
     */
    public List<ProductItemInfo> getCartProductItem() {
        return CartProductItem;
    }

    /**
     * Keeps the given list reference without copying it, so later changes to the caller's list
     * show through here.
     */
    public void setCartProductItem(List<ProductItemInfo> cartProductItem) {
        CartProductItem = cartProductItem;
    }

    public String getBelongMDStoreID() {
        return BelongMDStoreID;
    }

    public void setBelongMDStoreID(String belongMDStoreID) {
        BelongMDStoreID = belongMDStoreID;
    }

    public boolean isProductSelect() {
        return isProductSelect;
    }

    public void setProductSelect(boolean productSelect) {
        isProductSelect = productSelect;
    }

    public boolean isProductSelectEdit() {
        return isProductSelectEdit;
    }

    public void setProductSelectEdit(boolean productSelectEdit) {
        isProductSelectEdit = productSelectEdit;
    }

    public int getProductItemSelectedKinds() {
        return productItemSelectedKinds;
    }

    public void setProductItemSelectedKinds(int productItemSelectedKinds) {
        this.productItemSelectedKinds = productItemSelectedKinds;
    }

    public int getProductItemSelectedNum() {
        return productItemSelectedNum;
    }

    public void setProductItemSelectedNum(int productItemSelectedNum) {
        this.productItemSelectedNum = productItemSelectedNum;
    }

    public double getProductItemSelectedMoney() {
        return productItemSelectedMoney;
    }

    public void setProductItemSelectedMoney(double productItemSelectedMoney) {
        this.productItemSelectedMoney = productItemSelectedMoney;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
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

    public String getLadderCount0() {
        return LadderCount0;
    }

    public void setLadderCount0(String ladderCount0) {
        LadderCount0 = ladderCount0;
    }

    public String getPrice0() {
        return Price0;
    }

    public void setPrice0(String price0) {
        Price0 = price0;
    }

    public String getLadderCount1() {
        return LadderCount1;
    }

    public void setLadderCount1(String ladderCount1) {
        LadderCount1 = ladderCount1;
    }

    public String getPrice1() {
        return Price1;
    }

    public void setPrice1(String price1) {
        Price1 = price1;
    }

    public String getPrice01() {
        return Price01;
    }

    public void setPrice01(String price01) {
        Price01 = price01;
    }

    /**
     * Concatenates every field, printing the item list through each ProductItemInfo.toString;
     * those do not print their enclosing product, so the output does not recurse, and a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "ShopcartProductInfo{" +
                "BelongMDStoreID='" + BelongMDStoreID + '\'' +
                ", ProductTBID='" + ProductTBID + '\'' +
                ", Name='" + Name + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", MinBatch='" + MinBatch + '\'' +
                ", isProductSelect=" + isProductSelect +
                ", isProductSelectEdit=" + isProductSelectEdit +
                ", productItemSelectedKinds=" + productItemSelectedKinds +
                ", productItemSelectedNum=" + productItemSelectedNum +
                ", productItemSelectedMoney=" + productItemSelectedMoney +
                ", isMatch=" + isMatch +
                ", CartProductItem=" + CartProductItem +
                ", PriceModeType='" + PriceModeType + '\'' +
                ", PriceModeTypeName='" + PriceModeTypeName + '\'' +
                ", LadderCount0='" + LadderCount0 + '\'' +
                ", Price0='" + Price0 + '\'' +
                ", LadderCount1='" + LadderCount1 + '\'' +
                ", Price1='" + Price1 + '\'' +
                ", Price01='" + Price01 + '\'' +
                '}';
    }

    /**
     * 购物车商品子项数据对象
     * CartTBID 购物车编号
     * BelongMDStoreID 商品所属店铺编号
     * ProductTBID 商品编号
     * ProductItemTBID 商品子项编号
     * SpecificationCombinationName 商品子项的规格组合名称
     * Quantity 商品子项的加入购物车的数量
     * Price 商品子项的价格
     * Unit 商品子项的单位
     * Inventory 商品子项的库存量
     */
    public class ProductItemInfo implements Serializable{
        /**
         * Because ProductItemInfo is not static, creating one needs an enclosing product, written
         * product.new ProductItemInfo(). Each instance keeps a hidden reference to that product,
         * which Java serialization writes out along with the item.
         */
        private String CartTBID;
        private String BelongMDStoreID;
        private String ProductTBID;
        private String ProductItemTBID;
        private String SpecificationCombinationName;
        /**
         * Quantity, Price and Inventory are strings, so comparing quantity with inventory needs
         * both parsed first; compared as text, "10" sorts before "9".
         */
        private String Quantity;
        private String Price;
        private String Unit;
        private String Inventory;

        private boolean isProductItemSelect;//该商品子项是否被选中（这里的指是否结算）
        private boolean isProductItemSelectEdit;//该商品子项是否被选中编辑（这里的指是否删除）
        private boolean isMatch;//该商品子项是否和其它的商品子项品类匹配

        public String getCartTBID() {
            return CartTBID;
        }

        public void setCartTBID(String cartTBID) {
            CartTBID = cartTBID;
        }

        public String getProductTBID() {
            return ProductTBID;
        }

        public void setProductTBID(String productTBID) {
            ProductTBID = productTBID;
        }

        public String getProductItemTBID() {
            return ProductItemTBID;
        }

        public void setProductItemTBID(String productItemTBID) {
            ProductItemTBID = productItemTBID;
        }

        public String getSpecificationCombinationName() {
            return SpecificationCombinationName;
        }

        public void setSpecificationCombinationName(String specificationCombinationName) {
            SpecificationCombinationName = specificationCombinationName;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getInventory() {
            return Inventory;
        }

        public void setInventory(String inventory) {
            Inventory = inventory;
        }

        public String getBelongMDStoreID() {
            return BelongMDStoreID;
        }

        public void setBelongMDStoreID(String belongMDStoreID) {
            BelongMDStoreID = belongMDStoreID;
        }

        public boolean isProductItemSelect() {
            return isProductItemSelect;
        }

        public void setProductItemSelect(boolean productItemSelect) {
            isProductItemSelect = productItemSelect;
        }

        public boolean isProductItemSelectEdit() {
            return isProductItemSelectEdit;
        }

        public void setProductItemSelectEdit(boolean productItemSelectEdit) {
            isProductItemSelectEdit = productItemSelectEdit;
        }

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        /**
         * Prints only the item's own fields and not its enclosing product, so it can be embedded
         * in the product's toString without looping.
         */
        @Override
        public String toString() {
            return "ProductItemInfo{" +
                    "CartTBID='" + CartTBID + '\'' +
                    ", BelongMDStoreID='" + BelongMDStoreID + '\'' +
                    ", ProductTBID='" + ProductTBID + '\'' +
                    ", ProductItemTBID='" + ProductItemTBID + '\'' +
                    ", SpecificationCombinationName='" + SpecificationCombinationName + '\'' +
                    ", Quantity='" + Quantity + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Inventory='" + Inventory + '\'' +
                    ", isProductItemSelect=" + isProductItemSelect +
                    ", isProductItemSelectEdit=" + isProductItemSelectEdit +
                    ", isMatch=" + isMatch +
                    '}';
        }
    }
}
