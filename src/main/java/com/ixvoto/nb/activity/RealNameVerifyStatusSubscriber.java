/*
 * Reads the real-name verification status from the response and sets up the panels to match.
 * Status 0 shows the upload panel, and statuses 1 to 3 show the result panel with an icon, a title
 * or a failure reason.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

/*
 * 实名认证
 * */
class RealNameVerifyStatusSubscriber extends MyProgressSubscriber<String> {
    final RealNameActivity activity;

    RealNameVerifyStatusSubscriber(RealNameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(ApiException apiException) {

    }

    @Override
    public void onSuccess(String t) {
        BaseResult baseResult = JSON.parseObject(t, BaseResult.class);
        JSONObject data = (JSONObject) baseResult.getData();
        Integer VerifyStatus = data.getInteger("VerifyStatus"); //认证状态：0 未认证、1 审核中、2 审核通过、3 审核失败
        String Reason = data.getString("Reason");//认证失败原因
        // The result panel is made visible first, so cases 1 to 3 only fill it in and case 0 has
        // to reverse the switch.
        this.activity.llUpload.setVisibility(View.GONE);
        this.activity.llAuths.setVisibility(View.VISIBLE);
        // A status outside 0 to 3 keeps the result panel shown with its layout defaults for icon
        // and text.
        switch (VerifyStatus) {
            case 0:
                this.activity.llUpload.setVisibility(View.VISIBLE);
                this.activity.llAuths.setVisibility(View.GONE);
                break;
            case 1:
                this.activity.icon.setImageResource(R.drawable.ic_real_auth_in);
                this.activity.title.setText("认证审核中，请耐心等待！");
                break;
            case 2:
                this.activity.icon.setImageResource(R.drawable.ic_real_auth_success);
                this.activity.title.setText("恭喜您，认证成功!");
                break;
            case 3:
                // Status 3 also reveals the button row and the description. For example, the
                // Reason "blurry" is shown as 失败原因:blurry.
                this.activity.llBtn.setVisibility(View.VISIBLE);
                this.activity.describe.setVisibility(View.VISIBLE);
                this.activity.describe.setText("失败原因:" + Reason);
                break;
        }
    }
}
