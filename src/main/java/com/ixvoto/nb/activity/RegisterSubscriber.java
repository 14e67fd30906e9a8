/*
 * Handles the register reply. It parses the JSON into BaseResult and treats a missing data field
 * as status 0. On status 1 it shows a success toast and closes the screen; otherwise it shows the
 * server's message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class RegisterSubscriber extends MyProgressSubscriber<String> {
    final RegisterActivity activity;

    RegisterSubscriber(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = JSON.parseObject(s, BaseResult.class);
        int status = result.getData() == null ? 0 : (int) result.getData();
        if (status == 1) {
            this.activity.showToast("注册成功");
            this.activity.finish();
        } else {
            this.activity.showToast(result.getMessage());
        }
    }
}
