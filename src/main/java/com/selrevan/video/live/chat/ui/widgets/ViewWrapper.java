/*
 * Exposes a view's layout-param width and height as @Keep getter/setter pairs; the setters
 * re-request layout.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.View;

import androidx.annotation.Keep;

@Keep
public class ViewWrapper {
    private View view;

    public ViewWrapper(View target) {
        this.view = target;
    }

    @Keep
    public int getWidth() {
        // Returns the params value, which may be -1 or -2 rather than measured pixels; the view
        // must already have layout params.
        return this.view.getLayoutParams().width;
    }

    @Keep
    public void setWidth(int width) {
        this.view.getLayoutParams().width = width;
        this.view.requestLayout();
    }

    @Keep
    public int getHeight() {
        return this.view.getLayoutParams().height;
    }

    @Keep
    public void setHeight(int height) {
        this.view.getLayoutParams().height = height;
        this.view.requestLayout();
    }
}
