/*
 * Checks the report dialog's inputs in order before submitting. A non-empty reason comes first,
 * then an uploaded image URL on the fragment. Only then is the reason sent, as a report when type
 * is 1 and as a defense for any other type.
 */
package com.ixvoto.nb.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixvoto.nb.utils.ToastUtils;

class SubmitReportListener implements View.OnClickListener { SubmitReportListener(ReportDialogFragment fragment, EditText input) {
         this.fragment = fragment;
         this.input = input;
     }
     final ReportDialogFragment fragment;
     final EditText input;

     @Override
     public void onClick(View view) {
         String auditReason = input.getText().toString();
         if (!TextUtils.isEmpty(auditReason)) {
             // imageUrl is filled in by UploadResultListener after a successful upload.
             if (!TextUtils.isEmpty(fragment.imageUrl)) {
                 if (fragment.type == 1) {
                     fragment.submitReport(auditReason);
                 } else {
                     fragment.submitDefense(auditReason);
                 }
             } else {
                 ToastUtils.showToast("请上传图片证明!");
             }

         } else {
             ToastUtils.showToast("请填写举报原因!");
         }
     }
}
