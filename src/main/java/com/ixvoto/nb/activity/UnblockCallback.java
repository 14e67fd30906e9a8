/*
 * Counterpart of BlockCallback for removing a contact from the NIM blacklist. Success shows a
 * toast and swaps the title's right icon to ic_msg_nback; failure shows a generic error toast.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.R;
import com.netease.nimlib.sdk.RequestCallback;

class UnblockCallback implements RequestCallback<Void>
{
    final MsgInfoActivity activity;
    UnblockCallback(MsgInfoActivity _activity) {
        activity = _activity;
    }

    public void onSuccess(Void result)
    {
        activity.showToast("已移除黑名单");
        // After this success, a tap on the icon passes false to updateBlackList, the reverse of
        // BlockCallback's true.
        activity.setTitleRightIcon(R.drawable.ic_msg_nback, view -> activity.updateBlackList(false));
    }

    public void onFailed(int code)
    {
        activity.showToast("操作失败");
    }

    public void onException(Throwable exception)
    {
    }
}
