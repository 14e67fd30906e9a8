/*
 * Connects the settings screen's five tappable views to its activity fields and routes each view's
 * clicks through its own listener object. The constructor runs the base binding first, then
 * handles each view the same way: a required lookup by id, a cast into the activity's field,
 * storage of the view in this binding and a new listener given both the binding and the activity.
 * unbind undoes this in the same order. It clears the activity's fields, then detaches each
 * listener and drops the stored view, so neither the views nor the listeners keep the activity
 * reachable. unbind assumes the constructor finished, since it dereferences all five stored views
 * without null checks.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.ViewItem;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Views are stored only so unbind can detach their listeners.
     */
    private View vAboutView;

    private View vQuestionView;

    private View vCheckView;

    private View vAgreementView;

    private View exitView;

    @UiThread
    public SettingActivity_ViewBinding(final T activity, View view) {
        // Base-class views are bound before this screen's own views.
        super(activity, view);
        // A missing id or wrong view type fails here with an error naming both the field and the
        // click method that depend on it.
        View vAboutView = Utils.findRequiredView(view, R.id.v_about, "field 'vAbout' and method 'onViewClicked'");
        activity.vAbout = Utils.castView(vAboutView, R.id.v_about, "field 'vAbout'", ViewItem.class);
        this.vAboutView = vAboutView;
        // Each view gets a distinct listener class rather than one shared instance.
        vAboutView.setOnClickListener(new SettingBindingClickListener(this, activity));
        View vQuestionView = Utils.findRequiredView(view, R.id.v_question, "field 'vQuestion' and method 'onViewClicked'");
        activity.vQuestion = Utils.castView(vQuestionView, R.id.v_question, "field 'vQuestion'", ViewItem.class);
        this.vQuestionView = vQuestionView;
        vQuestionView.setOnClickListener(new SettingBindingClickListenerAlt(this, activity));
        View vCheckView = Utils.findRequiredView(view, R.id.v_check, "field 'vCheck' and method 'onViewClicked'");
        activity.vCheck = Utils.castView(vCheckView, R.id.v_check, "field 'vCheck'", ViewItem.class);
        this.vCheckView = vCheckView;
        vCheckView.setOnClickListener(new SettingBindingClickListenerB(this, activity));
        // The activity field keeps its underscore name, v_agreement, and the error message uses
        // the same name.
        View vAgreementView = Utils.findRequiredView(view, R.id.v_agreement, "field 'v_agreement' and method 'onViewClicked'");
        activity.v_agreement = Utils.castView(vAgreementView, R.id.v_agreement, "field 'v_agreement'", ViewItem.class);
        this.vAgreementView = vAgreementView;
        vAgreementView.setOnClickListener(new SettingBindingClickListenerC(this, activity));
        View exitView = Utils.findRequiredView(view, R.id.exit, "field 'exit' and method 'onViewClicked'");
        activity.exit = Utils.castView(exitView, R.id.exit, "field 'exit'", Button.class);
        this.exitView = exitView;
        exitView.setOnClickListener(new SettingClickListener(this, activity));
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();
        target.vAbout = null;
        target.vQuestion = null;
        target.vCheck = null;
        target.v_agreement = null;
        target.exit = null;
        // Each listener is removed before its view reference is dropped; reversing the two lines
        // would dereference null.
        this.vAboutView.setOnClickListener(null);
        this.vAboutView = null;
        this.vQuestionView.setOnClickListener(null);
        this.vQuestionView = null;
        this.vCheckView.setOnClickListener(null);
        this.vCheckView = null;
        this.vAgreementView.setOnClickListener(null);
        this.vAgreementView = null;
        this.exitView.setOnClickListener(null);
        this.exitView = null;
    }
}
