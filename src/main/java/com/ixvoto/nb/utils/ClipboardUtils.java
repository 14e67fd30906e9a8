/*
 * Static helpers for the clipboard, device identifiers, the soft keyboard, click throttling and
 * input filtering. The keyboard and click helpers pass straight through to KeyboardUtils and
 * ClickUtils.
 */
package com.ixvoto.nb.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.regex.Pattern;

import lib.base.core.cache.PreferenceHelper;

public class ClipboardUtils {
    /**
     * Symbols, emoji among them, and the ASCII and full-width special characters.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\p{So}\\p{Cs}]");

    public static void copyData(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever primary clip was there before; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The device IMEI, or "" when it cannot be read: without READ_PHONE_STATE, and for ordinary
     * apps always from Android 10 on.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without the permission and may also return
            // null; both cases end up as "".
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Same result as getIMEI, under the other spelling.
     */
    public static String getImei(Context context) {
        return getIMEI(context);
    }

    /**
     * Stores the device's first non-loopback IPv4 address under the preference "IP".
     */
    public static void getNetIp(Activity activity) {
        try {
            // Interfaces are walked in the order the system lists them, so on a phone with Wi-Fi
            // and mobile data the first one listed decides the stored address.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // If no interface has such an address, nothing is written and any earlier
                        // "IP" value stays.
                        PreferenceHelper.getInstance(activity).putString("IP", address.getHostAddress());
                        return;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            KeyboardUtils.hideKeyboard(focus);
        }
    }

    public static boolean isInvalidClick(View view) {
        // Each call records a click, so checking the same tap twice reports the second check as a
        // fast click.
        return ClickUtils.isFastDoubleClick(view);
    }

    /**
     * Typed or pasted text holding a special character or an emoji is dropped whole.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // setFilters replaces every earlier filter, including a maxLength set in the layout.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted range, not just the bad character, while
                // null keeps it as typed. For example, pasting "ab!c" inserts nothing. A deletion
                // has an empty source, so it always passes.
                return SPECIAL_CHARS.matcher(source.subSequence(start, end)).find() ? "" : null;
            }
        }});
    }
}
