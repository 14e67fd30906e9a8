/*
 * Checks the first launch with storage and phone-state permissions granted in advance:
 * SplashActivity shows the agreement dialog, and after agreeing and three seconds of main-looper
 * time it opens MainActivity and finishes itself. The home texts are printed for inspection, not
 * asserted.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.ixvoto.nb.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartJobTest extends AppTestBase {
    @Test
    public void firstRunAgreesThenOpensHomeFromServer() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start(SplashActivity.class);
        android.app.Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        View agree = agreement.findViewById(R.id.agree);
        agree.performClick();
        // Three seconds cover the splash delay before MainActivity starts.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        settle();
        MainActivity main = next(splash, MainActivity.class);
        // Back from the home screen does not return to the splash.
        assertTrue(splash.isFinishing());
        System.out.println(screenText(main));
    }
}
