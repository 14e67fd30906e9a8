// Replacement for the unserved SuperTextView library (com.allen.library.shape): a plain LinearLayout; its
// look comes from the layout (android:background and the usual attributes).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
