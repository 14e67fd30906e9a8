/*
 * Binds TaskMineActivity's tabMain field to the required R.id.tabMain view on construction and
 * clears it on unbind, alongside the base class binding.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskMineActivity_ViewBinding<T extends TaskMineActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TaskMineActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tabMain, "field 'tabMain'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local first so the field can still be cleared after
        // super.unbind().
        T target = this.target;

        super.unbind();

        target.tabMain = null;
    }
}
