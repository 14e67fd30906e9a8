/*
 * Keeps a step title within 300 characters and shows a live count in the given TextView.
 */
package com.ixvoto.nb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class TaskPublishStepTitleWatcher implements TextWatcher {
  private final TaskPublishActivity activity;

  private final TextView counter;

  /**
   * onTextChanged sets this field before afterTextChanged runs, so it holds the full current text
   * when the count is computed.
   */
  private CharSequence lastText;

  TaskPublishStepTitleWatcher(TaskPublishActivity activity, TextView counter) {
    this.activity = activity;
    this.counter = counter;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    lastText = text;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    int selectionStart = activity.stepTitleEdit.getSelectionStart();
    int selectionEnd = activity.stepTitleEdit.getSelectionEnd();
    counter.setText(lastText.length() + "/300");
    if (lastText.length() > 300) {
      activity.showToast("你输入的字数已经超过了限制！");
      // Over the limit, this deletes the character before the cursor through the end of any
      // selection, then restores the text and cursor. Example: typing a 301st character at the end
      // deletes it. Because setText triggers this watcher again, the counter then shows 300/300.
      editable.delete(selectionStart - 1, selectionEnd);
      activity.stepTitleEdit.setText(editable);
      activity.stepTitleEdit.setSelection(selectionStart);
    }
  }
}
