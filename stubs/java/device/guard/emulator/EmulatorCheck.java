// Replacement for the unserved emulator-detection library: tells an emulator from a device by android.os.Build
// fields and reports it to an EmulatorListener.
package device.guard.emulator;

import android.os.Build;

public class EmulatorCheck {

    /**
     * Returns whether the Build fields look like an emulator; if so, listener gets the fields as
     * "FINGERPRINT=...,MODEL=...,MANUFACTURER=...,BRAND=...,DEVICE=...,PRODUCT=...".
     */
    public static boolean check(EmulatorListener listener) {
        boolean emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "sdk".equals(Build.PRODUCT)
                || "google_sdk".equals(Build.PRODUCT);
        if (emulator) {
            listener.findEmulator("FINGERPRINT=" + Build.FINGERPRINT + ",MODEL=" + Build.MODEL
                    + ",MANUFACTURER=" + Build.MANUFACTURER + ",BRAND=" + Build.BRAND
                    + ",DEVICE=" + Build.DEVICE + ",PRODUCT=" + Build.PRODUCT);
        }
        return emulator;
    }
}
