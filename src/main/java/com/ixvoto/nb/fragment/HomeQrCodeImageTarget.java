/*
 * Receives an image loaded by Glide and hands its bitmap, together with the target ImageView, to
 * HomeFragment.showPoster for display.
 */
package com.ixvoto.nb.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class HomeQrCodeImageTarget extends SimpleTarget<Drawable> {
    final HomeFragment fragment;
    final ImageView imageView;

    HomeQrCodeImageTarget(HomeFragment homeFragment, ImageView imageView) {
        this.fragment = homeFragment;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        try {
            // The cast works only for a BitmapDrawable; any other drawable type throws
            // ClassCastException, which is caught and printed, and showPoster is then never called
            // for this load.
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            //回调给上面显示
            this.fragment.showPoster(imageView, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
