/*
 * Receives IM account details for the message screen and stores the session target on the
 * activity. When the NIM client status is UNLOGIN it logs in first; otherwise it loads the
 * screen's data straight away.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.AccInfoBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.zhouyou.http.exception.ApiException;

class MsgInfoLoginSubscriber extends MyProgressSubscriber<AccInfoBean> {

    final MsgInfoActivity activity;

    MsgInfoLoginSubscriber(MsgInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // Keeps the base error handling and also stores the error message on the activity as
        // blockTip.
        super.onError(e);
        activity.blockTip = e.getMessage();
    }

    @Override
    public void onSuccess(AccInfoBean bean) {
        String accountID = bean.getIMAccID();
        String token = bean.getIMToken();
        activity.sessionId = bean.getIMToID();
        if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
            activity.loginNim(accountID, token);
        } else {
            activity.getDataFromServer();
        }
    }
}
