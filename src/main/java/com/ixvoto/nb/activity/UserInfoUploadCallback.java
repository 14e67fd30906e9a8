/*
 * Once the upload succeeds, passes the uploaded avatar's URL to UserInfoActivity.uploadAvatarUrl.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

class UserInfoUploadCallback implements UploadHelper.UploadCallback {
    final UserInfoActivity activity;

    UserInfoUploadCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onSuccess(String url) {
        this.activity.uploadAvatarUrl(url);
    }

    @Override
    public void onError() {
    }
}
