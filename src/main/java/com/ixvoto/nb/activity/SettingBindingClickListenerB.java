/*
 * Debounced click listener that calls SettingActivity.onViewClicked with the tapped view, once its
 * base class has dropped any tap that arrives too soon after the last.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBindingClickListenerB
  extends DebouncingOnClickListener
{
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;
  
  SettingBindingClickListenerB(SettingActivity_ViewBinding binding, SettingActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
