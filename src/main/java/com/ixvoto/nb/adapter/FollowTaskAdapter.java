/*
 * Binds each followed shop into a row with nickname, shop ID, avatar, VIP flag and a nested
 * horizontal list of its tasks. Taps on the message and shop icons go to the adapter's child click
 * listener. A tap on a nested task is handled by a FollowShopItemClickListener that holds both
 * this adapter and the shop item.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.FollowUserBean;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

/**
 * 关注会员
 */
public class FollowTaskAdapter extends BaseQuickAdapter<FollowUserBean.TopsBean, BaseViewHolder> {
    public FollowTaskAdapter(int layoutResId, @Nullable List<FollowUserBean.TopsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean.TopsBean item) {
        helper.addOnClickListener(R.id.iv_message);
        helper.addOnClickListener(R.id.iv_shop);

        helper.setText(R.id.taskClass, item.getNickName())
                .setText(R.id.taskTitle, "\u5e97\u94faID:" + item.getUID());
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        // The flag view's visibility is not changed here, whatever getViper returns.
        VipFlagHelper.getInstance().setVipFlag(item.getViper(), (ImageView) helper.getView(R.id.vipFlag));

        // A fresh ShopTaskAdapter is built on every bind, so a recycled holder shows this row's
        // getFocusTs rather than the previous shop's tasks.
        PRecyclerView recyclerView = (PRecyclerView) helper.getView(R.id.item_rv);
        recyclerView.horizontalLayoutManager(mContext);
        BaseQuickAdapter<TaskBean.TasksBean, TMBaseViewHolder> adapter = new ShopTaskAdapter(item.getFocusTs());
        recyclerView.setAdapter(adapter);
        //第二个参数为商家的数据
        adapter.setOnItemClickListener(new FollowShopItemClickListener(this, item));
    }

}
