/*
 * Shows the category grid and, on create, requests Task/Types with TaskTypeSubscriber. Taps go
 * through onViewClicked. The attention icon opens the category help page in WebViewActivity. Each
 * tile is matched by its position to taskTypes and opens TaskPostBaseActivity with that type.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.net.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of posting a task: pick its category. The eleven tiles stand for the loaded task
 * types in server order; the chosen type opens the task form.
 */
public class TaskTypeActivity extends BaseActivity {
    LinearLayout download, register, verify, business, follow, share, vote, collect, browse, weChat, other;
    ImageView attention;
    TextView hint;
    /**
     * Read by position in onViewClicked; while it is empty, every tile only shows the not-open
     * toast.
     */
    List<TaskTypeBean.TaskTypesBean> taskTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择分类");
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("Task/Types")
                .execute(TaskTypeBean.class)
                .subscribe(new TaskTypeSubscriber(this, activity));
    }

    public void onViewClicked(View view) {
        if (view == attention) {
            Router.newIntent(activity)
                    .putString("title", "分类说明")
                    .putString("url", "http://app.example/app/leibie.html")
                    .to(WebViewActivity.class)
                    .launch();
            return;
        }
        // The order here must match the order of taskTypes: tile i opens taskTypes.get(i).
        View[] tiles = {download, register, verify, business, follow, share, vote, collect, browse, weChat, other};
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] == view) {
                // E.g. with nine types loaded, weChat (index 9) and other (index 10) only toast. A
                // view that matches no tile does nothing.
                if (i < taskTypes.size()) {
                    Router.newIntent(activity)
                            .putSerializable("taskType", taskTypes.get(i))
                            .to(TaskPostBaseActivity.class)
                            .launch();
                } else {
                    showToast("该分类暂未开放");
                }
                return;
            }
        }
    }
}
