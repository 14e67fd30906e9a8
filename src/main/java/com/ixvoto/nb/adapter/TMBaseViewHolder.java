/*
 * View holder used by several adapters in this package. It adds one chainable helper that loads an
 * image URL into a child ImageView through ImageLoader2.
 */
package com.ixvoto.nb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.utils.ImageLoader2;

public class TMBaseViewHolder extends BaseViewHolder {
    public TMBaseViewHolder(View view) {
        super(view);
    }

    /**
     * Returns this so the call can chain with setText and the other inherited setters.
     */
    public TMBaseViewHolder setImageUrlOriginal(Context context, int viewId, String pic) {
        final ImageView view = this.getView(viewId);
        ImageLoader2.glide(context, pic, view);
        return this;
    }
}
