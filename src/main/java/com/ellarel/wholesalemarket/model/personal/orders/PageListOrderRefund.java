/*
 * Represents one entry of a return or refund list: the refund and order identifiers, whether the
 * return can still be withdrawn, status and type names, refund amount, store details and a single
 * returned line item. Each row also carries a page number and a total count, so paging information
 * travels with every entry. All values are strings, stored and returned unchanged by the
 * accessors.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

/**订单退货列表实体*/
public class PageListOrderRefund{

    /**第几页*/
    private String PageIndex;
    /**总条数*/
    private String Total;
    /**订单退货交易ID*/
    private String OrderItemRefundTBID;
    /**可否撤销退货，1可以撤销，0不可撤销*/
    private String RefundStatus;
    /**可否撤销退货文字说明*/
    private String RefundStatusName;
    /**退货单状态（买家那里的显示字段）*/
    private String OrderRefundStatusName;
    /**退货类型(1：仅退款；2：我要退货退款)*/
    private String RefundType;
    /**退款类型名称（买家端订单订单列表使用）*/
    private String RefundTypeName;
    /**退款金额*/
    private String FactRefundMoney;
    /**订单交易ID*/
    private String OrderTBID;
    /**店铺交易ID*/
    private String StoreTBID;
    /**店铺名称*/
    private String StoreName;
    /**商家Logo*/
    private String StoreLogo;
    /**退货商品*/
    private ResOrderItem OrderItem;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getOrderItemRefundTBID() {
        return OrderItemRefundTBID;
    }

    public void setOrderItemRefundTBID(String orderItemRefundTBID) {
        OrderItemRefundTBID = orderItemRefundTBID;
    }

    /**
     * Withdrawal is gated on this code, which a caller checks against the string "1".
     * RefundStatusName holds the matching wording, but this class does not keep the two
     * consistent.
     */
    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getRefundStatusName() {
        return RefundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        RefundStatusName = refundStatusName;
    }

    public String getOrderRefundStatusName() {
        return OrderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        OrderRefundStatusName = orderRefundStatusName;
    }

    /**
     * Separates refund-only from return-and-refund by the string codes "1" and "2"; any other
     * value is stored without complaint.
     */
    public String getRefundType() {
        return RefundType;
    }

    public void setRefundType(String refundType) {
        RefundType = refundType;
    }

    public String getRefundTypeName() {
        return RefundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        RefundTypeName = refundTypeName;
    }

    public String getFactRefundMoney() {
        return FactRefundMoney;
    }

    public void setFactRefundMoney(String factRefundMoney) {
        FactRefundMoney = factRefundMoney;
    }

    public String getOrderTBID() {
        return OrderTBID;
    }

    public void setOrderTBID(String orderTBID) {
        OrderTBID = orderTBID;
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

    /**
     * Unlike the order list row, a refund row refers to exactly one ResOrderItem rather than a
     * list; it is null until set.
     */
    public ResOrderItem getOrderItem() {
        return OrderItem;
    }

    public void setOrderItem(ResOrderItem orderItem) {
        OrderItem = orderItem;
    }
}
