package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class CollectResultSubscriber extends MyProgressSubscriber<String> {

    final TaskListFragment2 fragment;
    final int type;

    CollectResultSubscriber(TaskListFragment2 fragment, Context context, int type) {
        super(context);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(String t) {
        Gson gson = new Gson();
        // A raw BaseResult makes Gson read the number as Double; 1 == data unboxes it, so null
        // data is checked first.
        BaseResult<Double> result = gson.fromJson(t, BaseResult.class);
        if (result.getData() != null && 1 == result.getData()) {
            // type 1 is a collect, anything else a cancel.
            fragment.showToast(type == 1 ? "收藏成功" : "取消成功");
            fragment.reloadData();
        }
    }
}
