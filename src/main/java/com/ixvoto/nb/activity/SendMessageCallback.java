/*
 * Result callback for sending a chat message. Success is silent, and failures and exceptions are
 * logged. Only failure code 7101 also shows a toast saying the message was sent but the other side
 * refused it.
 */
package com.ixvoto.nb.activity;

import core.app.kit.log.LogHelper;

import com.netease.nimlib.sdk.RequestCallback;

class SendMessageCallback implements RequestCallback<Void>
{
    final MsgInfoActivity activity;
    SendMessageCallback(MsgInfoActivity activity) {
        this.activity =  activity;
    }

    public void onSuccess(Void result)
    {
    }

    public void onFailed(int code)
    {
        LogHelper.d("结果：" + code);
        if (code == 7101) {
            activity.showToast("消息已发送，但对方拒收");
        }
    }

    public void onException(Throwable exception)
    {
        LogHelper.d("结果：" + exception.getMessage());
    }
}
