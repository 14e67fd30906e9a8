/*
 * Handles the server reply to a report submission. A data value of 1 shows a success toast and
 * dismisses the fragment; anything else shows the server's message.
 */
package com.ixvoto.nb.view;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ToastUtils;
import com.google.gson.Gson;

class ReportSubscriber extends MyProgressSubscriber<String> { ReportSubscriber(ReportDialogFragment fragment, Context context) {
         super(context);
         this.fragment = fragment;
     }

     final ReportDialogFragment fragment;

     @Override
     public void onSuccess(String data) {
         Gson gson = new Gson();
         BaseResult result = gson.fromJson(data, BaseResult.class);
         Object d = result.getData();
         // Gson reads a JSON number in an untyped field as a Double, so a reply of 1 arrives as
         // 1.0 and matches here.
         if (d != null && (Double) d == 1) {
             ToastUtils.showToast("举报成功");
             fragment.dismiss();
         } else {
             ToastUtils.showToast(result.getMsg());
         }
     }
}
