package com.ixvoto.nb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.base.BaseApplication;
import com.ixvoto.nb.utils.AppConfig;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import backend.StubServer;
import cn.droidlover.xdroidmvp.kit.Codec;
import lib.base.core.cache.PreferenceHelper;

/**
 * Runs the app under Robolectric against the backend stand-in, which starts afresh from its seed
 * file before every test; AppConfig's app.baseUrl setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Seeded accounts of stubs/backend/seed.json. */
    protected static final String PUBLISHER = "13800000001";
    protected static final String WORKER = "13800000002";
    protected static final String PASSWORD = "123456";

    private static int port;

    static {
        if (System.getProperty("app.baseUrl") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.baseUrl", "http://localhost:" + port + "/");
        } else {
            port = Integer.parseInt(System.getProperty("app.baseUrl").replaceAll(".*:(\\d+)/.*", "$1"));
        }
    }

    @Before
    public void startBackend() {
        StubServer.start(port);
    }

    @After
    public void stopBackend() {
        // Lets ButterKnife's click debouncing, which is static, enable clicks again for the next test.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StubServer.stop();
    }

    /** Runs the main looper until no request is under way and nothing more is posted. */
    protected static void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            boolean busy = EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            sleep(20);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Logs in through the backend the way LoginActivity does, and saves the login as the app does. */
    protected static void loginAs(String mobile) {
        String json = "{\"Mobile\":\"" + mobile + "\",\"Pwd\":\""
                + Codec.MD5.getMessageDigest(PASSWORD.getBytes()) + "\"}";
        Request request = new Request.Builder().url(AppConfig.baseUrl + "User/Login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        JSONObject data;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            data = JSON.parseObject(response.body().string()).getJSONObject("Data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PreferenceHelper prefs = PreferenceHelper.getInstance(BaseApplication.getInstance());
        prefs.setUid(data.getString("UID"));
        prefs.setAuthtoken(data.getString("authtoken"));
        prefs.saveIsLogin(true);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The activity the given one started last, started in turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Every visible text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screenText(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }
}
