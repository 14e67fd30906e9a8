/*
 * Banner image loader that draws each banner path through ImageLoader2 with rounded corners of 30.
 */
package com.ixvoto.nb.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override // com.youth.banner.loader.ImageLoader
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each path must be a String; any other type fails this cast.
        ImageLoader2.glideRoundImg(context, (String) path, imageView, 30);
    }
}
