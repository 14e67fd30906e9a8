/*
 * Builds a single overlay note and its window layout once in onCreate, then hands both to a
 * clipboard listener that stays registered until onDestroy. The same TextView and layout are
 * reused for every copy. The note's click handler and the clipboard listener both receive this
 * service, and windowManager is package-visible for them.
 */
package com.ixvoto.nb.service;

import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Watches the clipboard while it runs. Each copy puts a small note over other apps (which needs
 * the overlay permission); tapping the note removes it.
 */
public class PasteCopyService extends Service {
    WindowManager windowManager;
    private ClipboardManager clipboard;
    private ClipChangeListener clipChangeListener;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        TextView note = new TextView(this);
        note.setText("已复制，点击关闭");
        note.setTextColor(Color.WHITE);
        // A translucent black background, so the white text stays readable over any app.
        note.setBackgroundColor(Color.parseColor("#99000000"));
        // Ten density-independent pixels turned into pixels; at density 3.0 the padding is 30 px
        // on each side.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        note.setPadding(padding, padding, padding, padding);
        note.setOnClickListener(new RemoveViewClickListener(this, note));
        // TYPE_APPLICATION_OVERLAY is required from Android O on, and TYPE_PHONE is used before
        // it. FLAG_NOT_FOCUSABLE keeps key input with the app underneath, and TRANSLUCENT lets the
        // background's alpha show.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipChangeListener = new ClipChangeListener(this, note, params);
        // Registered only after the note and its layout exist, because the listener is built
        // around them.
        clipboard.addPrimaryClipChangedListener(clipChangeListener);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the clipboard from calling into a destroyed service with a note
        // it can no longer show.
        clipboard.removePrimaryClipChangedListener(clipChangeListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only works as a started service.
        return null;
    }
}
