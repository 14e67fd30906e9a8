/*
 * Walks the first launch once and records each screen on the way: run drives the agreement dialog,
 * permission grant, splash delay and arrival at MainActivity, calling show at each stop. show lays
 * the view out at a fixed size, renders it to a PNG, then prints the view's texts. The shot
 * counter is shared across calls, so files are numbered in call order: 01-agreement, 02-splash,
 * 03-main-home.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvoto.nb.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: runs the app as its user starts it, from SplashActivity through the
 * agreement dialog, the permission request and the splash delay to MainActivity's home tab, against
 * the backend stand-in. Saves a screenshot of each screen under target/screens and prints its texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    /**
     * Incremented before each save, so the first file gets number 01.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        SplashActivity splash = start(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("agreement", agreement.getWindow().getDecorView());
        // Agreeing is what lets the splash go on to request permissions.
        agreement.findViewById(R.id.agree).performClick();
        settle();

        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // The permissions are granted at the application level before the request result is
        // delivered, so later permission checks agree with it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The request goes through RxPermissions' headless fragment, and Robolectric does not
        // answer it, so when that fragment exists the grant is delivered to it by hand.
        RxPermissions.PermissionFragment permissions = (RxPermissions.PermissionFragment)
                splash.getFragmentManager().findFragmentByTag("RxPermissions");
        if (permissions != null) {
            // Both entries are marked granted, matching the two names in asked in order.
            permissions.onRequestPermissionsResult(1, asked,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        show("splash", splash.getWindow().getDecorView());
        // Three seconds of main-looper time pass the splash delay so the move to MainActivity
        // happens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settle();

        Activity main = next(splash, MainActivity.class);
        show("main-home", main.getWindow().getDecorView());
    }

    private void show(String name, View root) throws IOException {
        // A fixed 720x1280 size, because a root not attached to a real window has no size for
        // drawing.
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d pads the counter, so file names sort in the order they were taken.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + ")");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
    }
}
