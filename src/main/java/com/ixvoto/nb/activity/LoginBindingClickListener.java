/*
 * Debounced click listener that passes its bound view to LoginActivity.onViewClicked, so one
 * handler can serve several views; the base class skips a repeat tap that comes too soon.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListener
  extends DebouncingOnClickListener
{
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  LoginBindingClickListener(LoginActivity_ViewBinding binding, LoginActivity activity)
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
