/*
 * Debounced click handing its view to DetailsActivity.onViewClicked, the method the comment and
 * send-button listeners also call; only the view passed separates these clicks there.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsViewShareClickListener extends DebouncingOnClickListener {
  private final DetailsActivity_ViewBinding binding;

  private final DetailsActivity activity;

  DetailsViewShareClickListener(DetailsActivity_ViewBinding binding, DetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
