/*
 * Keeps the grade chosen in the rating radio group on the activity as a string code, one per radio
 * button.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskMineDetailGradeListener implements RadioGroup.OnCheckedChangeListener {
    final TaskMineActivity activity;

    TaskMineDetailGradeListener(TaskMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Positive, moderate and negative map to "1", "2" and "3"; any other id leaves grade
        // unchanged.
        switch (checkedId) {
            case R.id.positiveComment:
                activity.grade = "1";
                break;
            case R.id.moderateComment:
                activity.grade = "2";
                break;
            case R.id.negativeComment:
                activity.grade = "3";
                break;
        }
    }
}
