/*
 * Binds EverdayActivity's title bar, back icon, count text, list and text view from its layout.
 * Taps on the back icon go through EverdayClickListener to the activity. Required lookups throw if
 * the layout lacks an id, and unbind nulls the five fields and detaches the back listener.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class EverdayActivity_ViewBinding<T extends EverdayActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the click listener from the back icon.
     */
    private View backView;

    @UiThread
    public EverdayActivity_ViewBinding(final T target, View view) {
        super(target, view);
        target.mytitleBar = Utils.findRequiredViewAsType(view, R.id.mytitleBar, "field 'mytitleBar'", LinearLayout.class);
        View backView=Utils.findRequiredView(view, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        this.backView = backView;
        target.backIv = Utils.castView(backView, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView.setOnClickListener(new EverdayClickListener(this, target));
        target.tvXdNum = Utils.findRequiredViewAsType(view, R.id.tv_xd_num, "field 'tvXdNum'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", PRecyclerView.class);
        target.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields can still be cleared afterwards.
        EverdayActivity target = (EverdayActivity) this.target;
        super.unbind();
        target.mytitleBar = null;
        target.backIv = null;
        target.tvXdNum = null;
        target.recyclerview = null;
        target.text = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
