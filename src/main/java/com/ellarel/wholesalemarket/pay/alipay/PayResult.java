package com.ellarel.wholesalemarket.pay.alipay;

import java.util.Map;

/**
 * The answer of PayTask.payV2: "resultStatus" ("9000" paid, "6001" left by the user, ...),
 * "result" (the signed order when paid) and "memo" (a note). Keys that are missing read as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
