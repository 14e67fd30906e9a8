/*
 * Stores the checked rating button on TaskMineActivity as grade "1", "2" or "3", the same mapping
 * as TaskMineDetailGradeListener.
 */
package com.ixvoto.nb.activity;

import android.widget.RadioGroup;

import com.ixvoto.nb.R;

class TaskMineEditorGradeListener implements RadioGroup.OnCheckedChangeListener {
  final TaskMineActivity activity;

  TaskMineEditorGradeListener(TaskMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Any other checked id falls through and leaves the previous grade in place.
    switch (checkedId) {
      case R.id.positiveComment: {
        activity.grade = "1";
        break;
      }
      case R.id.moderateComment: {
        activity.grade = "2";
        break;
      }
      case R.id.negativeComment: {
        activity.grade = "3";
        break;
      }
    }
  }
}
