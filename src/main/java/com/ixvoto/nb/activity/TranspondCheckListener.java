package com.ixvoto.nb.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.ixvoto.nb.R;

/*
 * 是否转发查勾listener
 * */
class TranspondCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TaskSharePublishActivity activity;

    TranspondCheckListener(TaskSharePublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Type 1 shows the extra hint, marks the URL as required, and suggests a 0.2 yuan reward
        // and at least 100 tasks.
        if (id == R.id.transpondRbt) {
            this.activity.shareType = 1;
            this.activity.tvDescribe.setText("广告描述");
            this.activity.tvCover.setText("封面图片");
            this.activity.taskReward.setHint("0.2元起(单价越高排序越靠前)");
            this.activity.addUrl.setHint("网址必须以http://或https://开头（必填）");
            this.activity.taskNum.setHint("100起");
            this.activity.hint.setVisibility(View.VISIBLE);
        } else {
            // Type 2 hides the hint, makes the URL optional, and suggests 0.04 yuan and at least
            // 500 tasks. This branch runs for any id other than transpondRbt.
            this.activity.shareType = 2;
            this.activity.hint.setVisibility(View.GONE);
            this.activity.tvDescribe.setText("广告内容");
            this.activity.addUrl.setHint("网址必须以http://或https://开头（选填）");
            this.activity.tvCover.setText("插入图片");
            this.activity.taskReward.setHint("0.04元起(单价越高排序越靠前)");
            this.activity.taskNum.setHint("500起");
        }
    }
}
