// Replacement for the unserved SuperTextView library (com.coorchice.library): a TextView that
// paints a rounded, filled and stroked background and can show two state drawables. Layouts may set
// stv_corner, stv_solid, stv_stroke_color, stv_stroke_width, stv_state_drawable,
// stv_state_drawable2, stv_isShowState and stv_isShowState2; they take effect when the app's
// resources declare these attributes.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    private Drawable stateDrawable;
    private Drawable stateDrawable2;
    private boolean showState;
    private boolean showState2;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = attr(context, attrs, "stv_corner");
        if (a != null) {
            corner = a.getDimension(0, 0);
            a.recycle();
        }
        a = attr(context, attrs, "stv_solid");
        if (a != null) {
            solid = a.getColor(0, solid);
            a.recycle();
        }
        a = attr(context, attrs, "stv_stroke_color");
        if (a != null) {
            strokeColor = a.getColor(0, strokeColor);
            a.recycle();
        }
        a = attr(context, attrs, "stv_stroke_width");
        if (a != null) {
            strokeWidth = a.getDimension(0, 0);
            a.recycle();
        }
        a = attr(context, attrs, "stv_state_drawable");
        if (a != null) {
            stateDrawable = a.getDrawable(0);
            a.recycle();
        }
        a = attr(context, attrs, "stv_state_drawable2");
        if (a != null) {
            stateDrawable2 = a.getDrawable(0);
            a.recycle();
        }
        a = attr(context, attrs, "stv_isShowState");
        if (a != null) {
            showState = a.getBoolean(0, false);
            a.recycle();
        }
        a = attr(context, attrs, "stv_isShowState2");
        if (a != null) {
            showState2 = a.getBoolean(0, false);
            a.recycle();
        }
        updateStateDrawables();
    }

    /** The layout value of the named attribute, or null when the app does not declare it. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
        return this;
    }

    /** Shows or hides the first state drawable (left of the text). */
    public SuperTextView setShowState(boolean isShow) {
        showState = isShow;
        updateStateDrawables();
        return this;
    }

    /** Shows or hides the second state drawable (left of the text when the first is hidden, else right). */
    public SuperTextView setShowState2(boolean isShow) {
        showState2 = isShow;
        updateStateDrawables();
        return this;
    }

    private void updateStateDrawables() {
        if (stateDrawable == null && stateDrawable2 == null) {
            return;
        }
        Drawable first = showState ? stateDrawable : null;
        Drawable second = showState2 ? stateDrawable2 : null;
        if (first == null) {
            first = second;
            second = null;
        }
        setCompoundDrawablesWithIntrinsicBounds(first, null, second, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(corner, Math.min(rect.width(), rect.height()) / 2f);
        if (Color.alpha(solid) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
