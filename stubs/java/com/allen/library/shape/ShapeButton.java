// Replacement for the unserved SuperTextView library (com.allen.library.shape): a plain Button; its
// look comes from the layout (android:background and the usual attributes).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ShapeButton extends Button {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
