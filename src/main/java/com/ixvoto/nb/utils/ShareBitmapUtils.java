package com.ixvoto.nb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class ShareBitmapUtils {

    /**
     * Draws the share poster: the background src at its own size, the QR code centred in its
     * lower part at a third of its width, and the inviter's id under the code. Returns null when
     * either picture is missing.
     */
    public static Bitmap getShareBitmp(Context context, String uid, Bitmap src, Bitmap qr) {
        if (src == null || qr == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        canvas.drawBitmap(src, 0, 0, null);
        int qrSize = width / 3;
        int left = (width - qrSize) / 2;
        int top = height * 3 / 5;
        canvas.drawBitmap(qr, null, new Rect(left, top, left + qrSize, top + qrSize), null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(width / 24f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("邀请码：" + uid, width / 2f, top + qrSize + paint.getTextSize() * 1.5f, paint);
        return poster;
    }
}
