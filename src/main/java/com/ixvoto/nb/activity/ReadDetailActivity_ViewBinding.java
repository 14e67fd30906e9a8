/*
 * Binds the countdown ring and its container in a ReadDetailActivity to views from a layout, and
 * clears those fields again on unbind, on top of the base activity bindings.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.CirclePercentView;

public class ReadDetailActivity_ViewBinding<T extends ReadDetailActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ReadDetailActivity_ViewBinding(T t, View view) {
        super(t, view);
        // findRequiredViewAsType fails at bind time when a view id is missing or has the wrong
        // type, so the layout must contain both ids.
        t.circlepercentview = Utils.findRequiredViewAsType(view, R.id.circlepercentview, "field 'circlepercentview'", CirclePercentView.class);
        t.timeControl = Utils.findRequiredViewAsType(view, R.id.time_control, "field 'timeControl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the two fields can still be
        // cleared if the base unbind resets target.
        ReadDetailActivity readDetailActivity = (ReadDetailActivity) target;
        super.unbind();
        readDetailActivity.circlepercentview = null;
        readDetailActivity.timeControl = null;
    }
}
