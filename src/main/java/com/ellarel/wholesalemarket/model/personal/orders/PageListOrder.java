/*
 * Describes one row of an order list: the order and store identifiers, store name and logo,
 * status, money figures, total piece count, evaluation flags and the list of line items. It is a
 * plain mutable bean whose accessors store and return values unchanged. Everything from amounts to
 * flags arrives as strings, and nothing is computed or checked here.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.util.List;

/**订单列表实体*/
public class PageListOrder {

    /**订单交易ID*/
    private String OrderTBID;
    /**订单编号*/
    private String OrderNumber;
    /**店铺交易ID*/
    private String StoreTBID;
    /**配送费*/
    private String ExpressFee;
    /**店铺名称*/
    private String StoreName;
    /**店铺头像*/
    private String StoreLogo;
    /**订单状态*/
    private String OrderStatus;
    /**订单状态名称*/
    private String OrderStatusName;
    /**商品明细*/
    private List<ResOrderItem> OrderItem;
    /**买入金额*/
    private String RealAmount;
    /**购买总件数*/
    private String ProductCount;
    /**是否可以评价 1：是 0：否*/
    private String IsEvaluate;
    /**是否显示评价 1：是 0：否*/
    private String IsShowEvaluate;
    /**是否显示评价多选 1：是 0：否*/
    private String IsShowEvaluateSelect;

    public String getOrderTBID() {
        return OrderTBID;
    }

    public void setOrderTBID(String orderTBID) {
        OrderTBID = orderTBID;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getStoreTBID() {
        return StoreTBID;
    }

    public void setStoreTBID(String storeTBID) {
        StoreTBID = storeTBID;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    public String getExpressFee() {
        return ExpressFee;
    }

    public void setExpressFee(String expressFee) {
        ExpressFee = expressFee;
    }

    /**
     * Returns the stored list reference, not a copy. ProductCount is kept separately and is not
     * derived from this list, so the two agree only if whoever sets them keeps them in step.
     */
    public List<ResOrderItem> getOrderItem() {
        return OrderItem;
    }

    public void setOrderItem(List<ResOrderItem> orderItem) {
        OrderItem = orderItem;
    }

    /**
     * A count held as text; a caller needing a number must parse it, and null or non-numeric text
     * fails at that point rather than here.
     */
    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String productCount) {
        ProductCount = productCount;
    }

    /**
     * Like the other two flags, this one is compared as a string against "1" or "0"; the three
     * flags are independent and the class accepts them in any combination.
     */
    public String getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public String getIsShowEvaluate() {
        return IsShowEvaluate;
    }

    public void setIsShowEvaluate(String isShowEvaluate) {
        IsShowEvaluate = isShowEvaluate;
    }

    public String getIsShowEvaluateSelect() {
        return IsShowEvaluateSelect;
    }

    public void setIsShowEvaluateSelect(String isShowEvaluateSelect) {
        IsShowEvaluateSelect = isShowEvaluateSelect;
    }
}
