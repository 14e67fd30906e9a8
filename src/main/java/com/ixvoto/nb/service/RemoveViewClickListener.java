package com.ixvoto.nb.service;

import android.view.View;

/**
 * Closes an overlay by removing the view captured when this listener was built from the service's
 * WindowManager.
 */
class RemoveViewClickListener implements View.OnClickListener {
    final PasteCopyService service;
    final View view;

    RemoveViewClickListener(PasteCopyService pasteCopyService, View view) {
        this.service = pasteCopyService;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The captured view is removed, not the view that was clicked. It can be a parent
        // container of the button.
        this.service.windowManager.removeView(this.view);
    }
}
