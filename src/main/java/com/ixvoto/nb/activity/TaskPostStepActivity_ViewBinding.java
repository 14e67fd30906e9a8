/*
 * Binds the step-editing screen's views into a TaskPostStepActivity and sends taps on three of
 * them to the activity's single onViewClicked handler. The constructor looks up each view in
 * source by id through ButterKnife's Utils, which throws naming the field when an id is missing or
 * its view has another class. The clickable views are also kept in private fields so unbind can
 * detach their listeners after the activity's own references are nulled.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskPostStepActivity_ViewBinding<T extends TaskPostStepActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener; the activity's addStep field is cleared
     * separately.
     */
    private View addStepView;
    private View demoBtnView;
    private View postBtnView;

    @UiThread
    public TaskPostStepActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description string is the text ButterKnife puts in the exception it throws when the
        // id is absent from source.
        view = Utils.findRequiredView(source, R.id.addStep, "field 'addStep' and method 'onViewClicked'");
        target.addStep = Utils.castView(view, R.id.addStep, "field 'addStep'", LinearLayout.class);
        addStepView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stepList = Utils.findRequiredViewAsType(source, R.id.stepList, "field 'stepList'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.demoBtn, "field 'demoBtn' and method 'onViewClicked'");
        target.demoBtn = Utils.castView(view, R.id.demoBtn, "field 'demoBtn'", Button.class);
        demoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.postBtn, "field 'postBtn' and method 'onViewClicked'");
        target.postBtn = Utils.castView(view, R.id.postBtn, "field 'postBtn'", Button.class);
        postBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the base unbind runs, so the fields can still be cleared
        // whatever the base does with its own reference.
        T target = this.target;
        super.unbind();
        target.addStep = null;
        target.stepList = null;
        target.demoBtn = null;
        target.postBtn = null;

        // unbind must run at most once: a second call would dereference these already-nulled view
        // fields.
        addStepView.setOnClickListener(null);
        addStepView = null;
        demoBtnView.setOnClickListener(null);
        demoBtnView = null;
        postBtnView.setOnClickListener(null);
        postBtnView = null;
    }
}
