/*
 * Copies the activity's share content to the clipboard on click, converting it from HTML to styled
 * text first, then shows a success toast.
 */
package com.ixvoto.nb.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Html;
import android.view.View;

/*
 * 点击复制按钮
 * */
class ShareCopyClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareCopyClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) this.activity.getSystemService("clipboard");
        // The tag label only describes the clip; what gets pasted is the rendered content, with
        // markup removed.
        ClipData mClipData = ClipData.newPlainText("tag", Html.fromHtml(this.activity.shareContent));
        cm.setPrimaryClip(mClipData);
        this.activity.showToast("复制成功");
    }
}
