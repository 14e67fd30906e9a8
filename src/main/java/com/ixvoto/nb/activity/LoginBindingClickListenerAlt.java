/*
 * Debounced click listener that sends the tapped view on to LoginActivity.onViewClicked; the
 * Butterknife base class drops rapid repeat taps before doClick runs.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListenerAlt
  extends DebouncingOnClickListener
{
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  LoginBindingClickListenerAlt(LoginActivity_ViewBinding binding, LoginActivity activity)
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
