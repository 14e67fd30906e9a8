package lib.base.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and login state, kept in one SharedPreferences file.
 */
public class PreferenceHelper {
    private static final String NAME = "app_prefs";
    private static final String KEY_UID = "uid";
    private static final String KEY_AUTHTOKEN = "authtoken";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_IS_CHAT = "IsChat";
    private static final String KEY_STATUS_DESC = "StatusDesc";
    private static final String KEY_VIP = "VIP";
    private static final String KEY_TRUE_NAME = "TrueName";
    private static final String KEY_ALIPAY = "Alipay";
    private static final String KEY_HEAD_IMG = "HeadImg";

    private static PreferenceHelper instance;

    private final Context app;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** One helper per application: a new application (as each test run makes) gets its own. */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Logout: drops every stored value. */
    public void clear() {
        prefs.edit().clear().apply();
    }

    public String getUid() {
        return prefs.getString(KEY_UID, "");
    }

    public void setUid(String uid) {
        putString(KEY_UID, uid);
    }

    /** Token the HTTP layer sends with each request. */
    public String getAuthtoken() {
        return prefs.getString(KEY_AUTHTOKEN, "");
    }

    public void setAuthtoken(String authtoken) {
        putString(KEY_AUTHTOKEN, authtoken);
    }

    public boolean isLogin() {
        return prefs.getBoolean(KEY_IS_LOGIN, false);
    }

    public void saveIsLogin(boolean isLogin) {
        putBoolean(KEY_IS_LOGIN, isLogin);
    }

    /** Whether the account may send chat messages; only a login with Status 2 turns it off. */
    public boolean getIsChat() {
        return prefs.getBoolean(KEY_IS_CHAT, true);
    }

    public void setIsChat(boolean isChat) {
        putBoolean(KEY_IS_CHAT, isChat);
    }

    /** Account status text shown when chatting is not allowed. */
    public String getStatusDesc() {
        return prefs.getString(KEY_STATUS_DESC, "");
    }

    public void setStatusDesc(String statusDesc) {
        putString(KEY_STATUS_DESC, statusDesc);
    }

    /** VIP level, 0 for none. */
    public int getVIP() {
        return prefs.getInt(KEY_VIP, 0);
    }

    public void setVIP(int vip) {
        prefs.edit().putInt(KEY_VIP, vip).apply();
    }

    /** Real name and Alipay account used for withdrawals. */
    public void setWithdraw(String trueName, String alipay) {
        prefs.edit().putString(KEY_TRUE_NAME, trueName).putString(KEY_ALIPAY, alipay).apply();
    }

    public String getHeadImg() {
        return prefs.getString(KEY_HEAD_IMG, "");
    }

    public void setHeadImg(String headImg) {
        putString(KEY_HEAD_IMG, headImg);
    }
}
