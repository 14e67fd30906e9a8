/*
 * Routes a debounced click to ReportActivity.onViewClicked, the same method ReportImgClickListener
 * calls. Image taps and submit taps therefore meet in one handler that branches on the view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the submit button; the view goes to ReportActivity.onViewClicked.
 */
class ReportSubmitClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportSubmitClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
