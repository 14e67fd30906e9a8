/*
 * Connects the search screen's layout to its activity fields and click handlers, and later
 * disconnects them. The constructor first lets the base binding run, then looks up each required
 * view by id, assigns it to the activity and, for the back and search views, keeps the view and
 * attaches a listener. unbind reverses this: it clears the activity's fields, detaches both
 * listeners and drops the kept views. It must run only after the constructor, since it
 * dereferences both kept views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener attached here.
     */
    private View goBackView;

    private View searchView;

    @UiThread
    public SearchActivity_ViewBinding(final T activity, View view) {
        // Base-class views are bound before this screen's own views.
        super(activity, view);
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has the wrong type, rather than leaving a null field.
        activity.searchText = Utils.findRequiredViewAsType(view, R.id.searchText, "field 'searchText'", EditText.class);
        activity.flowlayout = Utils.findRequiredViewAsType(view, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        activity.hotRv = Utils.findRequiredViewAsType(view, R.id.hot_rv, "field 'hotRv'", PRecyclerView.class);
        activity.historyLl = Utils.findRequiredViewAsType(view, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv, "field 'recyclerView'", PRecyclerView.class);
        // The description string names both the field and the click method, so a missing view's
        // error message says which binding needs it.
        View goBackView = Utils.findRequiredView(view, R.id.goBack, "field 'goBack' and method 'onViewClicked'");
        activity.goBack = Utils.castView(goBackView, R.id.goBack, "field 'goBack'", TextView.class);
        this.goBackView = goBackView;
        // The listener holds both this binding and the activity, so it must be detached in unbind.
        goBackView.setOnClickListener(new SearchGoBackClickListener(this, activity));
        View searchView = Utils.findRequiredView(view, R.id.search, "field 'search' and method 'onViewClicked'");
        activity.search = Utils.castView(searchView, R.id.search, "field 'search'", TextView.class);
        this.searchView = searchView;
        searchView.setOnClickListener(new SearchClickListener(this, activity));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();
        target.searchText = null;
        target.flowlayout = null;
        target.hotRv = null;
        target.historyLl = null;
        target.recyclerView = null;
        target.goBack = null;
        target.search = null;
        // Removing the listener stops the view from keeping the binding and activity reachable
        // after unbind.
        this.goBackView.setOnClickListener(null);
        this.goBackView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
