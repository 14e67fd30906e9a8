/*
 * Butter Knife binding for TaskAuditActivity: the constructor finds each required view in the
 * source tree, fills the activity's fields and attaches one debouncing listener per clickable
 * view, and unbind reverses this. The activity's header fields are usable only after the
 * constructor has run, and they are null again after unbind.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

/**
 * Binds TaskAuditActivity's header and buttons; the avatar, the message button, reject and
 * approve all go to onViewClicked.
 */
public class TaskAuditActivity_ViewBinding<T extends TaskAuditActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These references are kept so that unbind can detach the listeners; the message view has no
     * field on the activity, so this is its only reference.
     */
    private View userAvatarView;
    private View messageView;
    private View auditNoView;
    private View auditYesView;

    @UiThread
    public TaskAuditActivity_ViewBinding(T target, View source) {
        super(target, source);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.userAvatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        userAvatarView = view;
        view.setOnClickListener(new TaskAuditUserAvatarClickListener(this, target));
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.actionTime = Utils.findRequiredViewAsType(source, R.id.actionTime, "field 'actionTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
        messageView = view;
        view.setOnClickListener(new TaskAuditMessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.auditNo, "field 'auditNo' and method 'onViewClicked'");
        // auditNo is stored uncast, which matches its View field type.
        target.auditNo = view;
        auditNoView = view;
        view.setOnClickListener(new TaskAuditNoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.auditYes, "field 'auditYes' and method 'onViewClicked'");
        target.auditYes = Utils.castView(view, R.id.auditYes, "field 'auditYes'", TextView.class);
        auditYesView = view;
        view.setOnClickListener(new TaskAuditYesClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so the clearing below does not
        // depend on what the base class leaves in this.target.
        T target = this.target;
        super.unbind();
        target.userAvatar = null;
        target.taskTitle = null;
        target.username = null;
        target.actionTime = null;
        target.auditNo = null;
        target.auditYes = null;
        // unbind is meant to run once: after the first call these view fields are null.
        userAvatarView.setOnClickListener(null);
        userAvatarView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        auditNoView.setOnClickListener(null);
        auditNoView = null;
        auditYesView.setOnClickListener(null);
        auditYesView = null;
    }
}
