/*
 * Gathers everything shown for a single refund: type and status with their names, reason, review
 * remark and time, amount, reference code, and the returned product's name, quantity, price, image
 * and specification. It also holds return shipping details, a delivery address and a list of
 * photos. It is a Serializable mutable bean whose accessors only store and return values, so all
 * amounts, counts and times stay strings. The photo list holds RefundAlbumInfo entries, and the
 * address is an AddressInfo from the information package.
 */
package com.ellarel.wholesalemarket.model.personal.orders;

import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 退款详情
 */
public class RefundDetailInfo implements Serializable{

    //订单退货交易ID
    private String OrderItemRefundTBID;
    //退货类型
    private String RefundType;
    //退货类型名称（卖家）
    private String RefundTypeName;
    //退货原因
    private String Reason;
    //退款状态
    private String RefundStatus;
    //退款状态名称
    private String RefundStatusName;
    //退款审核信息
    private String CheckRemark;
    //退款金额
    private String RefundMoney;
    //编号
    private String RefundCode;
    //退货商品名称
    private String ProductName;
    //退货数量
    private String Quantity;
    //退货商品金额
    private String RealPrice;
    //商品图片
    private String ProductImageUrl;
    //规格
    private String ProductSpecification;
    //物流
    private String ExpressCode;
    //物流名称
    private String ExpressName;
    //订单号
    private String ExpressNumber;
    //物流备注信息
    private String ExpressRemark;
    //系统时间
    private String NowTime;
    //审核时间
    private String CheckTime;
    //收货地址
    private AddressInfo Address;
    //退款相册
    private List<RefundAlbumInfo> RefundAlbum;

    public String getOrderItemRefundTBID() {
        return OrderItemRefundTBID;
    }

    public void setOrderItemRefundTBID(String orderItemRefundTBID) {
        OrderItemRefundTBID = orderItemRefundTBID;
    }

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

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getRefundStatus() {
        return RefundStatus;
    }

    /**
     * Code and name are stored independently: RefundStatusName is not looked up from RefundStatus
     * and can disagree with it if they are set inconsistently.
     */
    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getRefundStatusName() {
        return RefundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        RefundStatusName = refundStatusName;
    }

    public String getCheckRemark() {
        return CheckRemark;
    }

    public void setCheckRemark(String checkRemark) {
        CheckRemark = checkRemark;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        RefundMoney = refundMoney;
    }

    public String getRefundCode() {
        return RefundCode;
    }

    public void setRefundCode(String refundCode) {
        RefundCode = refundCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Quantity and RealPrice are separate strings. Nothing here multiplies them or checks them
     * against RefundMoney, so any total must be computed by the caller after parsing both.
     */
    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(String realPrice) {
        RealPrice = realPrice;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        ProductImageUrl = productImageUrl;
    }

    public String getProductSpecification() {
        return ProductSpecification;
    }

    public void setProductSpecification(String productSpecification) {
        ProductSpecification = productSpecification;
    }

    /**
     * The carrier code is named ExpressCode here, while LogisticsListInfo keeps its carrier code
     * in ExpressType; code copying between the two beans has to pair these fields explicitly.
     */
    public String getExpressCode() {
        return ExpressCode;
    }

    public void setExpressCode(String expressCode) {
        ExpressCode = expressCode;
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

    public String getExpressRemark() {
        return ExpressRemark;
    }

    public void setExpressRemark(String expressRemark) {
        ExpressRemark = expressRemark;
    }

    /**
     * NowTime and CheckTime are both plain strings, so working out how long ago the review
     * happened means the caller must parse both in whatever format they arrive.
     */
    public String getNowTime() {
        return NowTime;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    /**
     * Returns the AddressInfo object itself; it is null until setAddress runs, and toString prints
     * it through its own toString.
     */
    public AddressInfo getAddress() {
        return Address;
    }

    public void setAddress(AddressInfo address) {
        Address = address;
    }

    /**
     * Returns the list reference that was set, not a copy; it is null if never set and may be
     * empty.
     */
    public List<RefundAlbumInfo> getRefundAlbum() {
        return RefundAlbum;
    }

    public void setRefundAlbum(List<RefundAlbumInfo> refundAlbum) {
        RefundAlbum = refundAlbum;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, quoting the strings but not Address or
        // RefundAlbum, whose own toString output is embedded. For the album this means each
        // RefundAlbumInfo prints through its overridden toString.
        return "RefundDetailInfo{" +
                "OrderItemRefundTBID='" + OrderItemRefundTBID + '\'' +
                ", RefundType='" + RefundType + '\'' +
                ", RefundTypeName='" + RefundTypeName + '\'' +
                ", Reason='" + Reason + '\'' +
                ", RefundStatus='" + RefundStatus + '\'' +
                ", RefundStatusName='" + RefundStatusName + '\'' +
                ", CheckRemark='" + CheckRemark + '\'' +
                ", RefundMoney='" + RefundMoney + '\'' +
                ", RefundCode='" + RefundCode + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", Quantity='" + Quantity + '\'' +
                ", RealPrice='" + RealPrice + '\'' +
                ", ProductImageUrl='" + ProductImageUrl + '\'' +
                ", ProductSpecification='" + ProductSpecification + '\'' +
                ", ExpressCode='" + ExpressCode + '\'' +
                ", ExpressName='" + ExpressName + '\'' +
                ", ExpressNumber='" + ExpressNumber + '\'' +
                ", ExpressRemark='" + ExpressRemark + '\'' +
                ", NowTime='" + NowTime + '\'' +
                ", CheckTime='" + CheckTime + '\'' +
                ", Address=" + Address +
                ", RefundAlbum=" + RefundAlbum +
                '}';
    }
}
