/*
 * Turns the audit response into a toast. Gson parses the body into BaseResult; a data value of 1
 * shows the fixed success text, and anything else shows the server's msg.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class AuditResultSubscriber extends MyProgressSubscriber<String> {

    final TaskAuditLogActivity activity;

    AuditResultSubscriber(TaskAuditLogActivity taskAuditLogActivity, Context context) {
        super(context);
        activity = taskAuditLogActivity;
    }

    @Override
    public void onSuccess(String response) {
        BaseResult result = new Gson().fromJson(response, BaseResult.class);
        // Gson reads a JSON number held in an Object field as a Double, which is why data is cast
        // to Double and compared with 1.0 rather than 1.
        if (result.getData() != null && 1.0 == (Double) result.getData()) {
            activity.showToast("审核成功");
        } else {
            activity.showToast(result.getMsg());
        }
    }

}
