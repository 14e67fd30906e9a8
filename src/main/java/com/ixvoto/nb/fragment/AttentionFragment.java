/*
 * Shows a paged list of users from the "User/Tops" endpoint and lets the user open a profile or
 * toggle following. BaseListFragment calls requestData with a page index and gives the mapped
 * TopsBean list to the ShopAdapter built in createAdapter. A row tap opens TaskUserInfoActivity. A
 * tap on a child view in a row posts to "Focus/Save", and AttentionCollectSubscriber handles the
 * reply.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.TaskUserInfoActivity;
import com.ixvoto.nb.adapter.ShopAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.FollowUserBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;

public class AttentionFragment extends BaseListFragment<FollowUserBean.TopsBean>{
    /**
     * Builds the fragment with the type stored in its arguments under the key "type";
     * DiscoverFragment creates it with 1.
     */
    public static AttentionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's view id is not checked, so a tap on any child view toggles the follow
        // state. IsFocus == 1 counts as followed, and only that value sends a follow as true.
        requestFocus("" + getItem(position).getUID(), getItem(position).getIsFocus() == 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The UID is sent as a string extra named "id", not as an int.
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity)
                .putString("id", "" + getItem(position).getUID())
                .to(TaskUserInfoActivity.class)
                .launch();
    }

    @Override
    protected Observable<List<FollowUserBean.TopsBean>> requestData(int pageIndex) {
        // Sends the page index together with lastId from the base class. AttentionTopsMapper turns
        // the FollowUserBean reply into the list that is shown.
        return HttpManager.get("User/Tops")
                .params("page", "" + pageIndex)
                .params("lastid", "" + lastId)
                .execute(FollowUserBean.class)
                .flatMap(new AttentionTopsMapper(this));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<FollowUserBean.TopsBean> taskBeans) {
        return new ShopAdapter(R.layout.item_task_follow_task3, taskBeans);
    }

    /**
     * Status is 2 when the user is already followed and 1 otherwise; for example, IsFocus 1 gives
     * isFocus true, which gives Status 2.
     */
    private void requestFocus(String uid, boolean isFocus) {
        DeviceInfoJson jsonParam = new DeviceInfoJson(activity);
        try {
            jsonParam.put("FocusUID", uid);
            jsonParam.put("Status", isFocus ? 2 : 1);

        } catch (JSONException e) {
            // A failed put is only logged, and the request below is still sent with whatever
            // fields were set.
            e.printStackTrace();
        }
        // The reply is read as an Integer. isFocus is passed on so the subscriber knows which
        // action was requested.
        HttpManager.post("Focus/Save")
                .upJson(jsonParam.toString())
                .execute(Integer.class)
                .subscribe(new AttentionCollectSubscriber(this, activity, isFocus));
    }

}
