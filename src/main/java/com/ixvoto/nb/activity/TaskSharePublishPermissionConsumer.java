/*
 * Handles the result of a permission request on TaskSharePublishActivity. When permission is
 * granted it opens picture selection through CameraHelper with request code 4660; otherwise it
 * shows a toast asking the user to grant the app permission.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class TaskSharePublishPermissionConsumer implements Consumer<Boolean>
{
    final TaskSharePublishActivity activity;
    final CameraHelper picker;
    TaskSharePublishPermissionConsumer(TaskSharePublishActivity activity, CameraHelper picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // A denial only shows the toast and nothing is retried, so the user has to start the
        // action again.
        if (granted) {
            picker.selectPicture(4660);
        } else {
            ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
        }
    }
}
