package com.ixvoto.nb.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * In a full-screen window the soft keyboard does not resize the content, so it would cover the
 * lower inputs. This keeps the content's first child as tall as the part of the window the
 * keyboard leaves visible.
 */
public class KeyboardAssist {
    private final View content;
    private final View child;
    private int lastHeight;

    private KeyboardAssist(View content) {
        this.content = content;
        this.child = ((ViewGroup) content).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChild);
    }

    public static void assistActivity(View content) {
        new KeyboardAssist(content);
    }

    private void resizeChild() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int height = visible.bottom - location[1];
        if (height != lastHeight) {
            lastHeight = height;
            child.getLayoutParams().height = height;
            child.requestLayout();
        }
    }
}
