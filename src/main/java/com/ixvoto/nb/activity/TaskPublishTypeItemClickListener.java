/*
 * Applies a tapped task type to the publish form. It records the type and picks the service fee,
 * minimum reward and minimum count, then updates the hints. The deposit fields are shown for one
 * type id only, and the row is marked selected in the adapter.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.bean.TaskTypeBean;

import lib.base.core.cache.PreferenceHelper;

class TaskPublishTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TaskPublishActivity activity;

    TaskPublishTypeItemClickListener(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedType = activity.taskTypes.get(position);
        TaskTypeBean.TaskTypesBean temp = activity.taskTypes.get(position);

        // Any VIP level above 0 uses a fixed fee of 0.10 instead of the type's own fee.
        if (PreferenceHelper.getInstance(activity.activity).getVIP() > 0) {
            activity.serviceFee = 0.10;
        } else activity.serviceFee = temp.getServiceFee();
        activity.minReward = temp.getMinMoney();
        activity.minNum = temp.getMinNums();

        activity.tempText = temp.getTypeName();
        // The rate is shown as a whole percent, truncated toward zero: 0.5 gives 50% and 0.125
        // gives 12%.
        String serverRateStr = (int) (100 * activity.serviceFee) + "%";
        activity.moneyTotal.setHint("服务费" + serverRateStr);

        activity.taskReward.setHint("最低" + activity.minReward + "元/人");
        activity.taskNum.setHint("最少" + activity.minNum + "人");
        // Only type id 11 shows the deposit layout and its hint; every other type hides both.
        if (activity.selectedType.getTTypeID() == 11) {
            activity.depositLayout.setVisibility(View.VISIBLE);
            activity.depositHint.setVisibility(View.VISIBLE);
        } else {
            activity.depositLayout.setVisibility(View.GONE);
            activity.depositHint.setVisibility(View.GONE);
        }

        activity.typeAdapter.setSelect(position);
    }
}
