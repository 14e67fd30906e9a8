/*
 * Dialog button handler for HomeFragment2. It closes the dialog and then opens the stored URL in
 * WebViewActivity.
 */
package com.ixvoto.nb.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixvoto.nb.activity.WebViewActivity;

class OpenUrlDialogClickListener implements View.OnClickListener {

    final HomeFragment2 fragment;
    final AlertDialog dialog;
    final String url;

    OpenUrlDialogClickListener(HomeFragment2 fragment, AlertDialog dialog, String url) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first so it is not left open behind the new activity.
        dialog.dismiss();
        cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.activity).putString("url", url).to(WebViewActivity.class).launch();
    }
}
