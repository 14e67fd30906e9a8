// Replacement for the unserved uCrop library (com.yalantis.ucrop): the crop screen. It crops at
// once without showing anything: reads the source image (turned upright by its EXIF orientation),
// cuts the largest centred part of the asked aspect ratio, scales it down to the maximum result
// size, writes it to the destination Uri (PNG for a .png name, else JPEG) and finishes with
// RESULT_OK and the destination as UCrop.getOutput; on failure it finishes with RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String TAG = "UCropActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(input, output, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            // Only the output Uri is returned; the real uCrop also puts the crop's aspect ratio,
            // size and offsets in this Intent.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            Log.e(TAG, "crop failed", e);
            // The real uCrop ends a failure with UCrop.RESULT_ERROR and the Throwable as an extra;
            // here the caller gets the same result code as a cancel, with no data.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Uri input, Uri output, float ratioX, float ratioY, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = open(input);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + input);
        }
        int rotation = readRotation(input);
        boolean sideways = rotation == 90 || rotation == 270;
        int width = sideways ? bounds.outHeight : bounds.outWidth;
        int height = sideways ? bounds.outWidth : bounds.outHeight;

        // The largest centred rectangle of the asked ratio, in upright image pixels.
        float cropWidth = width;
        float cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) {
                cropWidth = height * ratio;
            } else {
                cropHeight = width / ratio;
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min(maxWidth / cropWidth, maxHeight / cropHeight));
        }

        // Decode at the smallest power-of-two reduction that still leaves enough pixels.
        int sample = 1;
        while (sample * 2 * scale <= 1f) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap source;
        in = open(input);
        try {
            source = BitmapFactory.decodeStream(in, null, decode);
        } finally {
            in.close();
        }
        if (source == null) {
            throw new IOException("Cannot decode " + input);
        }
        if (rotation != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(rotation);
            Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotate, true);
            if (upright != source) {
                source.recycle();
            }
            source = upright;
        }

        float decodedScale = source.getWidth() / (float) width;
        int w = Math.max(1, Math.min(source.getWidth(), Math.round(cropWidth * decodedScale)));
        int h = Math.max(1, Math.min(source.getHeight(), Math.round(cropHeight * decodedScale)));
        int x = (source.getWidth() - w) / 2;
        int y = (source.getHeight() - h) / 2;
        int targetWidth = Math.max(1, Math.round(cropWidth * scale));
        int targetHeight = Math.max(1, Math.round(cropHeight * scale));
        Matrix resize = new Matrix();
        resize.postScale(targetWidth / (float) w, targetHeight / (float) h);
        Bitmap result = Bitmap.createBitmap(source, x, y, w, h, resize, true);

        String path = output.getPath();
        boolean png = path != null && path.toLowerCase().endsWith(".png");
        OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(new File(path)) : getContentResolver().openOutputStream(output);
        try {
            // The format here follows the file name and the quality is fixed at 90; in the real
            // uCrop both come from Options, with JPEG and 90 as the defaults.
            if (!result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + output);
            }
        } finally {
            out.close();
        }
        if (result != source) {
            result.recycle();
        }
        source.recycle();
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(new File(uri.getPath())) : getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private int readRotation(Uri uri) {
        try {
            InputStream in = open(uri);
            try {
                return new ExifInterface(in).getRotationDegrees();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
