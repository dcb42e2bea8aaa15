/*
 * Shows a five-star rating screen. init reports a show event, wires the two action views to
 * SwitchClickListener and ClickDispatcher, and gives each star a RatingStarClickListener with its
 * index. It also starts an endlessly repeating ValueAnimator from 0 to 190, observed by
 * RatingAnimatorListener. setRating records the chosen index and redraws the stars through image
 * levels, and onDestroy cancels the animator.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.analytics.EventReporter;
import app.databinding.EditTextBinding;

public class MiRatingActivity extends MiVideoChatActivity<EditTextBinding> {
    public static final int DEFAULT_RATING = 0;
    public ValueAnimator animator;
    public boolean tablet = false;
    /**
     * Starts at DEFAULT_RATING (0); setRating is not called in init, so the star levels keep their
     * layout defaults until then.
     */
    public int rating = DEFAULT_RATING;
    /**
     * Holds five stars in index order 0 to 4, from leftIcon to sendIcon.
     */
    public ImageView[] stars;

    // Stars before the rating are filled, the selected one is highlighted, the rest are empty.
    public final void setRating(int i) {
        // Example: setRating(2) gives stars 0 and 1 level 1, star 2 level 2, and stars 3 and 4
        // level 0. setRating(5) fills all five with none highlighted.
        this.rating = i;
        for (int i2 = 0; i2 < this.stars.length; i2++) {
            if (i2 < i) {
                this.stars[i2].setImageLevel(1);
            } else if (i2 == i) {
                this.stars[i2].setImageLevel(2);
            } else {
                this.stars[i2].setImageLevel(0);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131493435;
    }

    @Override
    public final void init() {
        EventReporter.reportBaseEvent("event_ratingn_dialog_show");
        this.tablet = DensityUtils.isTablet();
        ((EditTextBinding) this.binding).backIcon.setOnClickListener(new SwitchClickListener(this, 5));
        ((EditTextBinding) this.binding).hintView.setOnClickListener(new ClickDispatcher(this, 5));
        this.stars = new ImageView[]{((EditTextBinding) this.binding).leftIcon, ((EditTextBinding) this.binding).rightIcon, ((EditTextBinding) this.binding).searchIcon, ((EditTextBinding) this.binding).clearIcon, ((EditTextBinding) this.binding).sendIcon};
        for (int i = 0; i < this.stars.length; i++) {
            // Each listener is given its star's index, the value setRating uses.
            this.stars[i].setOnClickListener(new RatingStarClickListener(this, i));
        }
        this.animator = ValueAnimator.ofInt(0, 190);
        this.animator.addUpdateListener(new RatingAnimatorListener(this));
        this.animator.setDuration(3000);
        // -1 is ValueAnimator.INFINITE, so the animation runs until it is cancelled.
        this.animator.setRepeatCount(-1);
        this.animator.start();
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops the endless animator, so its listener stops receiving updates after the
        // activity is gone.
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDestroy();
    }
}
