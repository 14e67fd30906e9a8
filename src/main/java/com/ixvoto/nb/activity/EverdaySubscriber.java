/*
 * Fills EverdayActivity's screen from an EverdayBean reply: the count label, the task list, the
 * adapter refresh and the price count all come from this one bean.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.EverdayBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class EverdaySubscriber extends MyProgressSubscriber<EverdayBean> {

    final EverdayActivity activity;

    EverdaySubscriber(EverdayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EverdayBean bean) {
        activity.text.setText("完成高价任务数量/完成总任务数量："+bean.getCountTxt());
        // Clearing before addAll replaces the old rows instead of appending, so repeated loads
        // don't duplicate tasks.
        activity.tasks.clear();
        activity.tasks.addAll(bean.getTasks());
        activity.adapter.notifyDataSetChanged();
        activity.tvXdNum.setText(bean.getPriceCount()+"");
    }

}
