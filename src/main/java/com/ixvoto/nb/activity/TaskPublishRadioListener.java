/*
 * Sets TaskPublishActivity's submitHour from the chosen radio button, shows it in hours or days in
 * the limit label, and closes the dialog.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskPublishRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TaskPublishActivity activity;

    TaskPublishRadioListener(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Seven options run from 0.5 to 168 hours. An unmatched id keeps the previous submitHour.
        switch (checkedId) {
            case R.id.number1:
                activity.submitHour = 0.5f;
                break;
            case R.id.number2:
                activity.submitHour = 1f;
                break;
            case R.id.number3:
                activity.submitHour = 6f;
                break;
            case R.id.number4:
                activity.submitHour = 24f;
                break;
            case R.id.number5:
                activity.submitHour = 72f;
                break;
            case R.id.number6:
                activity.submitHour = 120f;
                break;
            case R.id.number7:
                activity.submitHour = 168f;
                break;
        }

        // Float text keeps a decimal, so 0.5 shows "0.5小时" and 6 shows "6.0小时". From 24 up the
        // value is shown in days, so 72 gives "3.0天" and 168 gives "7.0天".
        if (activity.submitHour < 24) {
            activity.taskSubmitLimit.setText(activity.submitHour + "小时");
        } else {
            float f = activity.submitHour / 24;
            activity.taskSubmitLimit.setText(f + "天");
        }
        activity.submitDialog.dismiss();
    }
}
