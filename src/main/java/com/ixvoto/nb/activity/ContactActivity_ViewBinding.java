/*
 * Binds ContactActivity's views and click handlers. The constructor looks up each required view by
 * id and casts it into the matching field on the target. For each clickable view it keeps a
 * reference and attaches its own listener object; rv is bound without a listener. unbind reverses
 * this by clearing the target's fields and detaching every listener, so it depends on the
 * constructor having stored each view reference.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class ContactActivity_ViewBinding<T extends ContactActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These view references exist only so unbind can detach the listeners later.
     */
    private View joinBtnView;
    private View contactBtn1View;
    private View contactBtn2View;
    private View contactBtn3View;
    private View kf1View;
    private View kf2View;
    private View kf3View;

    @UiThread
    public ContactActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredView fails with an error naming the description string if the id is absent
        // from the layout.
        View joinBtnSource = Utils.findRequiredView(source, R.id.joinBtn, "field 'joinBtn' and method 'onViewClicked'");
        target.joinBtn = Utils.castView(joinBtnSource, R.id.joinBtn, "field 'joinBtn'", SuperTextView.class);
        joinBtnView = joinBtnSource;
        // Each clickable view gets a separate listener object built from this binding and the
        // target. The listener class names do not follow the button order.
        joinBtnSource.setOnClickListener(new ContactJoinButtonClickListener(this, target));
        View contactBtn1Source = Utils.findRequiredView(source, R.id.contactBtn1, "field 'contactBtn1' and method 'onViewClicked'");
        target.contactBtn1 = Utils.castView(contactBtn1Source, R.id.contactBtn1, "field 'contactBtn1'", SuperTextView.class);
        contactBtn1View = contactBtn1Source;
        contactBtn1Source.setOnClickListener(new ContactClickListenerTwo(this, target));
        View contactBtn2Source = Utils.findRequiredView(source, R.id.contactBtn2, "field 'contactBtn2' and method 'onViewClicked'");
        target.contactBtn2 = Utils.castView(contactBtn2Source, R.id.contactBtn2, "field 'contactBtn2'", SuperTextView.class);
        contactBtn2View = contactBtn2Source;
        contactBtn2Source.setOnClickListener(new ContactClickListenerThree(this, target));
        View contactBtn3Source = Utils.findRequiredView(source, R.id.contactBtn3, "field 'contactBtn3' and method 'onViewClicked'");
        target.contactBtn3 = Utils.castView(contactBtn3Source, R.id.contactBtn3, "field 'contactBtn3'", SuperTextView.class);
        contactBtn3View = contactBtn3Source;
        contactBtn3Source.setOnClickListener(new ContactFirstClickListener(this, target));
        // rv has no click handler, so it is found and cast in one step.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
        View kf1Source = Utils.findRequiredView(source, R.id.kf1, "field 'kf1' and method 'onViewClicked'");
        target.kf1 = Utils.castView(kf1Source, R.id.kf1, "field 'kf1'", SuperTextView.class);
        kf1View = kf1Source;
        kf1Source.setOnClickListener(new ContactSecondClickListener(this, target));
        View kf2Source = Utils.findRequiredView(source, R.id.kf2, "field 'kf2' and method 'onViewClicked'");
        target.kf2 = Utils.castView(kf2Source, R.id.kf2, "field 'kf2'", SuperTextView.class);
        kf2View = kf2Source;
        kf2Source.setOnClickListener(new ContactThirdClickListener(this, target));
        View kf3Source = Utils.findRequiredView(source, R.id.kf3, "field 'kf3' and method 'onViewClicked'");
        target.kf3 = Utils.castView(kf3Source, R.id.kf3, "field 'kf3'", SuperTextView.class);
        kf3View = kf3Source;
        kf3Source.setOnClickListener(new ContactKf3ClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy of the target is taken before super.unbind runs, so the fields below can
        // still be cleared through it.
        T target = this.target;

        super.unbind();
        target.joinBtn = null;
        target.contactBtn1 = null;
        target.contactBtn2 = null;
        target.contactBtn3 = null;
        target.rv = null;
        target.kf1 = null;
        target.kf2 = null;
        target.kf3 = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // at this binding.
        joinBtnView.setOnClickListener(null);
        joinBtnView = null;
        contactBtn1View.setOnClickListener(null);
        contactBtn1View = null;
        contactBtn2View.setOnClickListener(null);
        contactBtn2View = null;
        contactBtn3View.setOnClickListener(null);
        contactBtn3View = null;
        kf1View.setOnClickListener(null);
        kf1View = null;
        kf2View.setOnClickListener(null);
        kf2View = null;
        kf3View.setOnClickListener(null);
        kf3View = null;
    }
}
