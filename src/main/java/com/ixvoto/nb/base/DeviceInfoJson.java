/*
 * JSONObject filled with four device fields when constructed: "IP" holds ClipboardUtils.getIMEI,
 * "DeviceNo" the stored "androidID" preference (empty if absent), "timestamp" the current
 * milliseconds as text and "nonce" a random number from 0 to 15. A JSONException is printed and
 * leaves only the fields put so far.
 */
package com.ixvoto.nb.base;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ixvoto.nb.utils.ClipboardUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import lib.base.core.cache.PreferenceHelper;

public class DeviceInfoJson extends JSONObject {


    public DeviceInfoJson(Context context) {
        // 获取唯一标识，标识一个设备
        try {
            Random rd = new Random();
            put("IP", ClipboardUtils.getIMEI(context));
            put("DeviceNo", PreferenceHelper.getInstance(context).getString("androidID", ""));
            put("timestamp", System.currentTimeMillis() + "");
            put("nonce", "" + rd.nextInt(16));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String getDeviceSerial(Context context) {
        // Joins the ANDROID_ID setting with Build.SERIAL.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
    }
}
