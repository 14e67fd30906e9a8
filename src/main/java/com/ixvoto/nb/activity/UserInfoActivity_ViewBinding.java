/*
 * Binds UserInfoActivity's views with Butter Knife: the constructor finds each required view in
 * the source layout, stores it in the activity's field and gives the avatar, WeChat row and
 * profile button their own click listeners. unbind undoes this, clearing every field and removing
 * the three listeners through references this binding keeps.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * These three references exist so unbind can still detach the listeners after the activity's
     * fields are nulled.
     */
    private View avatarView;
    private View wxView;
    private View btnProfileView;

    @UiThread
    public UserInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description when the id is absent, so each bound
        // id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.userAvatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
        avatarView = view;
        // Each clickable view gets a separate listener object built with this binding and the
        // target.
        view.setOnClickListener(new UserInfoClickListener(this, target));
        target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
        target.payNumber = Utils.findRequiredViewAsType(source, R.id.payNumber, "field 'payNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", SuperTextView.class);
        wxView = view;
        view.setOnClickListener(new UserInfoClickListenerAlt(this, target));
        target.QQNumber = Utils.findRequiredViewAsType(source, R.id.QQNumber, "field 'QQNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnProfile' and method 'onViewClicked'");
        target.btnProfile = Utils.castView(view, R.id.btnProfile, "field 'btnProfile'", TextView.class);
        btnProfileView = view;
        view.setOnClickListener(new UserInfoViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Read before super.unbind so the fields below can be cleared through a local reference.
        T target = this.target;

        super.unbind();

        target.userAvatar = null;
        target.uid = null;
        target.phone = null;
        target.phoneNumber = null;
        target.realName = null;
        target.payNumber = null;
        target.tvWx = null;
        target.QQNumber = null;
        target.btnProfile = null;

        // Removing the listeners drops their references to this binding and the activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        btnProfileView.setOnClickListener(null);
        btnProfileView = null;
    }

}
