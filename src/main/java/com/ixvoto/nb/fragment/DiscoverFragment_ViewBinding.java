/*
 * Butter Knife view binding for DiscoverFragment. The constructor looks up the four @BindView
 * fields in the inflated view and assigns them. unbind clears them again and can run only once.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.search = null;
    target.tabMain = null;
    target.viewpager = null;

    // Dropping the target means the binding no longer keeps a reference to the fragment.
    this.target = null;
  }
}
