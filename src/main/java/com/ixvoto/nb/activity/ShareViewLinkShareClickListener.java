/*
 * Debounced link share click. ButterKnife's base class filters quick repeats, then the view goes
 * to ShareActivity.onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViewLinkShareClickListener extends DebouncingOnClickListener {
  private final ShareActivity_ViewBinding binding;

  private final ShareActivity activity;

  ShareViewLinkShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
