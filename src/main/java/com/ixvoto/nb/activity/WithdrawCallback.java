package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;
import com.zhouyou.http.subsciber.IProgressDialog;

class WithdrawCallback extends MyProgressSubscriber<String> {
    final WithdrawActivity activity;

    WithdrawCallback(WithdrawActivity activity, Context context, IProgressDialog progressDialog) {
        super(context, progressDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        // The raw BaseResult type makes Gson decode data as Double. Data is checked for null because
        // the comparison unboxes it.
        BaseResult<Double> baseResult = new Gson().fromJson(body, BaseResult.class);
        if (baseResult.getData() != null && baseResult.getData() == 1) {
            activity.showToast("提现成功");
            // RESULT_OK tells the launching screen the withdrawal went through before this one
            // closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(baseResult.getMsg());
        }
    }
}
