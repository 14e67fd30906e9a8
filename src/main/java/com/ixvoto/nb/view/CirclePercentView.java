/*
 * Draws a progress ring with one paint. A full grey track is drawn first, then an orange arc over
 * it. setPercentage stores the value and asks for a redraw.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by percentage (0 to 100); animated through the property
 * "percentage".
 */
public class CirclePercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int percentage;

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setPercentage(int percentage) {
        // Stored as given, with no clamping.
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulls the oval in by half the stroke width so the stroke is not cut off at the view
        // edges. A 3-density stroke is inset by 1.5 density.
        float inset = paint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF9800"));
        // The arc starts at -90 degrees, the top, since 0 degrees is the 3 o'clock position. A
        // value of 25 sweeps 360 × 25 / 100 = 90 degrees.
        canvas.drawArc(ring, -90, 360f * percentage / 100, false, paint);
    }
}
