package com.selrevan.video.live.chat.support.mvvm.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/** Binding adapter that sizes a view from a bound value, in pixels. */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
