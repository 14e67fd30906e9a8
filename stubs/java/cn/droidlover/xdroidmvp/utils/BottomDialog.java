// Replacement for the unserved XDroidMvp library (its dialog helper): a dialog
// shown at the bottom of the screen at full width unless sized or centred, with view lookup and click wiring by id.
package cn.droidlover.xdroidmvp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class BottomDialog {
    private final Dialog dialog;

    public BottomDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setContentView(int layoutResId) {
        dialog.setContentView(layoutResId);
    }

    public void setContentView(View view) {
        dialog.setContentView(view);
    }

    public View getView(int viewId) {
        return dialog.findViewById(viewId);
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    /** Back key and outside touches no longer close the dialog. */
    public void setNoClose() {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /** Window size in pixels (or a ViewGroup.LayoutParams constant); the position stays. */
    public void setWH(int width, int height) {
        dialog.getWindow().setLayout(width, height);
    }

    /** Window size as in setWH, shown in the middle of the screen. */
    public void setWHCenter(int width, int height) {
        setWH(width, height);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void close() {
        dialog.dismiss();
    }
}
