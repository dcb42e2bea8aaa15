package com.selrevan.video.live.chat.ui.widgets.circulareveal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ui.reveal.ViewRevealHost;
import ui.reveal.ViewRevealManager;

/** A frame that hosts a circular reveal of its child. */
public class RevealFrameLayout extends FrameLayout implements ViewRevealHost {
    private final ViewRevealManager manager = new ViewRevealManager();

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewRevealManager getViewRevealManager() {
        return manager;
    }
}
