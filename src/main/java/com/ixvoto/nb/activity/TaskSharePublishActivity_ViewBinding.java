/*
 * Connects TaskSharePublishActivity's view fields to the inflated layout and wires its two
 * clickable views, then undoes all of it in unbind. The constructor must run on the UI thread
 * before the activity touches any of these fields. After unbind every field is null again.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

/**
 * Binds TaskSharePublishActivity's form; the cover picks a picture and postBtn sends the form,
 * both through onViewClicked.
 */
public class TaskSharePublishActivity_ViewBinding<T extends TaskSharePublishActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners; postBtn has no field on the activity.
     */
    private View coverView;
    private View postBtnView;

    @UiThread
    public TaskSharePublishActivity_ViewBinding(T target, View source) {
        super(target, source);
        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change fails here at bind time.
        target.shareTypeGroup = Utils.findRequiredViewAsType(source, R.id.shareTypeGroup, "field 'shareTypeGroup'", RadioGroup.class);
        target.transpondRbt = Utils.findRequiredViewAsType(source, R.id.transpondRbt, "field 'transpondRbt'", RadioButton.class);
        target.redAdRbt = Utils.findRequiredViewAsType(source, R.id.redAdRbt, "field 'redAdRbt'", RadioButton.class);
        // cover is bound both as a field and as a click target, so it is looked up once and then
        // cast separately.
        view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onViewClicked'");
        target.cover = Utils.castView(view, R.id.cover, "field 'cover'", ImageView.class);
        coverView = view;
        view.setOnClickListener(new TaskShareClickListener(this, target));
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", EditText.class);
        target.taskDescribe = Utils.findRequiredViewAsType(source, R.id.taskDescribe, "field 'taskDescribe'", EditText.class);
        target.addUrl = Utils.findRequiredViewAsType(source, R.id.addUrl, "field 'addUrl'", EditText.class);
        target.taskReward = Utils.findRequiredViewAsType(source, R.id.taskReward, "field 'taskReward'", EditText.class);
        target.taskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'taskNum'", EditText.class);
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.moneyTotal, "field 'moneyTotal'", TextView.class);
        target.hint = Utils.findRequiredView(source, R.id.hint, "field 'hint'");
        target.tvCover = Utils.findRequiredViewAsType(source, R.id.tvCover, "field 'tvCover'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.postBtn, "method 'onViewClicked'");
        postBtnView = view;
        view.setOnClickListener(new TaskSharePublishClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        // Nulling the fields stops the activity from holding views once the layout is gone.
        target.shareTypeGroup = null;
        target.transpondRbt = null;
        target.redAdRbt = null;
        target.cover = null;
        target.taskTitle = null;
        target.taskDescribe = null;
        target.addUrl = null;
        target.taskReward = null;
        target.taskNum = null;
        target.moneyTotal = null;
        target.hint = null;
        target.tvCover = null;
        target.tvDescribe = null;
        // Removing the listeners drops their reference to the activity. This must run only once,
        // since a second call would dereference the nulled coverView.
        coverView.setOnClickListener(null);
        coverView = null;
        postBtnView.setOnClickListener(null);
        postBtnView = null;
    }
}
