/*
 * Carries the full detail of one order as a mutable bean: identifiers, several timestamps, a
 * status code with its name and detail text, money figures, payment method, evaluation flags, and
 * nested address, store, last tracking step and price-reduction objects. All scalar values,
 * amounts and flags included, are held as strings exactly as set, so any arithmetic or comparison
 * must parse them first. Accessors only store and return values, there is no derived state, and
 * each field is null until its setter runs.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import java.util.List;

/**订单详情*/
public class OrderDetail {

    /**订单交易ID*/
    private String OrderTBID;
    /**订单编号*/
    private String OrderNumber;
    /**当前时间*/
    private String NowTime;
    /**创建时间*/
    private String CreateTime;
    /**支付时间*/
    private String PaymentTime;
    /**发货时间*/
    private String ExpressTime;
    /**完成时间*/
    private String CompleteTime;
    /**订单状态*/
    private String OrderStatus;
    /**订单状态名称*/
    private String OrderStatusName;
    /**订单状态明细*/
    private String OrderStatusDetail;
    /**商品金额*/
    private String ProductMoney;
    /**配送费*/
    private String ExpressFee;
    /**调价*/
    private String AdjustAmount;
    /**价格减免列表*/
    private List<ResOrderDetailReduction> OrderDetailPriceReduction;
    /**实际支付*/
    private String RealAmount;
    /**支付方式*/
    private String PaymentType;
    /**支付方式名称*/
    private String PaymentTypeName;
    /**是否可以评价 0：否 1：是*/
    private String IsEvaluate;
    /**是否显示评价 0：否 1：是*/
    private String IsShowEvaluate;
    /**是否显示评价多选0：否 1：是*/
    private String IsShowEvaluateSelect;
    /**收货地址*/
    private ResOrderDetailAddress Address;
    /**商家信息*/
    private ResOrderDetailStore Store;
    /**上次物流地址*/
    private ResExpressDetail LastExpressAdress;
    /**订单物流跟踪*/
    private String OrderExpressTBID;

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

    /**
     * Returned as a string alongside CreateTime, PaymentTime, ExpressTime and CompleteTime; no
     * format is fixed here, so any elapsed-time calculation between them has to parse them outside
     * this class.
     */
    public String getNowTime() {
        return NowTime;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
    }

    public String getExpressTime() {
        return ExpressTime;
    }

    public void setExpressTime(String expressTime) {
        ExpressTime = expressTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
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

    public String getProductMoney() {
        return ProductMoney;
    }

    public void setProductMoney(String productMoney) {
        ProductMoney = productMoney;
    }

    public String getExpressFee() {
        return ExpressFee;
    }

    public void setExpressFee(String expressFee) {
        ExpressFee = expressFee;
    }

    public String getAdjustAmount() {
        return AdjustAmount;
    }

    public void setAdjustAmount(String adjustAmount) {
        AdjustAmount = adjustAmount;
    }

    /**
     * Stored independently of ProductMoney, ExpressFee, AdjustAmount and the reduction list; the
     * class computes no total from them, so callers see exactly the value that was set.
     */
    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public ResOrderDetailAddress getAddress() {
        return Address;
    }

    public void setAddress(ResOrderDetailAddress address) {
        Address = address;
    }

    /**
     * The flag is text, so a caller tests it by string equality with "1" or "0"; null, an empty
     * string or any other value matches neither.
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

    public String getOrderStatusDetail() {
        return OrderStatusDetail;
    }

    public void setOrderStatusDetail(String orderStatusDetail) {
        OrderStatusDetail = orderStatusDetail;
    }

    /**
     * Holds a single ResExpressDetail, the same type LogisticsListInfo uses for each tracking
     * step, rather than an address type; it is null until set.
     */
    public ResExpressDetail getLastExpressAdress() {
        return LastExpressAdress;
    }

    public void setLastExpressAdress(ResExpressDetail lastExpressAdress) {
        LastExpressAdress = lastExpressAdress;
    }

    public ResOrderDetailStore getStore() {
        return Store;
    }

    public void setStore(ResOrderDetailStore store) {
        Store = store;
    }

    public String getIsShowEvaluateSelect() {
        return IsShowEvaluateSelect;
    }

    public void setIsShowEvaluateSelect(String isShowEvaluateSelect) {
        IsShowEvaluateSelect = isShowEvaluateSelect;
    }

    public String getOrderExpressTBID() {
        return OrderExpressTBID;
    }

    public void setOrderExpressTBID(String orderExpressTBID) {
        OrderExpressTBID = orderExpressTBID;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if never set and may be empty when
     * there are no reductions.
     */
    public List<ResOrderDetailReduction> getOrderDetailPriceReduction() {
        return OrderDetailPriceReduction;
    }

    public void setOrderDetailPriceReduction(List<ResOrderDetailReduction> orderDetailPriceReduction) {
        OrderDetailPriceReduction = orderDetailPriceReduction;
    }

    /**价格减免列表*/
    public class ResOrderDetailReduction{

        /**
         * Pairs a reduction cause with its amount, both as strings. Because
         * ResOrderDetailReduction is a non-static inner class, each instance keeps a reference to
         * an enclosing OrderDetail and is created through one, as in detail.new
         * ResOrderDetailReduction().
         */
        private String ReductionCause;

        /**
         * Kept as text like the other amounts, so summing reductions means parsing each
         * ReductionMoney first; a value that cannot be parsed fails only where that parse happens.
         */
        private String ReductionMoney;

        public String getReductionCause() {
            return ReductionCause;
        }

        public void setReductionCause(String reductionCause) {
            ReductionCause = reductionCause;
        }

        public String getReductionMoney() {
            return ReductionMoney;
        }

        public void setReductionMoney(String reductionMoney) {
            ReductionMoney = reductionMoney;
        }
    }
}
