/*
 * Forwards clicks from a MyAssetsActivity view to its onViewClicked; extending ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAssetsClickListener extends DebouncingOnClickListener {
    final MyAssetsActivity_ViewBinding binding;
    final MyAssetsActivity activity;

    MyAssetsClickListener(MyAssetsActivity_ViewBinding binding, MyAssetsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
