/*
 * Receives the result of a runtime permission request for ReportActivity. When granted, it calls
 * CameraHelper.selectPicture with 4660; otherwise it shows a toast that asks the user to grant the
 * app the permission.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class ReportPermissionCallback implements Consumer<Boolean>{
    final CameraHelper permissionHelper;
    final ReportActivity reportActivity;
    ReportPermissionCallback(ReportActivity reportActivity,CameraHelper permissionHelper){
        this.reportActivity = reportActivity;
        this.permissionHelper = permissionHelper;
    }
    @Override
    public void accept(Boolean granted) throws Exception{
        if(granted){
            permissionHelper.selectPicture(4660);
        }else{
            ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
        }
    }
}
