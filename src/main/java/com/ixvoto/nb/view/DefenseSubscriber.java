package com.ixvoto.nb.view;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ToastUtils;

class DefenseSubscriber extends MyProgressSubscriber<String> {
    final ReportDialogFragment fragment;

    DefenseSubscriber(ReportDialogFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        BaseResult result = JSON.parseObject(data, BaseResult.class);
        // Unboxing needs getData to be an Integer; null is checked first. fastjson gives Integer for
        // a small whole number such as 1.
        if (result.getData() != null && 1 == (Integer) result.getData()) {
            ToastUtils.showToast("辩诉提交成功!");
            fragment.dismiss();
        } else {
            ToastUtils.showToast(result.getMsg());
        }

    }
}
