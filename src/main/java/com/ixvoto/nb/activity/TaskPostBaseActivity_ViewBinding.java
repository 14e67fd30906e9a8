/*
 * Assigns the task form's views to TaskPostBaseActivity's fields and hooks up three clicks when
 * built, then undoes every assignment and listener in unbind. Each required lookup throws if the
 * id is absent, and the quoted field or method name goes into the message. The two limit views get
 * one handler class and the next-step view another. The binding keeps those three views so unbind
 * can detach them.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

/**
 * Binds TaskPostBaseActivity's form. The two limit fields open their pickers and nextStep moves
 * on; all three clicks go to onViewClicked.
 */
public class TaskPostBaseActivity_ViewBinding<T extends TaskPostBaseActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can clear their click listeners.
     */
    private View taskAuditLimitView;
    private View taskSubmitLimitView;
    private View nextStepView;

    @UiThread
    public TaskPostBaseActivity_ViewBinding(T target, View source) {
        super(target, source);
        View view;
        target.taskClass = Utils.findRequiredViewAsType(source, R.id.taskClass, "field 'taskClass'", EditText.class);
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", EditText.class);
        target.taskText = Utils.findRequiredViewAsType(source, R.id.taskText, "field 'taskText'", EditText.class);
        target.taskReward = Utils.findRequiredViewAsType(source, R.id.taskReward, "field 'taskReward'", EditText.class);
        target.taskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'taskNum'", EditText.class);
        target.taskDeposit = Utils.findRequiredViewAsType(source, R.id.taskDeposit, "field 'taskDeposit'", EditText.class);
        target.repeatYes = Utils.findRequiredViewAsType(source, R.id.repeatYes, "field 'repeatYes'", RadioButton.class);
        target.repeatNo = Utils.findRequiredViewAsType(source, R.id.repeatNo, "field 'repeatNo'", RadioButton.class);
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.moneyTotal, "field 'moneyTotal'", TextView.class);
        // Fetched as a plain View because it gets both a field and a listener; castView then
        // checks its type.
        view = Utils.findRequiredView(source, R.id.taskAuditLimit, "field 'taskAuditLimit' and method 'onViewClicked'");
        target.taskAuditLimit = Utils.castView(view, R.id.taskAuditLimit, "field 'taskAuditLimit'", TextView.class);
        taskAuditLimitView = view;
        view.setOnClickListener(new TaskPostBaseClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.taskSubmitLimit, "field 'taskSubmitLimit' and method 'onViewClicked'");
        target.taskSubmitLimit = Utils.castView(view, R.id.taskSubmitLimit, "field 'taskSubmitLimit'", TextView.class);
        taskSubmitLimitView = view;
        view.setOnClickListener(new TaskPostBaseClickHandler(this, target));
        // No field is set for this view, only the listener.
        view = Utils.findRequiredView(source, R.id.nextStep, "method 'onViewClicked'");
        nextStepView = view;
        view.setOnClickListener(new TaskPostBaseActionClickHandler(this, target));
    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind, and the clears below use that local.
        T target = this.target;
        super.unbind();
        target.taskClass = null;
        target.taskTitle = null;
        target.taskText = null;
        target.taskReward = null;
        target.taskNum = null;
        target.taskDeposit = null;
        target.repeatYes = null;
        target.repeatNo = null;
        target.moneyTotal = null;
        target.taskAuditLimit = null;
        target.taskSubmitLimit = null;
        // Listeners are removed before the stored views are dropped, so these views stop calling
        // into the activity after unbind.
        taskAuditLimitView.setOnClickListener(null);
        // A second unbind would throw NullPointerException at the listener removals, since these
        // fields are already null.
        taskAuditLimitView = null;
        taskSubmitLimitView.setOnClickListener(null);
        taskSubmitLimitView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
