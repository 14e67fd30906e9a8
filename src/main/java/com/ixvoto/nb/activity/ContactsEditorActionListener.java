/*
 * Handles the keyboard's search action in MyContactsActivity's search box. It hides the soft
 * keyboard, then posts a ContactsSearchRunnable that copies the box's text into the keyword and
 * refreshes.
 */
package com.ixvoto.nb.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoto.nb.utils.ClipboardUtils;

class ContactsEditorActionListener implements TextView.OnEditorActionListener {
    final MyContactsActivity activity;
    final EditText editText;

    ContactsEditorActionListener(MyContactsActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //先隐藏键盘
            ClipboardUtils.hideSoftKeyboard(this.activity.activity);
            //进行搜索操作的方法...
            this.activity.runOnUiThread(new ContactsSearchRunnable(ContactsEditorActionListener.this));
            // Returning true consumes the search action; any other action returns false, so the
            // default editor handling still runs.
            return true;
        }
        return false;
    }
}
