package com.ixvoto.nb.service;

import android.content.ClipboardManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final PasteCopyService service;
    final WindowManager.LayoutParams params;
    final View view;

    ClipChangeListener(PasteCopyService pasteCopyService, View view, WindowManager.LayoutParams layoutParams) {
        this.service = pasteCopyService;
        this.view = view;
        this.params = layoutParams;
    }

    @Override
    public void onPrimaryClipChanged() {
        this.service.windowManager.addView(this.view, this.params);
        this.view.post(new NoOpRunnable(this));
        Toast.makeText(this.service, "测试", Toast.LENGTH_SHORT).show();
    }
}
