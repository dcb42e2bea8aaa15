package com.selrevan.video.live.chat.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a view's window for the soft keyboard: after each layout it compares the visible frame
 * with the root view's height and tells the listener when the keyboard shows (with its height) or
 * hides. The owner removes it from the view's ViewTreeObserver and clears view when done.
 */
public final class KeyboardChangeObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardVisibilityListener {
        void onKeyboardChange(int keyboardHeight, boolean isVisibility);
    }

    public View view;
    public KeyboardVisibilityListener listener;
    public boolean visible;

    public KeyboardChangeObserver(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int rootHeight = view.getRootView().getHeight();
        int keyboardHeight = rootHeight - frame.bottom;
        // Less than a sixth of the screen is taken as system bars, not a keyboard.
        boolean isVisible = keyboardHeight > rootHeight / 6;
        if (isVisible != this.visible) {
            this.visible = isVisible;
            if (listener != null) {
                listener.onKeyboardChange(keyboardHeight, isVisible);
            }
        }
    }
}
