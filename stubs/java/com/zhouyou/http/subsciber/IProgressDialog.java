// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): supplies the dialog a ProgressSubscriber
// shows while its request runs.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
