/*
 * Binds BindingwxActivity's views from its layout, connects the save button to the activity's
 * click handler, and undoes both on unbind.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.ScaleImageView;

public class BindingwxActivity_ViewBinding<T extends BindingwxActivity> extends BaseActivity_ViewBinding<T> {
    private View saveView;

    @UiThread
    public BindingwxActivity_ViewBinding(T t, View source) {
        super(t, source);
        t.scanCode = Utils.findRequiredViewAsType(source, R.id.scan_code, "field 'scanCode'", ScaleImageView.class);
        t.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        t.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        // The save view is looked up once and serves both the field and the click listener. It is
        // kept in saveView so that unbind can detach the listener later.
        View findRequiredView = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        t.save = Utils.castView(findRequiredView, R.id.save, "field 'save'", Button.class);
        this.saveView = findRequiredView;
        findRequiredView.setOnClickListener(new BindingwxSaveClickListener(this, t));
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields below can
        // still be cleared whatever the superclass does with its reference.
        BindingwxActivity bindingwxActivity = (BindingwxActivity) this.target;
        super.unbind();
        bindingwxActivity.scanCode = null;
        bindingwxActivity.title = null;
        bindingwxActivity.describe = null;
        bindingwxActivity.save = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
