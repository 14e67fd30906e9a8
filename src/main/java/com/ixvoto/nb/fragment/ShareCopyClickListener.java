/*
 * Copies the fragment's current share text to the clipboard and confirms with a toast.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import com.ixvoto.nb.utils.ClipboardUtils;

// 复制分享文案
class ShareCopyClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareCopyClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The text is read when the click happens, so later changes to shareText are copied.
        ClipboardUtils.copyData(fragment.context,fragment.shareText);
        fragment.showToast("复制成功");
    }
}
