package com.ellarel.wholesalemarket.model.shopcart;

/**
 * One store order's remark, sent with PlaceOrder in the "OrderRemark" list.
 */
public class ReqOrderRemark {

    private String OrderGuid;
    private String Remark;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
