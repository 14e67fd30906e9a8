/*
 * Lists reading tasks with their publisher, time, title, payment and settlement labels, view and
 * favourite counts, a verification badge, a favourite button and a row of cover thumbnails. Taps
 * on favourite and share go to the adapter's child-click listener. Thumbnail URLs arrive as one
 * comma-separated string and are inflated into new ImageViews on every bind.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

/**
 * 阅读赚钱任务列表
 */

public class ReadListAdapter extends BaseQuickAdapter<ReadTaskBean.TasksBean, TMBaseViewHolder> {
    public ReadListAdapter(@Nullable List<ReadTaskBean.TasksBean> data) {
        super(R.layout.list_item_browse_task, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, ReadTaskBean.TasksBean item) {
        helper.addOnClickListener(R.id.collect);//收藏
        helper.addOnClickListener(R.id.share_num);//分享
        String payWay = item.getPayWay() == 1 ? "预付" : "后付";//付款方式：1-预付，其他-后付
        String jieWay = item.getJieWay() == 1 ? "CPS" : "CPA";//结算方式：1-CPS，其他-CPA

        // Counts are converted to text by concatenation because BaseViewHolder's setText overload
        // that takes an int reads it as a string resource ID.
        helper.setText(R.id.taskTitle, item.getNickName())
                .setText(R.id.time, "发布于" + item.getOptTime())
                .setText(R.id.title, item.getTitle())
                .setText(R.id.type, "付款方式：" + payWay + " | 结算方式：" + jieWay)
                .setText(R.id.comment_num, item.getPVNum() + "")
                .setText(R.id.like_num, item.getShouNum() + "");
        //认证信息
        helper.setGone(R.id.realName, item.getIsVerify() == 1);
        //是否收藏
        helper.setText(R.id.collect, item.getIsShou() == 1 ? "已收藏" : "+收藏");

        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        LinearLayout ll_cover = helper.getView(R.id.ll_cover);
        LinearLayout.LayoutParams parm;
        // The string "a,b,c" yields three thumbnails, each 110dp square with a 5dp right margin,
        // added in order to ll_cover.
        String[] split = item.getThumbImgs().split(",");

        // Clearing first is needed because rows are recycled. Without it, each rebind would add
        // the new thumbnails after the previous item's.
        ll_cover.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            // Inflating with a null parent drops item_img's XML layout params, so explicit params
            // are set below.
            ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_img, null);
            ImageLoader2.glide(mContext, split[i], imageView);
            parm = new LinearLayout.LayoutParams(ScreenKit.dp2px(mContext, 110.0F), ScreenKit.dp2px(mContext, 110.0F));
            parm.rightMargin = ScreenKit.dp2px(mContext, 5.0F);
            imageView.setLayoutParams(parm);
            ll_cover.addView(imageView);
        }

    }
}
