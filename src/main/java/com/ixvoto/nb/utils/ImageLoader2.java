/*
 * Each call starts a Glide load of the URL into the view, tied to the given context's lifecycle.
 */
package com.ixvoto.nb.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network pictures into image views with Glide.
 */
public class ImageLoader2 {

    public static void glide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Avatars are cropped to a circle.
     */
    public static void glideHead(Context context, String url, ImageView imageView) {
        // circleCropTransform scales and crops the picture to a circle that fits the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void glideRoundImg(Context context, String url, ImageView imageView, int radius) {
        // radius is the corner rounding in pixels, applied to the decoded picture rather than to
        // the view.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
