/*
 * Loads a read task's detail. A non-null bean is stored on the activity and its views are bound; a
 * null bean or any API error shows the same cancelled-publication toast.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.ReadDetailBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

class ReadDetailSubscriber extends MyProgressSubscriber<ReadDetailBean> {

    final ReadDetailActivity activity;

    ReadDetailSubscriber(ReadDetailActivity activity, Context context, IProgressDialog dialog) {
        super(context, dialog);
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // super.onError is not called, so this toast is the only error handling.
        activity.showToast("任务已取消发布");
    }

    @Override
    public void onSuccess(ReadDetailBean readDetailBean) {
        if (readDetailBean != null) {
            activity.detailBean = readDetailBean;
            activity.bindDetailViews();
        } else {
            activity.showToast("任务已取消发布");
        }
    }
}
