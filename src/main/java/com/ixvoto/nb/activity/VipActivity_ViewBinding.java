/*
 * Binds VipActivity's views with Butter Knife: the constructor finds each required view in the
 * source layout and stores it in the activity's field, and only the money view gets a click
 * listener. unbind clears every field and removes that listener through the reference this binding
 * keeps.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.CircleImageView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class VipActivity_ViewBinding<T extends VipActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept so unbind can detach the click listener after the activity's field is nulled.
     */
    private View moneyView;

    @UiThread
    public VipActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        // topView is stored as a plain View, so no cast is needed.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.qyCount = Utils.findRequiredViewAsType(source, R.id.qyCount, "field 'qyCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money, "field 'money' and method 'onViewClicked'");
        target.money = Utils.castView(view, R.id.money, "field 'money'", TextView.class);
        moneyView = view;
        // The listener is built with this binding and the target.
        view.setOnClickListener(new VipViewClickListener(this, target));
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
        target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.llUid = Utils.findRequiredViewAsType(source, R.id.ll_uid, "field 'llUid'", LinearLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind so the fields below can be cleared through a local reference.
        T target = this.target;

        super.unbind();

        target.rv = null;
        target.topView = null;
        target.qyCount = null;
        target.money = null;
        target.llCard = null;
        target.head = null;
        target.tvUid = null;
        target.ivVip = null;
        target.llUid = null;
        target.date = null;

        // Removing the listener drops its references to this binding and the activity.
        moneyView.setOnClickListener(null);
        moneyView = null;
    }

}
