package com.ellarel.wholesalemarket.pay.wechatpay;

import android.content.Context;

import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.shopcart.WechatPayResultInfo;
import com.ellarel.wholesalemarket.utils.IToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付对外接口
 */
public class WxPayApi {
    private Context mContext;

    public WxPayApi(Context context) {
        mContext = context;
    }

    /**
     * Hands the prepared order to the WeChat client. Without the client nothing is paid and the
     * user is told so. The order's code is kept in the session, where the pay result can find it.
     */
    public void pay(String combinationCode, WechatPayResultInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        if (!api.isWXAppInstalled()) {
            IToast.show(mContext, "没有安装微信");
            return;
        }
        api.registerApp(info.getAppId());
        UserSession.getInstance(mContext).setCombinationCode(combinationCode);
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.packageValue = info.getPackage();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getSign();
        api.sendReq(req);
    }
}
