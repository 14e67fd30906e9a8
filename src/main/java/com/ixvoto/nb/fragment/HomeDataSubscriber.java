/*
 * Handles the home data request for HomeFragment2. It drives the refresh spinner and fills the
 * fragment's banner and notice lists. Each list entry is sorted by its IFType. The subscriber also
 * stores the CDN domain and shows a version dialog when the installed version name differs from
 * the server's version.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.AppConfig;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class HomeDataSubscriber extends MyProgressSubscriber<HomeBean> {

    final HomeFragment2 fragment;

    HomeDataSubscriber(HomeFragment2 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Both completion and error stop the spinner that onStart turned on.
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onSuccess(HomeBean homeBean) {
        try {
            // The banner titles and iFaceList are cleared together and filled together, so that
            // banner position i matches iFaceList index i.
            fragment.titles.clear();
            fragment.iFaceList.clear();
            List<HomeBean.IFaceBean> iFaces = homeBean.getIFace();
            if (iFaces != null) {
                final int size = iFaces.size();
                for (int i = 0; i < size; i++) {
                    HomeBean.IFaceBean bean = iFaces.get(i);
                    switch (bean.getIFType()) {
                        case 1:
                            fragment.titles.add(bean.getImgSrc());
                            fragment.iFaceList.add(bean);
                            break;
                        case 2:
                            // Type 2 entries are skipped.
                            break;
                        case 3:
                            // Entries go into noticeItems, which this method does not clear,
                            // before setupNotices runs.
                            fragment.noticeItems.add(bean);
                            break;
                    }
                }
            }
            fragment.setupNotices();

            if (!TextUtils.isEmpty(homeBean.getCdnDomain())) {
                // An empty or null domain leaves the current AppConfig value as it was.
                AppConfig.cdnDomain = homeBean.getCdnDomain();
            }
            HomeBean.VerNoBean verno = homeBean.getVerNo();
            String currentVersion = cn.droidlover.xdroidmvp.kit.Kits.Package.getVersionName(fragment.activity);
            // Any difference counts, not only a newer version. For example, installed "1.1.0"
            // against server "1.2.0" shows the dialog. A VerFlag of 2 passes true as the dialog's
            // last argument.
            if (!currentVersion.equals(verno.getVersion())) {
                if (verno.getVerFlag() == 2) {
                    fragment.showImageDialog(verno.getVerUrl(), verno.getVersion(), verno.getVerDesc(), true);
                } else {
                    fragment.showImageDialog(verno.getVerUrl(), verno.getVersion(), verno.getVerDesc(), false);
                }
            }
        } catch (Exception e) {
            // A null VerNo would throw here and be caught, but notices would already be set up by
            // then.
            e.printStackTrace();
        }
    }
}
