/*
 * Shows the newcomer steps and lets the user claim the reward of a finished step. initData finds
 * the hint and list views and calls getDataFromServer, which loads User/NewTasks and hands the
 * reply to NewUserSubscriber. postNewReward posts the step id, together with the device info, to
 * User/SetNewReward. A data value of 1 opens a success dialog with the reward text and reloads the
 * steps; any other reply shows the server message as a toast.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.google.gson.Gson;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.NewUserAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.bean.NewUserBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

import org.json.JSONException;

/**
 * 新手奖励: the newcomer steps with their rewards. A finished step's reward is claimed here and
 * shown in a dialog.
 */
public class NewUserActivity extends BaseActivity {
    TextView hint;
    PRecyclerView recyclerView;
    List<NewUserBean.NewStepsBean> newSteps;
    NewUserAdapter adapter;
    /**
     * Each successful claim assigns a new BottomDialog here.
     */
    BottomDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("新手奖励");
        hint = findViewById(R.id.hint);
        recyclerView = findViewById(R.id.recyclerview);
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("User/NewTasks")
                .execute(NewUserBean.class)
                .subscribe(new NewUserSubscriber(this, activity));
    }

    /**
     * Claims the reward of a step in status 2; on success the reward text is shown and the steps
     * reload.
     */
    final void postNewReward(int taskId, final String subTitle) {
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try {
            json.put("taskid", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("User/SetNewReward")
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new MyProgressSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String s) {
                        BaseResult result = new Gson().fromJson(s, BaseResult.class);
                        // Gson parses a JSON number held in an Object field as a Double, which is
                        // why the cast is to double. For example, data 1 opens the dialog, while
                        // data 0 or a missing data value falls through to the toast.
                        if (result.getData() != null && 1 == (double) result.getData()) {
                            dialog = new BottomDialog(activity);
                            dialog.setContentView(R.layout.dialog_vip_success);
                            dialog.setText(R.id.content, "领取成功，" + subTitle);
                            dialog.getView(R.id.btn).setOnClickListener(new NewUserDialogDismissListener(NewUserActivity.this));
                            dialog.show();
                            // Reloading after the dialog is shown refreshes the steps, so their
                            // statuses follow the claim.
                            getDataFromServer();
                        } else {
                            showToast(result.getMsg());
                        }
                    }
                });
    }
}
