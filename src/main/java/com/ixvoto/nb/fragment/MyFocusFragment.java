/*
 * Paged list of FollowUserBean entries on BaseListFragment: requestData fetches one page from
 * Focus/MyFocus and flattens the reply into a list of TopsBean rows, createAdapter draws them with
 * FollowTaskAdapter, and two buttons on each row open either the user's profile or a message
 * thread. The base class supplies paging state such as lastId and the getItem lookup used by the
 * click handler.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.MsgInfoActivity;
import com.ixvoto.nb.activity.TaskUserInfoActivity;
import com.ixvoto.nb.adapter.FollowTaskAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.bean.FollowUserBean;
import com.ixvoto.nb.net.HttpManager;

import cn.droidlover.xdroidmvp.router.Router;

import io.reactivex.Observable;

import java.util.List;

public class MyFocusFragment extends BaseListFragment<FollowUserBean.TopsBean>
        implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected Observable<List<FollowUserBean.TopsBean>> requestData(int mCurrentCounter) {
        // Both paging values go as strings; for example page 2 with lastId 15 sends page=2 and
        // lastid=15, and MyFocusTopsMapper turns each FollowUserBean reply into the TopsBean list
        // the base class pages through.
        return HttpManager.get("Focus/MyFocus")
                .params("page", mCurrentCounter + "")
                .params("lastid", lastId + "")
                .execute(FollowUserBean.class)
                .flatMap(new MyFocusTopsMapper(this));
    }

    /**
     * Factory that stores type in the arguments bundle under the key type before returning the
     * fragment.
     */
    public static MyFocusFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyFocusFragment fragment = new MyFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List dataList) {
        BaseQuickAdapter<FollowUserBean.TopsBean, BaseViewHolder> adapter = new FollowTaskAdapter(R.layout.item_my_focus, dataList);
        // Registering this fragment is what routes the row buttons to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both cases read the row through getItem(position) and pass UID as a string, so UID 42
        // becomes "42"; clicks on any other child id do nothing.
        switch (view.getId()) {
            case R.id.iv_shop:
                Router.newIntent(context).putString("id", getItem(position).getUID() + "")
                        .to(TaskUserInfoActivity.class).launch();
                break;
            case R.id.iv_message:
                Router.newIntent(context).putString("head", getItem(position).getHeader())
                        .putString("uid", getItem(position).getUID() + "")
                        .to(MsgInfoActivity.class).launch();
                break;
        }
    }
}
