/*
 * Hands debounced clicks from the report screen to ReportActivity.onViewClicked. Butter Knife's
 * DebouncingOnClickListener drops a tap that comes too soon after the previous one, so a quick
 * double tap counts once.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ReportActivity.onViewClicked, which must tell views apart by id.
 */
class ReportImgClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportImgClickListener(ReportActivity_ViewBinding reportActivity_viewbinding, ReportActivity reportActivity) {
        super();
        binding = reportActivity_viewbinding;
        activity = reportActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
