/*
 * Shows the chat-translation toggle as two stacked images, where imageViewFirst fully opaque means
 * on. Its starting state comes from TranslationManager's translateEnabled flag. Each click writes
 * the opposite value to the "is_open_translate" preference, marks "has_changed_translation", and
 * cross-fades the images over 500 ms with CrossfadeUpdateListener. The view is disabled until the
 * fade ends.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.ImagePairBinding2;
import prefs.PreferenceStore;
import app.chat.translate.TranslationManager;

public class TranslationView extends FrameLayout {

    private ImagePairBinding2 binding;

    public TranslationView(Context context) {
        this(context, null);
    }

    public TranslationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_translation, this, true);
        // setChecked needs the binding from the inflate above.
        setChecked(TranslationManager.getInstance().translateEnabled);
        setOnClickListener(this::handleSwitchClick);
    }

    private void handleSwitchClick(View view) {
        switchCheck();
    }

    /** The switch's click, as module/billing's ClickDispatcher (case 13) runs it. */
    public static void onSwitchClick(TranslationView translationView, View view) {
        translationView.switchCheck();
    }

    private void switchCheck() {
        // While disabled, further taps are ignored, so fades cannot overlap; onAnimationEnd turns
        // the view back on.
        setEnabled(false);
        // The new value is the negation of TranslationManager's flag. This method writes only the
        // preferences and never sets that flag itself.
        boolean oldValue = TranslationManager.getInstance().translateEnabled;
        PreferenceStore.getInstance().putBoolean("is_open_translate", !oldValue);
        PreferenceStore.getInstance().putBoolean("has_changed_translation", true);
        ImageView fadeInView;
        ImageView fadeOutView;
        // Turning on (oldValue false) fades imageViewFirst in, matching setChecked(true), which
        // gives it alpha 1.
        if (!oldValue) {
            fadeInView = binding.imageViewFirst;
            fadeOutView = binding.imageViewSecond;
        } else {
            fadeInView = binding.imageViewSecond;
            fadeOutView = binding.imageViewFirst;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new CrossfadeUpdateListener(fadeInView, fadeOutView));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires if the animation is cancelled, so the view is
                // re-enabled in that case too.
                setEnabled(true);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    public void setChecked(boolean checked) {
        // Sets the alphas at once, with no animation and no preference write.
        binding.imageViewFirst.setAlpha(checked ? 1f : 0f);
        binding.imageViewSecond.setAlpha(checked ? 0f : 1f);
    }

    public void setImages(int on, int off) {
        // on is the image shown when checked, and off is the one shown when unchecked.
        binding.imageViewFirst.setImageResource(on);
        binding.imageViewSecond.setImageResource(off);
    }
}
