/*
 * Calls the Alipay PayTask for the stored order on the worker thread. It then posts the result map
 * to the manager's handler as a message with code 1, which PayHandler reads.
 */
package com.ixvoto.nb.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final PayManager payManager;
    final String orderInfo;

    PayRunnable(PayManager payManager, String orderInfo) {
        this.payManager = payManager;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(this.payManager.activity);
        Map<String, String> payV2 = payTask.payV2(this.orderInfo, true);
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        this.payManager.handler.sendMessage(message);
    }
}
