package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的收藏: the collected share tasks. Rows and taps are those of ReadTaskActivity; coming back from
 * a detail reloads the list, so an uncollected task drops out.
 */
public class MycollectActivity extends ReadTaskActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("我的收藏");
    }

    @Override
    protected Observable<List<ReadTaskBean.TasksBean>> requestData(int page) {
        return HttpManager.get("focus/shou")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(ReadTaskBean.class).flatMap(new ReadTaskListMapper(this, page));
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }
}
