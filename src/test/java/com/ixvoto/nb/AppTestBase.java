package com.ixvoto.nb;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.base.BaseApplication;
import com.ixvoto.nb.utils.AppConfig;
import com.squareup.picasso.PicassoProvider;
import com.umeng.socialize.UMShareAPI;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import backend.StubServer;
import cn.droidlover.xdroidmvp.kit.Codec;
import lib.base.core.cache.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

    /**
     * Starts the backend. A device creates the manifest's content providers when the app starts,
     * Robolectric only on first use, and Picasso takes its context from its provider. Butter Knife
     * ignores clicks until its (static) re-enable post has run, which a test that stopped early may
     * have left unrun. FileProvider keeps its roots per authority in a static cache, while every
     * test gets its own app folders.
     */
    @Before
    public void startBackend() throws ReflectiveOperationException {
        StubServer.start(port);
        Robolectric.setupContentProvider(PicassoProvider.class);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() {
        UMShareAPI.setTestIdentity(null);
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

    /**
     * Settles until the condition holds (at most 50 times): settle() can return before a request
     * handed to the io scheduler has reached OkHttp, and payment results come from a thread.
     */
    protected static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- the backend, directly ----

    protected static PreferenceHelper prefs() {
        return PreferenceHelper.getInstance(BaseApplication.getInstance());
    }

    /** Logs in through the backend the way LoginActivity does, and saves the login as the app does. */
    protected static void loginAs(String mobile) {
        loginAs(mobile, PASSWORD);
    }

    /** As loginAs(mobile), for a seeded account with another password. */
    protected static void loginAs(String mobile, String password) {
        JSONObject data = loginData(mobile, password);
        PreferenceHelper prefs = prefs();
        prefs.setUid(data.getString("UID"));
        prefs.setAuthtoken(data.getString("authtoken"));
        prefs.saveIsLogin(true);
    }

    private static JSONObject loginData(String mobile, String password) {
        return JSON.parseObject(post(null, "User/Login", "{\"Mobile\":\"" + mobile + "\",\"Pwd\":\""
                + Codec.MD5.getMessageDigest(password.getBytes()) + "\"}")).getJSONObject("Data");
    }

    /** Setup outside the job under test: one call to the backend as the given seeded user; it must succeed. */
    protected static JSONObject api(String mobile, String path, String json) {
        return api(mobile, PASSWORD, path, json);
    }

    protected static JSONObject api(String mobile, String password, String path, String json) {
        String answer = post(loginData(mobile, password).getString("authtoken"), path, json);
        assertEquals(answer, 1, JSON.parseObject(answer).getIntValue("Status"));
        return JSON.parseObject(answer);
    }

    /** A WeChat identity as the WeChat sign-in stand-in (UMShareAPI.setTestIdentity) hands it to the app. */
    protected static Map<String, String> weChat(String openId, String name) {
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", openId);
        identity.put("openid", openId + "-open");
        identity.put("unionid", openId + "-union");
        identity.put("name", name);
        identity.put("iconurl", "http://img.app.example/wx/" + openId + ".png");
        identity.put("gender", "1");
        return identity;
    }

    /** Posts the JSON to the backend, with the login token if there is one; answers the response body. */
    protected static String post(String token, String path, String json) {
        Request.Builder request = new Request.Builder().url(AppConfig.baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("authtoken", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- screens ----

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The next screen the activity started, which must be of the given class. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the given one started last, started in turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, started(from, expected));
    }

    /** Logged in: home, then the entry of the home screen's entry row that shows the text. */
    protected static <T extends Activity> T fromHome(String entry, Class<T> type) {
        MainActivity main = start(MainActivity.class);
        ViewGroup row = main.findViewById(R.id.entry_menu);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (texts(row.getChildAt(i)).contains(entry)) {
                click(row.getChildAt(i));
            }
        }
        return next(main, type);
    }

    /**
     * Shows the main screen's tab and answers its fragment. Robolectric's TabHost keeps the tab views
     * off the TabWidget, so the tab is picked as its click would.
     */
    protected static Fragment mainTab(MainActivity main, int index) {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        settle();
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /** Picks the tab of the screen's tab bar (R.id.tab_main). */
    protected static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(index).select();
        settle();
    }

    // ---- acting ----

    /** Clicks as a user does, then lets the screen settle (Butter Knife ignores a second click before that). */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** The right icon of the title bar (not the back arrow). */
    protected static View titleIcon(Activity activity) {
        View icon = findIcon(activity.getWindow().getDecorView());
        assertNotNull(icon);
        return icon;
    }

    private static View findIcon(View view) {
        if (view instanceof ImageView && !(view instanceof ImageButton) && view.hasOnClickListeners()
                && view.getVisibility() == View.VISIBLE && view.getParent() instanceof android.support.v7.widget.Toolbar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small picture in the app's cache, as the gallery hands it back. */
    protected static File picture() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Answers the gallery the activity opened with a picture; its upload then runs. */
    protected static void pickPicture(Activity activity) {
        pickPicture(activity, picture());
    }

    protected static void pickPicture(Activity activity, File file) {
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Answers the camera the activity opened as a camera app does: a photo written at EXTRA_OUTPUT, RESULT_OK. */
    protected static void takePhoto(Activity activity) {
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle();
    }

    // ---- what the screen shows ----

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

    /** The visible texts of the screen's list (R.id.recyclerview). */
    protected static String listText(Activity activity) {
        return String.join("|", texts(activity.findViewById(R.id.recyclerview)));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void assertText(Activity activity, int id, String expected) {
        settleUntil(() -> expected.equals(text(activity, id)));
        assertEquals(expected, text(activity, id));
    }

    protected static void assertToast(String expected) {
        settleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    protected static ClipboardManager clipboardManager() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text on the clipboard. */
    protected static String clipboard() {
        return clipboardManager().getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The list row (a RecyclerView child) on the screen that shows the text, scrolled to if need be. */
    protected static View row(Activity activity, String text) {
        View row = row(activity.getWindow().getDecorView(), text);
        assertNotNull("no row showing " + text + " in " + screenText(activity), row);
        return row;
    }

    /** The list row under the view that shows the text, once the list has loaded it. */
    protected static View row(View root, String text) {
        settleUntil(() -> findRow(root, text) != null);
        View row = findRow(root, text);
        assertNotNull("no row showing " + text + " in " + texts(root), row);
        return row;
    }

    /** The list row under the view that shows the text, scrolled to if need be; null if none. */
    protected static View findRow(View root, String text) {
        View row = row(root, text, false);
        return row != null ? row : row(root, text, true);
    }

    private static View row(View view, String text, boolean scroll) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        if (scroll && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
                list.scrollToPosition(n);
                settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    return holder.itemView;
                }
            }
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof RecyclerView && texts(child).contains(text)) {
                return child;
            }
            View found = row(child, text, scroll);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
