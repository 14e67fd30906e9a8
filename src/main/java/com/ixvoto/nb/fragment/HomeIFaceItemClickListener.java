/*
 * Click handler for the scrolling notice text: it looks up the clicked notice in the fragment's
 * noticeItems and either shows its text in a one-button dialog when the show type is 1, or opens
 * its link in WebViewActivity with the user id appended.
 */
package com.ixvoto.nb.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixvoto.nb.activity.WebViewActivity;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.view.AutoTextView;

import cn.droidlover.xdroidmvp.router.Router;

/**
 * 点击事件
 */
class HomeIFaceItemClickListener implements AutoTextView.ItemClickListener {
    private final HomeFragment2 fragment;

    HomeIFaceItemClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View textView) {
        // An empty notice list ignores the click.
        if (fragment.noticeItems.size() > 0) {
            HomeBean.IFaceBean userBean = fragment.noticeItems.get(position);
            if (userBean != null) {
                if (userBean.getShowType() == 1) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.context);
                    dialog.setMessage(userBean.getIFTxt());
                    dialog.setPositiveButton("确认", new DismissDialogClickListener(this));
                    dialog.show();
                } else {
                    String url;
                    // The uid joins with & if the link already has a query and with ? otherwise;
                    // for example a.html?x=1 becomes a.html?x=1&uid=7, and a.html becomes
                    // a.html?uid=7.
                    if (userBean.getLink().indexOf("?") != -1) {
                        url = userBean.getLink() + "&uid=" + fragment.getUID();
                    } else {
                        url = userBean.getLink() + "?uid=" + fragment.getUID();
                    }
                    Router.newIntent(fragment.context).putString("title", userBean.getIFTxt())
                            .putString("url", url).to(WebViewActivity.class).launch();
                }
            }
        }
    }
}
