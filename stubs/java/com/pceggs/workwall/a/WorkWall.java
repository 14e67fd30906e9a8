// Stand-in for the PCEggs ad-wall service (its servers can't be reached here): loads and opens
// nothing.
package com.pceggs.workwall.a;

import android.content.Context;

public class WorkWall {

    public static void loadAd(Context context, String appId, String appKey, String userId, String deviceId) {
    }
}
