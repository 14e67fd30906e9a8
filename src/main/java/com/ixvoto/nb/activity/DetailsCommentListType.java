/*
 * Captures the generic type List<CommentBean> as a Gson TypeToken, so comment lists can be
 * deserialized with their element type.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.CommentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DetailsCommentListType extends TypeToken<List<CommentBean>> {
    final DetailsActivity activity;

    DetailsCommentListType(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }
}
