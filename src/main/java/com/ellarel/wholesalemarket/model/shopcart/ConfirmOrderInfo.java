/*
 * Holds an order-confirmation payload as a tree of plain beans. The outer object carries an
 * AddressInfo, a list of ConfirmOrderList entries and overall SUM values. Each ConfirmOrderList
 * carries its own fees, counts, remark and ConfirmOrderProductInfo list, and ComfirmOrderResInfo
 * bundles identifiers and ReqProductDetails under ReqOrder. Every amount and count is a String, so
 * no arithmetic, parsing or consistency check happens here. Both nested types are non-static inner
 * classes, so creating one needs an enclosing ConfirmOrderInfo; beyond that, objects share no
 * state and need no particular call order.
 */
package com.ellarel.wholesalemarket.model.shopcart;

import com.ellarel.wholesalemarket.model.classification.ReqProductDetails;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderInfo implements Serializable {

    private AddressInfo Address;
    /**
     * Null until setOrderList runs; getOrderList returns this same list object, so a caller that
     * adds or removes entries changes this order's contents.
     */
    private List<ConfirmOrderList> OrderList;
    /**
     * The SUM values are kept as text exactly as set; null, empty or non-numeric strings are
     * accepted, and nothing here recomputes them from the entries of OrderList.
     */
    private String SUMExpressFee;
    private String SUMStorePreferential;
    private String SUMProductAmount;
    private String SUMProductCount;
    private String SUMProductQuantity;
    // 商品实付总金额
    private String SUMAmount;
    /**
     * A String rather than a boolean, so callers must compare whatever flag value it holds as
     * text.
     */
    private String IsLimitArea;
    /**
     * Independent of Address and OrderList: setting either does not fill in this object's
     * UserAddressTBID or UserCartTBIDList.
     */
    private ComfirmOrderResInfo ReqOrder;

    public AddressInfo getAddress() {
        return Address;
    }

    /**
     * Stores the reference it is given without copying, so later changes to that AddressInfo show
     * through getAddress.
     */
    public void setAddress(AddressInfo address) {
        Address = address;
    }

    public List<ConfirmOrderList> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<ConfirmOrderList> orderList) {
        OrderList = orderList;
    }

    public String getSUMExpressFee() {
        return SUMExpressFee;
    }

    public void setSUMExpressFee(String SUMExpressFee) {
        this.SUMExpressFee = SUMExpressFee;
    }

    public String getSUMStorePreferential() {
        return SUMStorePreferential;
    }

    public void setSUMStorePreferential(String SUMStorePreferential) {
        this.SUMStorePreferential = SUMStorePreferential;
    }

    public String getSUMProductAmount() {
        return SUMProductAmount;
    }

    public void setSUMProductAmount(String SUMProductAmount) {
        this.SUMProductAmount = SUMProductAmount;
    }

    public String getSUMProductCount() {
        return SUMProductCount;
    }

    public void setSUMProductCount(String SUMProductCount) {
        this.SUMProductCount = SUMProductCount;
    }

    public String getSUMProductQuantity() {
        return SUMProductQuantity;
    }

    public void setSUMProductQuantity(String SUMProductQuantity) {
        this.SUMProductQuantity = SUMProductQuantity;
    }

    public String getSUMAmount() {
        return SUMAmount;
    }

    public void setSUMAmount(String SUMAmount) {
        this.SUMAmount = SUMAmount;
    }

    public String getIsLimitArea() {
        return IsLimitArea;
    }

    public void setIsLimitArea(String isLimitArea) {
        IsLimitArea = isLimitArea;
    }

    public ComfirmOrderResInfo getReqOrder() {
        return ReqOrder;
    }

    public void setReqOrder(ComfirmOrderResInfo reqOrder) {
        ReqOrder = reqOrder;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on Address, on each OrderList entry and on ReqOrder,
        // so the output nests the whole tree; null fields print as null instead of throwing.
        return "ConfirmOrderInfo{" +
                "Address=" + Address +
                ", OrderList=" + OrderList +
                ", SUMExpressFee='" + SUMExpressFee + '\'' +
                ", SUMStorePreferential='" + SUMStorePreferential + '\'' +
                ", SUMProductAmount='" + SUMProductAmount + '\'' +
                ", SUMProductCount='" + SUMProductCount + '\'' +
                ", SUMProductQuantity='" + SUMProductQuantity + '\'' +
                ", SUMAmount='" + SUMAmount + '\'' +
                ", IsLimitArea='" + IsLimitArea + '\'' +
                ", ReqOrder=" + ReqOrder +
                '}';
    }

    /**
     * Each instance keeps a hidden reference to the ConfirmOrderInfo it was created from, and Java
     * serialization writes that outer object along with it.
     */
    public class ConfirmOrderList implements Serializable{

        /**
         * These per-list values are text as set; this class never checks whether they add up to
         * the outer SUM fields.
         */
        private String ExpressFee;
        private String ProductAmount;
        private String ProductCount;
        private String ProductQuantity;
        private String Logo;
        private String NameCN;
        private String remark;
        private String OrderGuid;
        /**
         * Returned as the same reference that was set, and null until then; each element's
         * toString is used when this list prints.
         */
        private List<ConfirmOrderProductInfo> ProductList;

        public String getOrderGuid() {
            return OrderGuid;
        }

        public void setOrderGuid(String orderGuid) {
            OrderGuid = orderGuid;
        }

        public String getExpressFee() {
            return ExpressFee;
        }

        public void setExpressFee(String expressFee) {
            ExpressFee = expressFee;
        }

        public String getProductAmount() {
            return ProductAmount;
        }

        public void setProductAmount(String productAmount) {
            ProductAmount = productAmount;
        }

        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String productCount) {
            ProductCount = productCount;
        }

        public String getProductQuantity() {
            return ProductQuantity;
        }

        public void setProductQuantity(String productQuantity) {
            ProductQuantity = productQuantity;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String logo) {
            Logo = logo;
        }

        public String getNameCN() {
            return NameCN;
        }

        public void setNameCN(String nameCN) {
            NameCN = nameCN;
        }

        public List<ConfirmOrderProductInfo> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ConfirmOrderProductInfo> productList) {
            ProductList = productList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            // Prints OrderGuid first and remark last, an order that differs from the field
            // declarations; code that compares this text depends on it.
            return "ConfirmOrderList{" +
                    "OrderGuid='" + OrderGuid + '\'' +
                    ", ExpressFee='" + ExpressFee + '\'' +
                    ", ProductAmount='" + ProductAmount + '\'' +
                    ", ProductCount='" + ProductCount + '\'' +
                    ", ProductQuantity='" + ProductQuantity + '\'' +
                    ", Logo='" + Logo + '\'' +
                    ", NameCN='" + NameCN + '\'' +
                    ", ProductList=" + ProductList +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }

    /**
     * Must be built from an existing ConfirmOrderInfo, as in info.new ComfirmOrderResInfo(),
     * before it is passed to setReqOrder.
     */
    public class ComfirmOrderResInfo implements Serializable{

        private String UserAddressTBID;
        /**
         * Entries are String identifiers; the list may be null, empty or contain duplicates, since
         * nothing here checks it.
         */
        private List<String> UserCartTBIDList;
        /**
         * Holds ReqProductDetails from the classification package, not the ConfirmOrderProductInfo
         * type used under ConfirmOrderList.
         */
        private List<ReqProductDetails> OrderProductList;

        public String getUserAddressTBID() {
            return UserAddressTBID;
        }

        public void setUserAddressTBID(String userAddressTBID) {
            UserAddressTBID = userAddressTBID;
        }

        public List<String> getUserCartTBIDList() {
            return UserCartTBIDList;
        }

        public void setUserCartTBIDList(List<String> userCartTBIDList) {
            UserCartTBIDList = userCartTBIDList;
        }

        public List<ReqProductDetails> getOrderProductList() {
            return OrderProductList;
        }

        public void setOrderProductList(List<ReqProductDetails> orderProductList) {
            OrderProductList = orderProductList;
        }

        @Override
        public String toString() {
            // Both lists print through their elements' toString; UserAddressTBID is wrapped in
            // single quotes, the lists are not.
            return "ComfirmOrderResInfo{" +
                    "UserAddressTBID='" + UserAddressTBID + '\'' +
                    ", UserCartTBIDList=" + UserCartTBIDList +
                    ", OrderProductList=" + OrderProductList +
                    '}';
        }
    }
}
