/*
 * Lets the user upgrade their VIP level. initData loads the stored level into vipType. Tapping
 * vipBuy opens a confirmation dialog whose text depends on that level, and its two buttons use
 * TaskVipDismissListener and TaskVipConfirmListener. submitVipUpgrade posts a DeviceInfoJson with
 * the next level to User/BeVip and passes the string reply to UpgradeVipSubscriber.
 */
package com.ixvoto.nb.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONException;

/**
 * VIP升级
 */

public class TaskVipActivity extends BaseActivity {

    @BindView(R.id.vipBuy)
    Button vipBuy;

    //VIP等级
    int vipType;

    //升级vip
    final void submitVipUpgrade(){
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try{
            // The requested type is one above the stored level, e.g. vipType 0 sends type 1.
            json.put("type",vipType+1);
        }catch(JSONException e){
            e.printStackTrace();
        }
        PostRequest request = (PostRequest) HttpManager.post("User/BeVip")
                .upJson(json.toString());
        // Nothing is sent until a subscriber is attached, so the request is only made once
        // subscribe runs.
        request.execute(String.class)
                .subscribe(new UpgradeVipSubscriber(this,activity));
    }

    AlertDialog confirmDialog;

    private void showConfirmDialog(){
        // The dialog is built on the first tap and reused afterwards, so its text is fixed from
        // vipType at that moment.
        if(confirmDialog == null){
            View view = View.inflate(this,R.layout.dialog_common_confirm,null);
            TextView negativeButton = view.findViewById(R.id.negativeButton);
            TextView positiveButton = view.findViewById(R.id.positiveButton);
            negativeButton.setOnClickListener(new TaskVipDismissListener(this));
            positiveButton.setOnClickListener(new TaskVipConfirmListener(this));
            // A vipType outside 0 to 3 leaves content null, and the TextView then shows empty
            // text.
            String content = null;
            if(vipType == 1){
                content = "确认升级为VIP季会员?";
            }else if(vipType == 2){
                content = "确认升级为VIP年会员?";
            }else if(vipType == 0){
                content = "确认升级为VIP月会员?";
            }else if(vipType == 3){
                // At level 3, the same two-button dialog still opens, with a notice instead of a
                // question.
                content = "您已经是最高会员等级了";
            }
            TextView dialogContent = view.findViewById(R.id.dialogContent);
            dialogContent.setText(content);
            // Because it is not cancelable, Back and taps outside the dialog leave it open.
            confirmDialog = new AlertDialog.Builder(activity)
                    .setView(view).setCancelable(false).create();
        }
        confirmDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("VIP特权升级");
        // vipType must be loaded here, before any tap builds the dialog.
        vipType = lib.base.core.cache.PreferenceHelper.getInstance(activity).getVIP();
    }

    @OnClick(R.id.vipBuy)
    public void onViewClicked() {
        showConfirmDialog();
    }
}
