/*
 * Passes a debounced click on to MyFragment.onViewClicked, which picks the action for the clicked
 * view; repeat clicks in quick succession are dropped by the base class.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOverViewClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyOverViewClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
