// Replacement for the unserved XDroidMvp library (its activity stack): a registry of
// live activities, fed by the app's BaseActivity, that can finish every instance of a class.
package cn.droidlover.xdroidmvp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    /** Call from onCreate. */
    public static void add(Activity activity) {
        activities.add(activity);
    }

    /** Call from onDestroy. */
    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
