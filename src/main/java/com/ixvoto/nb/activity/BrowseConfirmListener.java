package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;

/**
 * Positive button of the browse reward dialog. Checks the price and count, closes the dialog and
 * adds the browse reward.
 */
class BrowseConfirmListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    BrowseConfirmListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An existing browse reward keeps its stored price; the locked field then shows it with a
        // "元" suffix, so the stored value is sent instead of the field text.
        String price = 0 < activity.taskBean.getExploreID() ? activity.taskBean.getMSubPrice() : activity.priceEdit.getText().toString();
        String num = activity.numEdit.getText().toString();
        if (TextUtils.isEmpty(price)) {
            activity.priceEdit.setError("浏览单价不能为空!");
        } else if (TextUtils.isEmpty(num)) {
            activity.numEdit.setError("浏览数量不能为空!");
        } else {
            activity.browseDialog.dismiss();
            activity.requestExploreAdd(price, Integer.parseInt(num));
        }
    }
}
