/*
 * Connects TaskPostReportActivity to its layout. The constructor finds the list and four click
 * views in source, and each lookup fails at once if its id is absent. Each view gets its own
 * listener object built from this binding and the target. unbind reverses every step.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

/**
 * Binds TaskPostReportActivity's list; back and the three group tabs go to onViewClicked.
 */
public class TaskPostReportActivity_ViewBinding<T extends TaskPostReportActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The views are kept so unbind can detach their listeners later.
     */
    private View backView;
    private View waitAnView;
    private View waitResultView;
    private View endResultView;

    @UiThread
    public TaskPostReportActivity_ViewBinding(T target, View source) {
        super(target, source);
        // This throws if the view is missing or is not a PRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", PRecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backView.setOnClickListener(new PostReportBindingClickListener(this, target));
        waitAnView = Utils.findRequiredView(source, R.id.waitAn, "method 'onViewClicked'");
        waitAnView.setOnClickListener(new PostReportBindingClickListenerAlt(this, target));
        waitResultView = Utils.findRequiredView(source, R.id.waitResult, "method 'onViewClicked'");
        waitResultView.setOnClickListener(new PostReportBindingClickListenerB(this, target));
        endResultView = Utils.findRequiredView(source, R.id.endResult, "method 'onViewClicked'");
        endResultView.setOnClickListener(new PostReportBindingClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the fields below can still be
        // cleared on it.
        T target = this.target;
        super.unbind();
        target.recyclerView = null;
        // Removing each listener drops that listener's reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;
        waitAnView.setOnClickListener(null);
        waitAnView = null;
        waitResultView.setOnClickListener(null);
        waitResultView = null;
        endResultView.setOnClickListener(null);
        endResultView = null;
    }
}
