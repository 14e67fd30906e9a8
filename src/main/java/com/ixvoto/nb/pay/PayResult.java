package com.ixvoto.nb.pay;

import java.util.Map;

/**
 * The result map of an Alipay payment. resultStatus is "9000" on success, "6001" when the user
 * cancelled and "6002" on a network error; result holds the signed order result.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
