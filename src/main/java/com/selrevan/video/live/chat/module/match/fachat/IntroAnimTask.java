/*
 * Runs one of two UI steps on a match card dialog, chosen by the action number. Action 0 plays the
 * card's entrance animation. Any other action reveals the skip button.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.ui.widgets.ElasticOutInterpolator;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class IntroAnimTask implements Runnable {
    /**
     * Action 0 plays the intro animation; any other value only shows the skip button.
     */
    public final int action;
    public final MatchSuccessDialog dialog;

    public IntroAnimTask(MatchSuccessDialog matchSuccessDialog, int i) {
        this.action = i;
        this.dialog = matchSuccessDialog;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The alpha and scale holders are shared by the icon and circle animators, so both
                // fade from 0 to 1 and grow from 40% to full size in step.
                PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
                PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.0f);
                PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.0f);
                // The info panel starts 60 dp below its place, converted to pixels with the app
                // context, and slides up to 0.
                PropertyValuesHolder translationYValuesHolder = PropertyValuesHolder.ofFloat("translationY",
                        DensityUtils.dpToPx(MiApp.instance, 60.0f), 0.0f);
                ObjectAnimator match = ObjectAnimator.ofPropertyValuesHolder(dialog.binding.matchIcon, alphaValuesHolder,
                        scaleXValuesHolder, scaleYValuesHolder);
                ObjectAnimator matchCircle = ObjectAnimator.ofPropertyValuesHolder(dialog.binding.matchCircle, alphaValuesHolder,
                        scaleXValuesHolder, scaleYValuesHolder);

                AnimatorSet animatorSet = new AnimatorSet();
                // The duration and elastic interpolator set on the set apply to both the icon and
                // circle animators, which run for 1000 ms.
                animatorSet.setDuration(1000).setInterpolator(new ElasticOutInterpolator());
                animatorSet.playTogether(match, matchCircle);
                animatorSet.start();

                // The info panel runs on its own timing: 300 ms with ease-in-out, starting at the
                // same moment as the icon set.
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(dialog.binding.infoPanel, alphaValuesHolder,
                        translationYValuesHolder);
                objectAnimator.setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.start();
                break;
            default:
                dialog.binding.skipButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
