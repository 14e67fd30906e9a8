package com.ixvoto.nb.base;

import android.app.Application;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;

/**
 * The app's Application; getInstance gives it to code that has no Context of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The IM starts with no account; chat screens log in later. Names and avatars for its
        // notifications come from NimUserInfoProvider.
        SDKOptions options = new SDKOptions();
        options.userInfoProvider = new NimUserInfoProvider(this);
        NIMClient.init(this, null, options);
    }
}
