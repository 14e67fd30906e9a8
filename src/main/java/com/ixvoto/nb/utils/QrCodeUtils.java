/*
 * Encodes text as a QR code with ZXing and draws the module matrix into an ARGB_8888 bitmap. A
 * short overload supplies default settings. The full method returns null for empty content,
 * negative sizes or an encoding error.
 */
package com.ixvoto.nb.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // The defaults are UTF-8 text, error correction level H, a quiet-zone margin of 2 modules,
        // and black modules on a white background.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height, @Nullable String charset, @Nullable String errorCorrection, @Nullable String margin, @ColorInt int colorBlack, @ColorInt int colorWhite) {
        // Null and empty strings both give null, because TextUtils.isEmpty treats them the same
        // way.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Only negative sizes are rejected here; a zero size goes on to the encoder.
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            // A hint is added only when its argument is non-empty. Any hint left out keeps ZXing's
            // own default.
            Hashtable hashtable = new Hashtable();
            if (!TextUtils.isEmpty(charset)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }
            // The matrix is requested at exactly width by height, so each matrix cell maps to one
            // bitmap pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            // Pixels are stored row by row. With a width of 120, cell (5, 2) lands at index 120 ×
            // 2 + 5 = 245.
            int[] iArr = new int[width * height];
            for (int y = 0; y < height; y++) {
                int x = 0;
                while (x < width) {
                    // Set cells get the dark color and clear cells get the light color. Both
                    // colors are ARGB ints, so alpha comes from the arguments.
                    if (bitMatrix.get(x, y)) {
                        iArr[(width * y) + x] = colorBlack;
                    } else {
                        iArr[(width * y) + x] = colorWhite;
                    }
                    x++;
                }
            }
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because each row in the array is exactly one bitmap row
            // long.
            bitmapCreateBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
            return bitmapCreateBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
