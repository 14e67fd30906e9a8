/*
 * Handles banner taps on HomeFragment2. The banner position selects an entry in iFaceList.
 * ShowType 2 opens the entry's link in WebViewActivity with the user id added. Any other type
 * treats the link as a task id for TaskViewActivity.
 */
package com.ixvoto.nb.fragment;

import android.text.TextUtils;

import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.WebViewActivity;
import com.ixvoto.nb.bean.HomeBean;
import com.youth.banner.listener.OnBannerListener;

class HomeFragment2BannerClickListener implements OnBannerListener {

    final HomeFragment2 fragment;

    HomeFragment2BannerClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int i) {
        // This relies on the banner index being in range; only the empty-list case is checked.
        if (fragment.iFaceList.size() > 0) {
            if (fragment.iFaceList.get(i).getShowType() == 2) {
                HomeBean.IFaceBean bean = fragment.iFaceList.get(i);
                if (!TextUtils.isEmpty(bean.getLink())) {
                    String url;
                    // The separator depends on whether a query string already exists: "page"
                    // becomes "page?uid=42", and "page?a=1" becomes "page?a=1&uid=42".
                    if (bean.getLink().indexOf("?") != -1) {
                        url = bean.getLink() + "&uid=" + fragment.getUID();
                    } else {
                        url = bean.getLink() + "?uid=" + fragment.getUID();
                    }
                    cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.activity).putString("title", bean.getIFTxt()).putString("url", url).to(WebViewActivity.class).launch();
                }
            } else {
                String tspId = fragment.iFaceList.get(i).getLink();
                if (!TextUtils.isEmpty(tspId)) {
                    // A link that is not a number makes parseInt throw a NumberFormatException.
                    cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.activity).putInt("id", Integer.parseInt(tspId)).to(TaskViewActivity.class).launch();
                }
            }
        }
    }
}
