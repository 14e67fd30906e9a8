/*
 * Runnable that asks the system input method service to show the soft keyboard for one EditText.
 */
package com.ixvoto.nb.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowSoftInputRunnable implements Runnable {
    final EditText editText;

    ShowSoftInputRunnable(EditText editText) {
        this.editText = editText;
    }

    /**
     * The flag value 1 is InputMethodManager.SHOW_IMPLICIT. The service is looked up through the
     * application context, not the view's own context.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.editText.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.editText, 1);
    }
}
