/*
 * Shows or hides a loading bar in a FrameLayout to reflect a translation state. The binding is
 * inflated once during construction, and updateMessageState shows the bar only while the state is
 * Translating.
 */
package com.selrevan.video.live.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LoadingBarBinding;

import items.TranslationState2;

public class TranslationStateView extends FrameLayout {
    private LoadingBarBinding viewSendStateBinding;

    public TranslationStateView(Context context) {
        super(context);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the binding exists before updateMessageState runs. The
     * inflated root is attached as a child of this view.
     */
    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.viewSendStateBinding = DataBindingUtil.inflate(layoutInflater,
                2131493510, this, true);
    }

    /**
     * Any value other than Translating, null included, sets GONE rather than INVISIBLE, so the bar
     * gives up its space.
     */
    public void updateMessageState(TranslationState2 messageStatus) {
        if (messageStatus == TranslationState2.Translating) {
            viewSendStateBinding.loadingBar.setVisibility(View.VISIBLE);
        } else {
            viewSendStateBinding.loadingBar.setVisibility(View.GONE);
        }
    }
}
