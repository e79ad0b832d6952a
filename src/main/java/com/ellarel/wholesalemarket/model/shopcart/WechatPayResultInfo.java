package com.ellarel.wholesalemarket.model.shopcart;

import java.io.Serializable;

/**
 * The WeChat Pay parameters that PayOrderThirdParam returns (as JSON text) for PaymentType
 * "1000": what the WeChat client needs to pay one prepared order.
 */
public class WechatPayResultInfo implements Serializable {

    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String Package;
    private String NonceStr;
    private String TimeStamp;
    private String Sign;

    public String getAppId() {
        return AppId;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public String getPackage() {
        return Package;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getSign() {
        return Sign;
    }
}
