/*
 * Process-wide helper that sends an SMS verification request for a phone number and runs a
 * one-second countdown task for the button's TextView. A request with a non-empty number replaces
 * any earlier countdown and starts a new one. It then posts the number, a derived token and the
 * device info to the code endpoint. SmsCodeSubscriber reports the server's answer.
 */
package com.ixvoto.nb.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Codec;

import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.zhouyou.http.request.PostRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeManager {
    /**
     * Created lazily by getInstence with double-checked locking.
     */
    private static VerifyCodeManager instance = null;
    /**
     * Reset to 60 on each accepted request.
     */
    int countdown;
    TimerTask countdownTask;
    Activity activity;
    String pendingTag;
    /**
     * A single timer thread is shared by every request. Tasks are swapped on it, and the timer
     * itself is not recreated.
     */
    private Timer timer = new Timer();

    public static VerifyCodeManager getInstence() {
        if (instance == null) {
            synchronized (VerifyCodeManager.class) {
                if (instance == null) {
                    instance = new VerifyCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Cancelling stops the current countdown task. The field is cleared so that calling close
     * again does nothing.
     */
    public void close() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    public void postCode(Activity activity, String mobile, String tag, TextView textView) {
        // The activity and tag are stored even when the number is empty and no request is sent.
        this.activity = activity;
        pendingTag = tag;
        if (!TextUtils.isEmpty(mobile)) {
            // A countdown left from an earlier screen stops before the new one starts.
            close();
            // A new task is made each time because a cancelled TimerTask cannot be scheduled
            // again.
            countdownTask = new CountdownTimerTask(this, activity, textView);
            countdown = 60;
            // The first run happens right away, with a delay of 0, and then every 1000 ms.
            timer.schedule(countdownTask, 0L, 1000L);
            sendCode(mobile, textView);
        } else {
            ToastUtils.showToast("请输入手机号!");
        }
    }

    private void sendCode(String mobile, TextView textView) {
        try {
            // The request body starts from the device info JSON built for this activity; the
            // fields below are added to it.
            JSONObject jSONObject = new DeviceInfoJson(activity);
            try {
                jSONObject.put("Mobile", mobile);
                // The token is the MD5 digest of the phone number followed by a fixed suffix, as
                // bytes in the platform's default charset.
                jSONObject.put("Token", Codec.MD5.getMessageDigest((mobile + "<TOKEN_SALT>").getBytes()));
                jSONObject.put("UseType", 2);
            } catch (JSONException e) {
                // If adding a field fails, the error is only printed and the request is still sent
                // with whatever fields were added.
                e.printStackTrace();
            }
            ((PostRequest) HttpManager.post("Mobile/Code").upJson(jSONObject.toString())).execute(String.class).subscribe(new SmsCodeSubscriber(this, activity));
        } catch (Exception e) {
            // Any failure while building or sending the request is printed and not reported. The
            // countdown started by postCode keeps running.
            e.printStackTrace();
        }
    }
}
