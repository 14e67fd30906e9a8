/*
 * Connects MyFragment's layout to its fields and click handling, and undoes this on unbind. The
 * constructor looks up each view by id and casts it to the field's type. For the seven clickable
 * views it also keeps the raw View in a private field and attaches a listener built from this
 * binding and the target. unbind clears the target's fields, then detaches and drops those
 * listeners. It may run only once per binding.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.view.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; the null check in unbind relies on
     * this to detect a repeated call.
     */
    protected T target;

    /**
     * The clickable views are kept apart from the target's typed fields, so unbind can still
     * detach their listeners after the target fields are nulled.
     */
    private View llRealnameView;
    private View llCollectView;
    private View llHzView;
    private View llAboutView;
    private View llSettingView;
    private View loginOrRegisterView;
    private View overViewView;

    @UiThread
    public MyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws an exception that names the field when the id is missing from
        // the source layout, so every listed id must exist there.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
        target.ID = Utils.findRequiredViewAsType(source, R.id.ID, "field 'ID'", TextView.class);
        target.headlayout = Utils.findRequiredViewAsType(source, R.id.headlayout, "field 'headlayout'", RelativeLayout.class);
        // A clickable view is found once as a plain View, cast for the typed field, and then given
        // its listener. The message names both the field and onViewClicked, for the error case.
        llRealnameView = Utils.findRequiredView(source, R.id.ll_realname, "field 'llRealname' and method 'onViewClicked'");
        target.llRealname = Utils.castView(llRealnameView, R.id.ll_realname, "field 'llRealname'", LinearLayout.class);
        // Each of the seven clickable ids gets its own listener object, and these ids match the
        // ids listed on MyFragment.onViewClicked.
        llRealnameView.setOnClickListener(new MyRealNameClickListener(this, target));
        llCollectView = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(llCollectView, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        llCollectView.setOnClickListener(new MyCollectClickListener(this, target));
        llHzView = Utils.findRequiredView(source, R.id.ll_hz, "field 'llHz' and method 'onViewClicked'");
        target.llHz = Utils.castView(llHzView, R.id.ll_hz, "field 'llHz'", LinearLayout.class);
        llHzView.setOnClickListener(new MyCooperationClickListener(this, target));
        llAboutView = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
        target.llAbout = Utils.castView(llAboutView, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        llAboutView.setOnClickListener(new MyAboutClickListener(this, target));
        llSettingView = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(llSettingView, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingView.setOnClickListener(new MySettingClickListener(this, target));
        // overTips and overVersion only display text and are bound without listeners.
        target.overTips = Utils.findRequiredViewAsType(source, R.id.overTips, "field 'overTips'", TextView.class);
        target.overVersion = Utils.findRequiredViewAsType(source, R.id.overVersion, "field 'overVersion'", TextView.class);
        loginOrRegisterView = Utils.findRequiredView(source, R.id.loginOrRegister, "field 'loginOrRegister' and method 'onViewClicked'");
        target.loginOrRegister = Utils.castView(loginOrRegisterView, R.id.loginOrRegister, "field 'loginOrRegister'", Button.class);
        loginOrRegisterView.setOnClickListener(new MyLoginOrRegisterClickListener(this, target));
        overViewView = Utils.findRequiredView(source, R.id.overView, "field 'overView' and method 'onViewClicked'");
        target.overView = Utils.castView(overViewView, R.id.overView, "field 'overView'", LinearLayout.class);
        overViewView.setOnClickListener(new MyOverViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local, so the check and the clearing below use the same
        // reference.
        T target = this.target;
        // A second call throws here, because the last step nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments, any MyFragment code that touches these fields sees null.
        target.view = null;
        target.userAvatar = null;
        target.realName = null;
        target.ID = null;
        target.headlayout = null;
        target.llRealname = null;
        target.llCollect = null;
        target.llHz = null;
        target.llAbout = null;
        target.llSetting = null;
        target.overTips = null;
        target.overVersion = null;
        target.loginOrRegister = null;
        target.overView = null;

        // Listeners are detached before the view references are dropped, so the views stop holding
        // listeners that reference the target.
        llRealnameView.setOnClickListener(null);
        llRealnameView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llHzView.setOnClickListener(null);
        llHzView = null;
        llAboutView.setOnClickListener(null);
        llAboutView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        loginOrRegisterView.setOnClickListener(null);
        loginOrRegisterView = null;
        overViewView.setOnClickListener(null);
        overViewView = null;

        this.target = null;
    }
}
