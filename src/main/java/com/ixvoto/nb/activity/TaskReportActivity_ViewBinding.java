/*
 * Binds the tab strip of a TaskReportActivity from its inflated view and nulls that field again on
 * unbind.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskReportActivity_ViewBinding<T extends TaskReportActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TaskReportActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // target is captured before the base unbind so tabMain can still be cleared afterwards.
        T target = this.target;
        super.unbind();
        target.tabMain = null;
    }
}
