/*
 * Fills the 28 view fields of a TaskPublishActivity from the inflated source and sends taps on
 * nine views to the activity's one onViewClicked(View) method. Each lookup goes through
 * ButterKnife's Utils, which throws naming the field when an id is missing or its view has another
 * class, so the layout must contain every id used here. The nine clickable views are also held in
 * private fields, and unbind nulls the activity's fields first and then strips and drops those
 * listeners, so no view keeps a listener pointing back at the activity.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of TaskPublishActivity reuse this binding, since only fields
 * declared on TaskPublishActivity are touched.
 */
public class TaskPublishActivity_ViewBinding<T extends TaskPublishActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * One field per clickable view, used only by unbind; clearView has no matching activity field
     * because the clear view is bound for its click alone.
     */
    private View tvExplainView;
    private View taskSubmitLimitView;
    private View taskAuditLimitView;
    private View addStepView;
    private View tvRuleView;
    private View demoBtnView;
    private View postBtnView;
    private View openVipView;
    private View clearView;

    @UiThread
    public TaskPublishActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // A view that is both a field and a click source is looked up once, cast to the field's
        // type, stored, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
        target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        tvExplainView = view;
        // Every listener forwards the tapped view unchanged, so onViewClicked has to tell the nine
        // sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field-only views get no listener and no private copy; unbind just nulls them on the
        // activity.
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", PRecyclerView.class);
        target.taskClass = Utils.findRequiredViewAsType(source, R.id.taskClass, "field 'taskClass'", EditText.class);
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", EditText.class);
        target.taskText = Utils.findRequiredViewAsType(source, R.id.taskText, "field 'taskText'", EditText.class);
        target.taskDeposit = Utils.findRequiredViewAsType(source, R.id.taskDeposit, "field 'taskDeposit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.taskSubmitLimit, "field 'taskSubmitLimit' and method 'onViewClicked'");
        target.taskSubmitLimit = Utils.castView(view, R.id.taskSubmitLimit, "field 'taskSubmitLimit'", TextView.class);
        taskSubmitLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskAuditLimit, "field 'taskAuditLimit' and method 'onViewClicked'");
        target.taskAuditLimit = Utils.castView(view, R.id.taskAuditLimit, "field 'taskAuditLimit'", TextView.class);
        taskAuditLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbMore = Utils.findRequiredViewAsType(source, R.id.rb_more, "field 'rbMore'", RadioButton.class);
        target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
        target.taskReward = Utils.findRequiredViewAsType(source, R.id.taskReward, "field 'taskReward'", EditText.class);
        target.taskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'taskNum'", EditText.class);
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.moneyTotal, "field 'moneyTotal'", EditText.class);
        target.showPrice = Utils.findRequiredViewAsType(source, R.id.showPrice, "field 'showPrice'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
        // The field name rvStepList differs from its id stepList; only the id decides which view
        // is found.
        target.rvStepList = Utils.findRequiredViewAsType(source, R.id.stepList, "field 'rvStepList'", PRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addStep, "field 'addStep' and method 'onViewClicked'");
        // Here addStep must be an ImageView, unlike the LinearLayout bound to the same id on the
        // post-step screen; castView throws if the layout holds another class.
        target.addStep = Utils.castView(view, R.id.addStep, "field 'addStep'", ImageView.class);
        addStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        // tvRule is a CheckBox, so a tap flips its checked state before the listener runs;
        // onViewClicked sees the new state.
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", CheckBox.class);
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.demoBtn, "field 'demoBtn' and method 'onViewClicked'");
        // demoBtn is a LinearLayout here, not a Button, so the whole row is the click target.
        target.demoBtn = Utils.castView(view, R.id.demoBtn, "field 'demoBtn'", LinearLayout.class);
        demoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.postBtn, "field 'postBtn' and method 'onViewClicked'");
        target.postBtn = Utils.castView(view, R.id.postBtn, "field 'postBtn'", TextView.class);
        postBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.depositLayout = Utils.findRequiredViewAsType(source, R.id.depositLayout, "field 'depositLayout'", LinearLayout.class);
        target.depositHint = Utils.findRequiredViewAsType(source, R.id.deposit_hint, "field 'depositHint'", TextView.class);
        target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.openVip, "field 'openVip' and method 'onViewClicked'");
        target.openVip = Utils.castView(view, R.id.openVip, "field 'openVip'", TextView.class);
        openVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clear view is looked up only for its click, so the description names just the method
        // and no activity field receives it.
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is taken before the base unbind so these assignments still have an object to
        // clear.
        super.unbind();
        // After these assignments every view field on the activity reads null, so code running
        // after unbind must not touch them.
        target.tvExplain = null;
        target.rvClassify = null;
        target.taskClass = null;
        target.taskTitle = null;
        target.taskText = null;
        target.taskDeposit = null;
        target.taskSubmitLimit = null;
        target.taskAuditLimit = null;
        target.rbOne = null;
        target.rbMore = null;
        target.rbDay = null;
        target.taskReward = null;
        target.taskNum = null;
        target.moneyTotal = null;
        target.showPrice = null;
        target.service = null;
        target.rvStepList = null;
        target.addStep = null;
        target.tvRule = null;
        target.tvHint = null;
        target.mScrollView = null;
        target.demoBtn = null;
        target.postBtn = null;
        target.radioGroup = null;
        target.depositLayout = null;
        target.depositHint = null;
        target.llClassify = null;
        target.openVip = null;

        // Listeners are removed through the saved views because the activity's fields are already
        // null; each anonymous listener holds the activity as target.
        tvExplainView.setOnClickListener(null);
        tvExplainView = null;
        taskSubmitLimitView.setOnClickListener(null);
        taskSubmitLimitView = null;
        taskAuditLimitView.setOnClickListener(null);
        taskAuditLimitView = null;
        addStepView.setOnClickListener(null);
        addStepView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
        demoBtnView.setOnClickListener(null);
        demoBtnView = null;
        postBtnView.setOnClickListener(null);
        postBtnView = null;
        openVipView.setOnClickListener(null);
        openVipView = null;
        // clearView is reached only through its own saved field, since the activity never had one
        // for it.
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
