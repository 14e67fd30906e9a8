/*
 * Sets TaskPublishActivity's repeatType from the checked button: rb_one gives 1, rb_more gives 2
 * and rb_day gives 3.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskAuditRadioListener implements RadioGroup.OnCheckedChangeListener{

    final TaskPublishActivity activity;

    TaskAuditRadioListener(TaskPublishActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
            case R.id.rb_one:
                activity.repeatType = 1;
                break;
            case R.id.rb_more:
                activity.repeatType = 2;
                break;
            case R.id.rb_day:
                activity.repeatType = 3;
                break;
            // Any other id, including the -1 that RadioGroup reports when the check is cleared,
            // leaves repeatType as it was.
            default:
                break;
        }
    }
}
