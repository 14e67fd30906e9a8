// Replacement for the unserved SuperTextView library (com.allen.library): a plain Button; its look
// comes from the layout (android:background and text attributes).
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
