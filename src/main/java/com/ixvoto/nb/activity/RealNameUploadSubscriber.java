/*
 * Handles the response to a real-name document upload by parsing it as a BaseResult. A success
 * switches the screen from the upload panel to the in-review panel; otherwise the server message
 * is shown as a toast. Errors produce no change.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

class RealNameUploadSubscriber extends MyProgressSubscriber<String> {
    final RealNameActivity activity;

    RealNameUploadSubscriber(RealNameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * An error leaves the upload panel visible and shows no message from this class.
     */
    @Override
    public void onError(ApiException apiException) {

    }

    /**
     * data must be an Integer (or null). A positive value switches to the in-review panel, and zero
     * or less, or null, shows the server message.
     */
    @Override
    public void onSuccess(String t) {
        BaseResult baseResult = JSON.parseObject(t, BaseResult.class);
        Integer t_iData = (Integer) baseResult.getData();
        if (t_iData != null && t_iData > 0) {
            this.activity.showToast("上传成功");
            // Hiding the upload panel and showing the result panel is what moves the user to the
            // review state without reloading the screen.
            this.activity.llUpload.setVisibility(View.GONE);
            this.activity.llAuths.setVisibility(View.VISIBLE);
            this.activity.icon.setImageResource(R.drawable.ic_real_auth_in);
            this.activity.title.setText("证件审核进行中");
            this.activity.describe.setText("审核时间自悬赏主提交认证资料24小时内审核完毕，请您耐心等待！");
        } else
            this.activity.showToast(baseResult.getMsg());
    }
}
