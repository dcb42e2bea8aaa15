/*
 * A WebView whose setOverScrollMode tolerates one failure: when the superclass call throws with a
 * message saying no WebView provider is installed, the stack trace is printed and the call returns
 * normally, while every other exception is rethrown unchanged.
 */
package com.selrevan.video.live.chat.module.messages.jump;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            // The platform View constructor calls setOverScrollMode too, so this guard also
            // applies while a constructor is still running.
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            // Only the missing WebView provider case is tolerated, everything else is rethrown.
            if (e.getMessage() != null && e.getMessage().contains("Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }
    }
}
