/*
 * Sets TaskPublishActivity's audit period from the checked button, with number1 to number7 giving
 * 12, 24, 48, 72, 96, 120 and 168 hours. It then shows the period in taskAuditLimit and closes
 * auditDialog.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskPeriodListener implements RadioGroup.OnCheckedChangeListener{
    final TaskPublishActivity activity;

    TaskPeriodListener(TaskPublishActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
            case R.id.number1:
                activity.checkHour = 12;
                break;
            case R.id.number2:
                activity.checkHour = 24;
                break;
            case R.id.number3:
                activity.checkHour = 48;
                break;
            case R.id.number4:
                activity.checkHour = 72;
                break;
            case R.id.number5:
                activity.checkHour = 96;
                break;
            case R.id.number6:
                activity.checkHour = 120;
                break;
            case R.id.number7:
                activity.checkHour = 168;
                break;
            // An unknown id keeps the previous checkHour, and that old value is still displayed
            // below.
            default:
                break;
        }
        // Of the mapped values, only 12 is under a day, so it alone shows in hours, as "12小时".
        if(activity.checkHour < 24){
            activity.taskAuditLimit.setText(activity.checkHour+"小时");
        }else{
            // Float division keeps fractions, and Float.toString always keeps the decimal point:
            // 48 shows "2.0天" and 168 shows "7.0天".
            float day = activity.checkHour/24f;
            activity.taskAuditLimit.setText(day+"天");
        }
        // The dialog closes on every change of selection.
        activity.auditDialog.dismiss();
    }
}
