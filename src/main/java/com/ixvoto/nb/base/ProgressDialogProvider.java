/*
 * Builds a new spinner-style ProgressDialog (style 0) with a "loading from network" message on
 * each getDialog call, using the context held in BaseActivity's activity field.
 */
package com.ixvoto.nb.base;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.zhouyou.http.subsciber.IProgressDialog;

class ProgressDialogProvider implements IProgressDialog {
  final BaseActivity activity;
  
  ProgressDialogProvider(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public Dialog getDialog() {
    ProgressDialog dialog = new ProgressDialog(this.activity.activity);
    dialog.setProgressStyle(0);
    dialog.setMessage("网络加载中...");
    return dialog;
  }
}
