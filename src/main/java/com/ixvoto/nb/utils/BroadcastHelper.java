package com.ixvoto.nb.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's own broadcasts by action name. They stay inside the app: the intent is limited
 * to this package.
 */
public class BroadcastHelper {
    private static BroadcastHelper instance;
    private final Context context;

    private BroadcastHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BroadcastHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BroadcastHelper(context);
        }
        return instance;
    }

    public void sendBroadcast(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /**
     * The extra goes under the key "data", the key the payment result broadcasts use too.
     */
    public void sendBroadcast(String action, String data) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra("data", data));
    }
}
