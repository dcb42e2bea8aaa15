/*
 * Runs a deferred UI step picked by an integer kind, with up to four untyped arguments that are
 * cast when it runs. Kind 0 slides the title binding's root 100 dp upward over 200 ms, but only
 * while the activity is still alive. Once the slide ends, HideAnimatorListener hides the
 * container. Any other kind does nothing when run.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.app.Activity;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.TitleBinding6;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object firstArg, secondArg, thirdArg, fourthArg;

    /**
     * For kind 0, the second to fourth arguments are Activity, TitleBinding6 and ViewGroup, and
     * the first is not read.
     */
    public DeferredAction(Object view, Object binding, Object icon, Object title, int i) {
        this.kind = i;
        this.firstArg = view;
        this.secondArg = binding;
        this.thirdArg = icon;
        this.fourthArg = title;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.secondArg;
                TitleBinding6 binding = (TitleBinding6) this.thirdArg;
                ViewGroup container = (ViewGroup) this.fourthArg;
                // If the activity check fails, neither the slide nor the hide happens, so the
                // container keeps its current visibility.
                if (UIHelper.isActivityAlive(activity)) {
                    binding.getRoot().animate()
                            .translationY(DensityUtils.dpToPx(-100))
                            .setDuration(200L)
                            .setListener(new HideAnimatorListener(container, binding))
                            .start();
                }
                break;
        }
    }
}
