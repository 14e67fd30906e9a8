/*
 * Callback for the NIM SDK login started by the message screen. On success it loads the screen's
 * data from the server; a failure code or an exception leaves the data unloaded.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

class MsgInfoLoginCallback implements RequestCallback<LoginInfo> {

    final MsgInfoActivity activity;

    MsgInfoLoginCallback(MsgInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        activity.getDataFromServer();
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
