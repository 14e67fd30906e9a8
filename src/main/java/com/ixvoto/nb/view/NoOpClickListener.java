/*
 * Click listener whose onClick does nothing, so a click has no effect.
 */
package com.ixvoto.nb.view;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // NoOp
    }
}
