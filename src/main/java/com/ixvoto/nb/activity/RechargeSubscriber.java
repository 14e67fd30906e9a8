/*
 * Parses the recharge order reply. When data is non-empty text, it passes that text to the
 * activity's payManager to start payment. With null or empty data it does nothing and shows no
 * toast.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.text.TextUtils;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class RechargeSubscriber extends MyProgressSubscriber<String> {
    final RechargeActivity activity;

    RechargeSubscriber(RechargeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult bean = new Gson().fromJson(s, BaseResult.class);
        if (!TextUtils.isEmpty((CharSequence) bean.getData())) {
            activity.payManager.pay((String) bean.getData());
        }
    }
}
