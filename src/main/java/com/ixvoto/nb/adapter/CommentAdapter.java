/*
 * Binds each CommentBean into an item_comment row: nickname, time and content text, plus the
 * header image loaded through ImageLoader2.glideHead.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.CommentBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The calls can be chained because each setText returns the same holder.
        helper.setText(R.id.name, item.getNickName()).setText(R.id.time, item.getOptTime()).setText(R.id.content, item.getContent());
        // The avatar goes through glideHead, as in the other adapters here that show a user's head
        // image.
        ImageLoader2.glideHead(mContext,item.getHeader(),(ImageView)helper.getView(R.id.userAvatar));
    }
}
