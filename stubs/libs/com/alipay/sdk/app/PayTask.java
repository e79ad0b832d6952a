// A small stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which is not served: no
// payment is made. payV2 answers "6001" (the user left the payment) unless a test has called
// setNextResult first, which sets the answer of the next payV2 call only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** Sets the resultStatus of the next payV2 call, e.g. "9000" for a paid order. */
    public static synchronized void setNextResult(String resultStatus) {
        nextStatus = resultStatus;
    }

    /**
     * Answers the map the SDK gives: resultStatus, result (the order string when paid) and memo.
     * It takes the place of the SDK's own screens, so showPayLoading shows nothing.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
