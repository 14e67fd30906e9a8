/*
 * Closes the given AlertDialog and then opens its stored URL in WebViewActivity; unlike the banner
 * path, no title extra and no uid are added.
 */
package com.ixvoto.nb.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixvoto.nb.activity.WebViewActivity;

import static cn.droidlover.xdroidmvp.router.Router.newIntent;

class HomeLinkDialogClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final AlertDialog dialog;
    final String url;

    HomeLinkDialogClickListener(HomeFragment homeFragment, AlertDialog alertDialog, String url) {
        this.fragment = homeFragment;
        this.dialog = alertDialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before launching means the dialog is already gone when the user comes back
        // from the web page.
        dialog.dismiss();
        newIntent(fragment.context).putString("url", this.url).to(WebViewActivity.class).launch();
    }
}
