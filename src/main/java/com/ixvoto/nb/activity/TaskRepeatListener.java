/*
 * Sets TaskPostBaseActivity's repeatFlag from a radio group. It becomes 1 when repeatYes is
 * checked and 0 for any other id, including the -1 of a cleared group.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskRepeatListener implements RadioGroup.OnCheckedChangeListener{

        final TaskPostBaseActivity activity;

        TaskRepeatListener(TaskPostBaseActivity activity){
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if(i == R.id.repeatYes){
                activity.repeatFlag = 1;
            }else{
                activity.repeatFlag = 0;
            }
        }
}
