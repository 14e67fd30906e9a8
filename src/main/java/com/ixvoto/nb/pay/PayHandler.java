/*
 * Runs on the handler's thread and turns the payment result map sent under message code 1 into a
 * callback. Status 9000 reports success, 6001 and 6002 report their own failure messages, and any
 * other status reports a general failure.
 */
package com.ixvoto.nb.pay;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

class PayHandler extends Handler {
    final PayManager payManager;

    PayHandler(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            PayResult payResult = new PayResult((Map) message.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            int i;
            // The status is first mapped to a small code, then the code to an action. Example:
            // "6002" gives 2, which reports the network-error message.
            switch (resultStatus) {
                case "6001":
                    i = 1;
                    break;
                case "6002":
                    i = 2;
                    break;
                case "9000":
                    i = 0;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    this.payManager.callback.onPaySuccess();
                    return;
                case 1:
                    this.payManager.showError("取消了支付");
                    return;
                case 2:
                    this.payManager.showError("网络连接出错");
                    return;
                default:
                    this.payManager.showError("支付失败");
                    return;
            }
        }
    }
}
