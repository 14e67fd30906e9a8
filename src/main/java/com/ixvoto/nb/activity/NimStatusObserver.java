/*
 * Shows a toast when the NIM SDK reports a FORBIDDEN status and ignores every other code.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import lib.base.core.cache.PreferenceHelper;

class NimStatusObserver implements Observer<StatusCode> {
    final MyMsgActivity activity;

    NimStatusObserver(MyMsgActivity myMsgActivity) {
        activity = myMsgActivity;
    }

    @Override
    public void onEvent(StatusCode statusCode) {
        if (statusCode != StatusCode.FORBIDDEN) {
            return;
        }
        // When the stored chat flag is false the saved status description is shown; otherwise a
        // fixed message.
        if (!PreferenceHelper.getInstance(activity.activity).getIsChat()) {
            String statusDesc = PreferenceHelper.getInstance(activity.activity).getStatusDesc();
            activity.showToast(statusDesc);
        } else
            activity.showToast("已被禁言了");
    }
}
