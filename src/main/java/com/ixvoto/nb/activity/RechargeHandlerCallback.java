/*
 * Handles payment messages on RechargeActivity's handler. The success code shows a toast, returns
 * RESULT_OK to the caller and closes the screen; the error code shows the text carried in the
 * message.
 */
package com.ixvoto.nb.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class RechargeHandlerCallback implements Handler.Callback {
    final RechargeActivity activity;

    RechargeHandlerCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 288:    // payment succeeded
                activity.showToast("充值成功!");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 16:     // error text carried in msg.obj
                activity.showToast(msg.obj.toString());
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; other what values are
        // ignored.
        return false;
    }
}
