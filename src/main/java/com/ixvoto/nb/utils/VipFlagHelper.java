/*
 * Paints a level badge into a bitmap sized from the screen density and puts it in the given image
 * view. Each call builds a new bitmap, paints a rounded orange tag, then draws "VIP" plus the
 * level centred on it. The one shared instance holds no state.
 */
package com.ixvoto.nb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Draws the VIP badge, "VIP" and the level on an orange rounded tag, into an image view.
 */
public class VipFlagHelper {
    /**
     * Created when the class loads. It has no fields, so every caller can share it.
     */
    private static final VipFlagHelper instance = new VipFlagHelper();

    public static VipFlagHelper getInstance() {
        return instance;
    }

    /**
     * The number is appended to "VIP" as it is, with no range check: 3 gives "VIP3" and -1 gives
     * "VIP-1".
     */
    public void setVipFlag(int viper, ImageView imageView) {
        float density = imageView.getResources().getDisplayMetrics().density;
        Bitmap badge = Bitmap.createBitmap((int) (32 * density), (int) (14 * density), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FF9800"));
        canvas.drawRoundRect(new RectF(0, 0, badge.getWidth(), badge.getHeight()), 4 * density, 4 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(10 * density);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centres the text block vertically, because ascent is negative. With a height of 28 px,
        // an ascent of -18 and a descent of 5, the baseline is (28 + 18 - 5) / 2 = 20.5.
        float baseline = (badge.getHeight() - paint.ascent() - paint.descent()) / 2;
        canvas.drawText("VIP" + viper, badge.getWidth() / 2f, baseline, paint);
        imageView.setImageBitmap(badge);
    }
}
