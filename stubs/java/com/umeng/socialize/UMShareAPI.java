// Stand-in for the Umeng share, sign-in and analytics service (its servers can't be reached here): third-party
// sign-in. Signing in answers onCancel (no platform app can be reached), unless a test has set the
// identity to return with setTestIdentity; then onComplete gets that map. Listeners are called on
// the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testIdentity;

    /**
     * For tests: the profile map (uid, openid, unionid, name, iconurl, gender) that sign-in answers
     * with; null makes sign-in answer onCancel again.
     */
    public static void setTestIdentity(Map<String, String> identity) {
        testIdentity = identity;
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** No platform app is started, so no result belongs to this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> identity = testIdentity == null ? null : new HashMap<>(testIdentity);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (identity == null) {
                listener.onCancel(platform, ACTION_GET_PROFILE_INFO);
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE_INFO, identity);
            }
        });
    }

    /** Forgetting an authorization is local and always completes. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        });
    }
}
