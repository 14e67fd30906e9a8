// Stand-in for the MSA device-identifier (OAID) service (its servers can't be reached here): the
// device id is never supported, so InitSdk answers ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT and never
// calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
