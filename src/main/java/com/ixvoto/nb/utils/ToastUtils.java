/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.ixvoto.nb.utils;

import android.widget.Toast;

import com.ixvoto.nb.base.BaseApplication;

public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
