/*
 * Chooses the next screen for a list item from a red-money status reply. The reply's data is
 * treated as a map and wrapped in a JSONObject. Status 0 opens TaskViewActivity with the item's
 * TaskID. Any other status opens PackageLogActivity with the item's TRedID, header and UID and the
 * reply's redmoney value.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.activity.PackageLogActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;
import cn.droidlover.xdroidmvp.router.Router;

import org.json.JSONObject;

class TaskMineRedMoneySubscriber extends MyProgressSubscriber<String> {
    final TaskMineFragment fragment;
    final int position;

    TaskMineRedMoneySubscriber(TaskMineFragment iTaskMineFragment, Context context, int i) {
        super(context);
        this.fragment = iTaskMineFragment;
        this.position = i;
    }

    @Override
    public void onSuccess(String res) {
        // The cast requires that Gson decoded data as a JSON object; any other shape of data fails
        // here.
        JSONObject jsonObject = new JSONObject((java.util.Map) new Gson().fromJson(res, BaseResult.class).getData());
        String redmoney = jsonObject.optString("redmoney");
        // optInt reads a missing status as 0, so such a reply also goes to the task view. A
        // missing redmoney becomes an empty string.
        if (jsonObject.optInt("status") == 0) {
            Router.newIntent(this.fragment.activity)
                    .putInt("id", (this.fragment.getItem(this.position)).getTaskID())
                    .to(TaskViewActivity.class)
                    .launch();
        } else {
            Router.newIntent(this.fragment.activity)
                    .putInt("id", (this.fragment.getItem(this.position)).getTRedID())
                    .putString("header", (this.fragment.getItem(this.position)).getHeader())
                    .putString("uid", (this.fragment.getItem(this.position)).getUID() + "")
                    .putString("redmoney", redmoney)
                    .to(PackageLogActivity.class)
                    .launch();
        }
    }
}
