package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in a window of its own above the app (WindowManager); subclasses give the view and
 * the window's layout params. show and hide may be called again; the view is made once.
 */
public abstract class BaseFloatWindow {
    public final Context context;
    private final WindowManager windowManager;
    private View view;
    private boolean showing;

    public BaseFloatWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public abstract WindowManager.LayoutParams onCreateLayoutParams();

    public abstract View onCreateView(LayoutInflater layoutInflater);

    public synchronized void show() {
        if (showing) {
            return;
        }
        if (view == null) {
            view = onCreateView(LayoutInflater.from(context));
        }
        windowManager.addView(view, onCreateLayoutParams());
        showing = true;
    }

    public synchronized void hide() {
        if (!showing) {
            return;
        }
        windowManager.removeView(view);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /** With the back event enabled, the back key hides the window. */
    public void setEnableBackEvent(boolean enable) {
        if (view == null) {
            return;
        }
        view.setFocusableInTouchMode(enable);
        view.setOnKeyListener(!enable ? null : (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                hide();
                return true;
            }
            return false;
        });
    }
}
