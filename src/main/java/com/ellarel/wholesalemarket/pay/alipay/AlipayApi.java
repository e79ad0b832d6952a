/*
 * Runs an Alipay payment on a background thread and handles the result on the thread that created
 * this object. payV2 stores the combination code, then runs PayTask.payV2 on a new thread and
 * posts the result map to mHandler. The handler closes the confirm-order screen, opens either the
 * pay-success screen with the stored code or the order list, and finishes the given activity.
 */
package com.ellarel.wholesalemarket.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.ellarel.wholesalemarket.utils.AppManager;

import java.util.Map;

/**
 * 支付宝支付对外接口
 */

public class AlipayApi {
    /**
     * Message codes that tell handleMessage which kind of result map msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Activity mContext;
    /**
     * Written by payV2 and read by the handler when the result arrives, so it holds whatever code
     * the latest payV2 call set.
     */
    private String mCombinationCode;

    public AlipayApi(Activity context) {
        mContext = context;
    }

    /**
     * 支付宝支付
     */
    public void payV2(String combinationCode, final String payOrderInfo) {
        mCombinationCode = combinationCode;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the payment flow returns, which is why it runs on
                // this new thread.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(payOrderInfo, true);
                Log.i("msp", result.toString());

                // Tagging the map with SDK_PAY_FLAG moves it to the handler's thread, where the UI
                // may be touched.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付，结果通过 mHandler 回到主线程
        new Thread(payRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    AppManager.getAppManager().finishActivity(ConfirmOrderActivity.class);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付完成，去支付成功页面
                        Intent intent = new Intent(mContext, PaySuccessActivity.class);
                        intent.putExtra("payType", "1001");
                        intent.putExtra("combinationCode", mCombinationCode);
                        mContext.startActivity(intent);
                        mContext.finish();
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败，跳转到订单列表
                        mContext.startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        mContext.finish();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
