package com.ixvoto.nb.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input with an icon at its right end. By default (CLEAR) the icon empties the field and shows
 * while the field has focus and text. As a PASSWORD field the icon shows or hides the password.
 */
public class AutoClearEditText extends AppCompatEditText {

    public enum TYPE {
        CLEAR, PASSWORD
    }

    private TYPE type = TYPE.CLEAR;
    private final Drawable clearIcon;
    private final Drawable eyeIcon;

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = bounded(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel));
        eyeIcon = bounded(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view));
    }

    public void setType(TYPE type) {
        this.type = type;
        if (type == TYPE.PASSWORD) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setRightIcon(eyeIcon);
        }
    }

    /**
     * In a PASSWORD field the eye icon always stays.
     */
    public void setClearIconVisible(boolean visible) {
        if (type == TYPE.CLEAR) {
            setRightIcon(visible ? clearIcon : null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            if (type == TYPE.PASSWORD) {
                togglePassword();
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void togglePassword() {
        int selection = getSelectionEnd();
        boolean hidden = (getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setSelection(selection);
    }

    private void setRightIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3]);
    }

    private Drawable bounded(Drawable drawable) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    /**
     * Also runs while the superclass is being built, before the fields are set; the field has no
     * focus then.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hasFocus()) {
            setClearIconVisible(text.length() > 0);
        }
    }
}
