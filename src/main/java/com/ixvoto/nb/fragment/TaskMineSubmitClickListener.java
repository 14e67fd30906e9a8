/*
 * Submit handler for the comment dialog. It closes TaskMineFragment.commentDialog first, then
 * passes the item position and the EditText's text to saveComment. The text is read at click time,
 * so it holds whatever the user typed.
 */
package com.ixvoto.nb.fragment;

import android.view.View;
import android.widget.EditText;

class TaskMineSubmitClickListener implements View.OnClickListener {
    final TaskMineFragment fragment;
    final int position;
    final EditText textInput;

    TaskMineSubmitClickListener(TaskMineFragment iTaskMineFragment, int i, EditText editText) {
        this.fragment = iTaskMineFragment;
        this.position = i;
        this.textInput = editText;
    }

    @Override
    public void onClick(View v) {
        this.fragment.commentDialog.dismiss();
        this.fragment.saveComment(this.position, this.textInput.getText().toString());
    }
}
