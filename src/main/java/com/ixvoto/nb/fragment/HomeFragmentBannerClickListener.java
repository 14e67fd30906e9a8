/*
 * Routes a tap on a home banner slide by the iFaceList entry at the same position. Entries with
 * showType 2 open their link in WebViewActivity with the user's uid appended. All others treat
 * their link as a numeric task id for TaskViewActivity.
 */
package com.ixvoto.nb.fragment;

import android.text.TextUtils;

import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.WebViewActivity;
import com.ixvoto.nb.bean.HomeBean;
import com.youth.banner.listener.OnBannerListener;

import static cn.droidlover.xdroidmvp.router.Router.newIntent;

class HomeFragmentBannerClickListener implements OnBannerListener {
    final HomeFragment fragment;

    HomeFragmentBannerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // An empty list ignores the tap; otherwise the banner position is used directly as the
        // list index, so banner and list must stay in the same order.
        if (fragment.iFaceList.size() > 0) {
            if (fragment.iFaceList.get(position).getShowType() == 2) {
                HomeBean.IFaceBean iFaceBean;
                iFaceBean = fragment.iFaceList.get(position);
                if (!TextUtils.isEmpty(iFaceBean.getLink())) {
                    String url;
                    // Appends uid as an extra parameter when the link already has a query, e.g.
                    // "x/p?a=1" becomes "x/p?a=1&uid=7", otherwise "x/p" becomes "x/p?uid=7".
                    if (iFaceBean.getLink().indexOf("?") != -1) {
                        url = iFaceBean.getLink() + "&uid=" + fragment.getUID();
                    } else {
                        url = iFaceBean.getLink() + "?uid=" + fragment.getUID();
                    }
                    newIntent(fragment.context)
                            .putString("title", iFaceBean.getIFTxt())
                            .putString("url", url)
                            .to(WebViewActivity.class)
                            .launch();
                }
            } else {
                String type = fragment.iFaceList.get(position).getLink();
                // An empty link does nothing; a non-numeric link makes Integer.parseInt throw
                // NumberFormatException here.
                if (!TextUtils.isEmpty(type)) {
                    int currentItem = Integer.parseInt(type);
                    newIntent(fragment.context)
                            .putInt("id", currentItem)
                            .to(TaskViewActivity.class)
                            .launch();
                }
            }

        }
    }
}
