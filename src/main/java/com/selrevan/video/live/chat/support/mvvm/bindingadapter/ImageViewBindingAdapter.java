package com.selrevan.video.live.chat.support.mvvm.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.selrevan.video.live.chat.support.mvvm.utility.ImageSize;

/** Binding adapters for image views: a URL with its options (Glide), or a drawable resource. */
public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    /** Loads url into view; every option may be null, and a null one is left at Glide's default. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, ImageSize size,
                                 Drawable fallback, Boolean circleCrop, Transformation<Bitmap> transformation,
                                 RequestListener<Drawable> listener) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) options = options.placeholder(placeholder);
        if (error != null) options = options.error(error);
        if (size != null) options = options.override(size.width, size.height);
        if (fallback != null) options = options.fallback(fallback);
        if (Boolean.TRUE.equals(circleCrop)) options = options.circleCrop();
        if (transformation != null) options = options.transform(transformation);
        Glide.with(view).load(url).apply(options).listener(listener).into(view);
    }

    /** A drawable resource; 0 clears the view. */
    public static void setIamge(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
