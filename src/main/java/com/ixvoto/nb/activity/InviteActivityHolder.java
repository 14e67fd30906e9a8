package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.InviteDetailBean;
import com.ixvoto.nb.bean.InviteNumBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Friend counts and reward for the selected month. Fills the header, then loads the friend list
 * for the same month and keyword into the adapter through InviteDetailSubscriber.
 */
class InviteActivityHolder extends MyProgressSubscriber<InviteNumBean> {
    final InviteDetailActivity activity;

    InviteActivityHolder(InviteDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InviteNumBean bean) {
        activity.swiperefreshlayout.setRefreshing(false);
        activity.fCountText.setText(bean.getFCount() + "个");
        activity.wCountText.setText(bean.getWCount() + "个");
        activity.rewardText.setText(bean.getReward() + "元");
        HttpManager.get("Friend/Details")
                .params("page", "" + activity.page)
                .params("type", "" + activity.type)
                .params("key", activity.keyword)
                .execute(InviteDetailBean.class)
                .subscribe(new InviteDetailSubscriber(this));
    }
}
