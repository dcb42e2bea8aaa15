/*
 * Shows or hides the bound lottieView inside a FrameLayout according to a translation state. The
 * binding is inflated once at construction, and each updateMessageState call shows the animation
 * only while the state is Translating.
 */
package com.selrevan.video.live.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LottieOnlyBinding;

import items.TranslationState2;

public class NewTranslationStateView extends FrameLayout {
    private LottieOnlyBinding viewSendStateBinding;

    public NewTranslationStateView(Context context) {
        super(context);
        init();
    }

    public NewTranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewTranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the binding is non-null before any update call. Passing
     * attachToParent as true adds the inflated root as this view's child.
     */
    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.viewSendStateBinding = DataBindingUtil.inflate(layoutInflater,
                2131493511, this, true);
    }

    /**
     * Any other value, null included, uses GONE rather than INVISIBLE, so the hidden animation
     * takes no layout space.
     */
    public void updateMessageState(TranslationState2 messageStatus) {
        if (messageStatus == TranslationState2.Translating) {
            viewSendStateBinding.lottieView.setVisibility(View.VISIBLE);
        } else {
            viewSendStateBinding.lottieView.setVisibility(View.GONE);
        }
    }
}
