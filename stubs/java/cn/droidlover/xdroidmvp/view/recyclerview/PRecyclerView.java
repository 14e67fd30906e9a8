// Replacement for the unserved XDroidMvp library's recycler view (cn.droidlover.xdroidmvp.view):
// a RecyclerView with one-call layout-manager setup and an optional row divider.
package cn.droidlover.xdroidmvp.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Sets a vertical, horizontal or grid layout manager in one call, and adds or removes one theme
 * list divider, kept in a field so repeated calls never stack it; the divider is vertical unless
 * the manager is a horizontal non-grid linear one.
 */
public class PRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public PRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void horizontalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void gridLayoutManager(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /** Draws (true) or removes (false) the theme's list divider between rows. */
    public void setIsDivider(boolean isDivider) {
        if (isDivider && divider == null) {
            int orientation = DividerItemDecoration.VERTICAL;
            if (getLayoutManager() instanceof LinearLayoutManager
                    && !(getLayoutManager() instanceof GridLayoutManager)
                    && ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                orientation = DividerItemDecoration.HORIZONTAL;
            }
            divider = new DividerItemDecoration(getContext(), orientation);
            addItemDecoration(divider);
        } else if (!isDivider && divider != null) {
            removeItemDecoration(divider);
            divider = null;
        }
    }
}
