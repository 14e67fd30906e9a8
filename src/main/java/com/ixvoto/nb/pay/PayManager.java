/*
 * Starts an Alipay payment on a new worker thread and routes the outcome through its handler back
 * to the PayCallback given at construction.
 */
package com.ixvoto.nb.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;

public class PayManager {
    private static final int SDK_PAY_FLAG = 1;
    PayCallback callback;
    Activity activity;
    /**
     * The handler is created while PayManager is being constructed, so results are delivered on
     * that thread's Looper. PayManager must be built on a thread that has one.
     */
    @SuppressLint({"HandlerLeak"})
    Handler handler = new PayHandler(this);

    public interface PayCallback {
        void onPayFail(String errMsg);

        void onPaySuccess();
    }

    public interface OnPayListener extends PayCallback {
    }

    public PayManager(Activity activity, PayCallback payCallback) {
        this.activity = activity;
        this.callback = payCallback;
    }

    public void pay(String orderInfo) {
        new Thread(new PayRunnable(this, orderInfo)).start();
    }

    final void showError(String message) {
        this.callback.onPayFail(message);
    }
}
