/*
 * Handles the response to a verification-code request and shows a toast for success or for the
 * server's message.
 */
package com.ixvoto.nb.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class SmsCodeSubscriber extends MyProgressSubscriber<String> {
    final VerifyCodeManager owner;

    SmsCodeSubscriber(VerifyCodeManager verifyCodeManager, Context context) {
        super(context);
        this.owner = verifyCodeManager;
    }

    @Override // com.ixvoto.nb.net.MyProgressSubscriber
    public void onSuccess(String json) {
        // fastjson parses the body into BaseResult. A whole-number data field comes back as an
        // Integer, which the next line relies on.
        BaseResult baseResult = JSON.parseObject(json, BaseResult.class);
        // Only a non-null data value equal to 1 counts as success. Any other value shows the
        // server's message instead.
        if (baseResult.getData() != null && ((Integer) baseResult.getData()).intValue() == 1) {
            ToastUtils.showToast("验证码发送成功");
        } else {
            ToastUtils.showToast(baseResult.getMessage());
        }
    }
}
