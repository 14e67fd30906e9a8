/*
 * Renders each followed shop as a row with nickname, shop ID, avatar, VIP flag and a collect
 * button, plus a nested horizontal list of up to three of that shop's tasks. Clicks on the collect
 * button go to this adapter's child-click listener. Clicks on nested tasks go to a
 * ShopItemClickListener built from this adapter and the shop item. A new ShopTaskAdapter is
 * created on every bind, so the nested list always holds the tasks of the item being bound.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.FollowUserBean;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<FollowUserBean.TopsBean, BaseViewHolder> {


    public ShopAdapter(int layoutResId, @Nullable List<FollowUserBean.TopsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean.TopsBean item) {

        //设置子空间点击事件
        helper.addOnClickListener(R.id.collect);

        helper.setText(R.id.taskClass, item.getNickName())
                .setText(R.id.taskTitle, "店铺ID:" + item.getUID());

        ImageLoader2.glideHead(mContext,item.getHeader(),(ImageView) helper.getView(R.id.userAvatar));
        VipFlagHelper.getInstance().setVipFlag(item.getViper(),(ImageView) helper.getView(R.id.vipFlag));

        SuperTextView view = helper.getView(R.id.collect);
        // An isFocus of 1 means the shop is already collected and gets a transparent, outlined
        // button labelled as collected. Any other value gets the filled button labelled collect.
        if(item.getIsFocus()==1){
            view.setSolid(Color.TRANSPARENT);
            view.setStrokeColor(Color.parseColor("#f0f0f0"));
            view.setStrokeWidth(1);
            view.setTextColor(Color.parseColor("#f0f0f0"));
            view.setText("已收藏");
        }else {
            view.setSolid(Color.parseColor("#ff8b0d"));
            view.setStrokeWidth(0);
            view.setText("收藏");
        }

        PRecyclerView task_recycler = helper.getView(R.id.item_rv);
        task_recycler.horizontalLayoutManager(mContext);
        BaseQuickAdapter<TaskBean.TasksBean, TMBaseViewHolder> tasksAdapter = new ShopTaskAdapter(item.getFocusTs());
        task_recycler.setAdapter(tasksAdapter);

        tasksAdapter.setOnItemClickListener(new ShopItemClickListener(this,item));
    }
}
