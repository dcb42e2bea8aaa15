package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

/**
 * Pops the chat entry in once its image has loaded (EntryImageLoadListener). It is case 0 of
 * DeferredAction, which the build leaves out (README): the entry scales from 0.1 over 1.1 to 1.0
 * in 800 ms around its centre, then breathes.
 */
public final class EntryShowRunnable implements Runnable {
    public final int kind;
    public final ChatEntryPresenter presenter;
    public final View view;
    public final ChatEntryView entryView;

    public EntryShowRunnable(int kind, ChatEntryPresenter presenter, View view, ChatEntryView entryView) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
        this.entryView = entryView;
    }

    @Override
    public void run() {
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        entryView.setPivotX((entryView.getRight() - entryView.getLeft()) / 2);
        entryView.setPivotY((entryView.getBottom() - entryView.getTop()) / 2);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(entryView, View.SCALE_X, 0.1F, 1.1F, 1.0F),
                ObjectAnimator.ofFloat(entryView, View.SCALE_Y, 0.1F, 1.1F, 1.0F));
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new BreathingLightAnimatorListener2(entryView));
        set.setDuration(800L).start();
    }
}
