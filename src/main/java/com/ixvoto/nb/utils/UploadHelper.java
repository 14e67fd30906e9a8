package com.ixvoto.nb.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import com.zhouyou.http.EasyHttp;

import lib.base.core.cache.PreferenceHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to the backend. POST AppConfig.baseUrl + "Upload/Image", multipart form data
 * with the picture in "file" and its storage key in "key", and the saved login in the authtoken
 * header as HttpManager sends it; the answer is the usual envelope {Status, Message, Data} with the
 * picture's URL in Data. The listener set at the time the answer arrives is called, on the HTTP
 * thread.
 */
public class UploadHelper {
    private UploadCallback listener;

    public interface UploadCallback {
        void onSuccess(String url);

        void onError();
    }

    public void setOnUploadListener(UploadCallback listener) {
        this.listener = listener;
    }

    public void uploadTaskImage(Context context, String path) {
        upload(context, key(context, "task", path), path);
    }

    public void uploadHeadImage(Context context, String path) {
        upload(context, key(context, "head", path), path);
    }

    public void uploadChatImage(Context context, String path) {
        upload(context, key(context, "chat", path), path);
    }

    /**
     * The caller names the key itself, e.g. idcard/UID/UEncy_1.jpg.
     */
    public void uploadRealImage(Context context, String path, String key) {
        upload(context, key, path);
    }

    /**
     * Keys follow the idcard one: folder/UID/file name.
     */
    private String key(Context context, String folder, String path) {
        return folder + "/" + PreferenceHelper.getInstance(context).getUid() + "/" + new File(path).getName();
    }

    private void upload(Context context, String key, String path) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(AppConfig.baseUrl + "Upload/Image")
                .header("authtoken", PreferenceHelper.getInstance(context).getAuthtoken())
                .post(body)
                .build();
        EasyHttp.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String url = null;
                try {
                    JSONObject result = new JSONObject(response.body().string());
                    if (result.optInt("Status") == 1) {
                        url = result.optString("Data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                if (listener == null) {
                    return;
                }
                if (url != null) {
                    listener.onSuccess(url);
                } else {
                    listener.onError();
                }
            }
        });
    }
}
