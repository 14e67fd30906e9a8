// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): entry point of the in-memory IM
// replacement; every service is answered by LocalNim on this device, with no server.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {

    private NIMClient() {
    }

    /**
     * Starts the IM with empty memory and the options' user-info provider. A non-null loginInfo
     * logs that account in at once.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        LocalNim.start(options == null ? null : options.userInfoProvider);
        if (loginInfo != null) {
            LocalNim.get().login(loginInfo);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        LocalNim nim = LocalNim.get();
        if (!clazz.isInstance(nim)) {
            throw new IllegalArgumentException("no IM service " + clazz.getName());
        }
        return clazz.cast(nim);
    }

    public static StatusCode getStatus() {
        return LocalNim.get().getStatus();
    }
}
