/*
 * Shows the comment list for DetailsActivity once it arrives. On success it gives the activity's
 * rvcomment a vertical layout manager and installs a new CommentAdapter built from the received
 * list.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.adapter.CommentAdapter;
import com.ixvoto.nb.bean.CommentBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

class DetailsCommentSubscriber extends MyProgressSubscriber<List<CommentBean>> {
    final DetailsActivity activity;

    DetailsCommentSubscriber(DetailsActivity activity, Context block) {
        super(block);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CommentBean> list) {
        // The layout manager and a fresh adapter are set on every success, so a reload replaces
        // the list rather than appending to it.
        activity.rvcomment.verticalLayoutManager(activity.activity);
        CommentAdapter commentAdapter = new CommentAdapter(list);
        activity.rvcomment.setAdapter(commentAdapter);
    }
}
