// Replacement for the unserved SuperTextView library (com.allen.library.shape): a plain TextView; its
// look comes from the layout (android:background and the usual attributes).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
