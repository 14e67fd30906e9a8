package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * 绑定微信
 */
class BindWeChatSubscriber extends MyProgressSubscriber<String> {
    final UserInfoActivity activity;

    BindWeChatSubscriber(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * super.onStart() runs first so the progress handling of the base subscriber still starts
     * before the toast.
     */
    @Override
    public void onStart() {
        super.onStart();
        activity.showToast("\u8c03\u7528\u5fae\u4fe1\u4e2d...");
    }

    @Override
    public void onSuccess(String result) {
        BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
        // fastjson parses whole numbers as Integer, which the comparison relies on. Only 1 counts as
        // bound; anything else shows the server message.
        if (Integer.valueOf(1).equals(baseResult.getData())) {
            activity.showToast("\u7ed1\u5b9a\u6210\u529f");
            lib.base.core.cache.PreferenceHelper.getInstance(activity.activity).putBoolean("IsWebChat", true);
        } else {
            activity.showToast(baseResult.getMessage());
        }
    }
}
