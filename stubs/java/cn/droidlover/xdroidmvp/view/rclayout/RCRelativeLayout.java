// Replacement for the unserved XDroidMvp library's rounded layout (cn.droidlover.xdroidmvp.view):
// a RelativeLayout that clips its background and children to rounded corners. The radius comes
// from the layout attribute round_corner (a dimension), or a circle with round_as_circle="true";
// these attributes take effect when the app's resources declare them.
package cn.droidlover.xdroidmvp.view.rclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {
    private final Path clipPath = new Path();
    private float corner;
    private boolean asCircle;

    /**
     * Only round_corner and round_as_circle are read here, so the library's per-corner radii and
     * stroke attributes have no effect, and no constructor taking just a Context exists.
     */
    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int cornerAttr = getResources().getIdentifier("round_corner", "attr", context.getPackageName());
        if (cornerAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{cornerAttr});
            corner = a.getDimension(0, 0);
            a.recycle();
        }
        int circleAttr = getResources().getIdentifier("round_as_circle", "attr", context.getPackageName());
        if (circleAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{circleAttr});
            asCircle = a.getBoolean(0, false);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        float radius = asCircle ? Math.min(w, h) / 2f : corner;
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    private boolean clips() {
        return asCircle || corner > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clips()) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!clips()) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
