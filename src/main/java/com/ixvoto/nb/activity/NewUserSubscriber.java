/*
 * On success, shows the returned remark as a hint, fills the activity's step list and adapter,
 * then adds a child-click listener that acts on those steps.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.adapter.NewUserAdapter;
import com.ixvoto.nb.bean.NewUserBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class NewUserSubscriber extends MyProgressSubscriber<NewUserBean> {
    final NewUserActivity activity;

    NewUserSubscriber(NewUserActivity newUserActivity, Context context) {
        super(context);
        this.activity = newUserActivity;
    }

    @Override
    public void onSuccess(NewUserBean newUserBean) {
        String remark = newUserBean.getRemark();
        this.activity.hint.setText(remark);
        // The steps are stored on the activity because the click listener reads them by position
        // from this field, so it must stay the same list the adapter shows.
        this.activity.newSteps = newUserBean.getNewSteps();
        this.activity.adapter = new NewUserAdapter(this.activity.newSteps);
        this.activity.recyclerView.verticalLayoutManager(this.activity.context);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
        this.activity.adapter.setOnItemChildClickListener(new NewUserStepClickListener(this));
    }
}
