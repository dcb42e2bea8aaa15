/*
 * Full-screen, non-cancelable rating sheet with five star icons. onCreateView logs a show event,
 * gives each star a click listener and starts an endlessly repeating 0 to 190 value animation.
 * Star picks reach onStarSelected, which redraws the stars and logs the pick. It then either
 * slides the star block up (one to four stars) or opens the store listing and dismisses (five
 * stars). onDismiss notifies the shared prompter's listener and stops the animation.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import params.EventParams;
import app.databinding.EditTextBinding;
import app.session.SessionManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class RatingDialog extends BaseBottomSheetFragment {

    public static final int INITIAL_STAR = 0;

    /**
     * Premium state, read once when the view is created.
     */
    public boolean premium = false;
    public EditTextBinding binding;
    public int selectedStar = INITIAL_STAR;

    public ValueAnimator animator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs while the dialog exists but before the inflated view becomes its content, which the
        // requestFeature call inside needs.
        initWindow();
        binding = (EditTextBinding) DataBindingUtil.inflate(inflater, 2131493435, null, false);

        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_rating_dialog_show", params);

        premium = DensityUtils.isPremium();

        binding.getRoot().setOnClickListener(new DispatchClickListener(0));

        binding.titleView.setText(getString(R.string.rate_us) + getString(R.string.emoji_heart));
        binding.backIcon.setOnClickListener(new RalnoZaViewClickListener(this, 6));

        // Array order is star order: index 0 (leftIcon) is one star and index 4 (sendIcon) is five
        // stars, which onStarSelected's comparisons depend on.
        stars = new ImageView[]{binding.leftIcon, binding.rightIcon, binding.searchIcon, binding.clearIcon, binding.sendIcon};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setOnClickListener(new SwitchClickListener(i, 0, this));
        }

        // Counts 0 to 190 every 3 seconds, repeating until onDismiss cancels it; each value goes
        // to RatingProgressListener.
        animator = ValueAnimator.ofInt(0, 190);
        animator.addUpdateListener(new RatingProgressListener(this));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();

        // Back presses and outside taps do not close the sheet, so closing is left to the click
        // handlers.
        setCancelable(false);
        return binding.getRoot();
    }

    /**
     * Set by the first one-to-four-star pick so later picks do not start the slide again; nothing
     * in this class clears it.
     */
    public boolean animating = false;
    public ImageView[] stars;

    /**
     * star is a 0-based index: stars before it get image level 1, the chosen one level 2 and later
     * ones level 0. For example, star 2 gives levels 1,1,2,0,0. The redraw happens on every call,
     * but logging and the follow-up run only for user clicks.
     */
    public final void onStarSelected(int star, boolean userClick) {
        selectedStar = star;
        for (int i = 0; i < stars.length; i++) {
            if (i < star) {
                stars[i].setImageLevel(1);
            } else if (i == star) {
                stars[i].setImageLevel(2);
            } else {
                stars[i].setImageLevel(0);
            }
        }
        if (!userClick) return;

        // Index to count: star index 3 is logged as 4 stars.
        int starCount = selectedStar + 1;
        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("star", starCount);
        EventReporter.trackEvent("event_rating_dialog_star_click", params);

        // Indexes 0 to 3 (one to four stars) slide the block up; index 4 (five stars) goes to the
        // store.
        if (star < 4) {
            if (!animating) {
                animating = true;
                // Both views are disabled before the slide starts, and this class does not enable
                // them again.
                binding.emojiIcon.setEnabled(false);
                binding.sizeView.setEnabled(false);
                // Each target moves 200dp up from its current y. The five star icons share the
                // holder built from searchIcon's y, so they all animate between the same two y
                // values.
                PropertyValuesHolder firstPvh = PropertyValuesHolder.ofFloat("y", binding.sizeView.getY(), binding.sizeView.getY() - DpUtils.dpToPx(200.0F));
                PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("y", binding.searchIcon.getY(), binding.searchIcon.getY() - DpUtils.dpToPx(200.0F));
                PropertyValuesHolder last = PropertyValuesHolder.ofFloat("y", binding.countView.getY(), binding.countView.getY() - DpUtils.dpToPx(200.0F));
                ObjectAnimator.ofPropertyValuesHolder(binding.searchIcon, pvh);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofPropertyValuesHolder(binding.sizeView, firstPvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.leftIcon, pvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.rightIcon, pvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.searchIcon, pvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.clearIcon, pvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.sendIcon, pvh),
                        ObjectAnimator.ofPropertyValuesHolder(binding.countView, last)
                );
                animatorSet.setDuration(300).start();
                animatorSet.addListener(new RatingAnimationListener(this));
            }
        } else {
            // jump to google store
            UIHelper.goToGpPlayStore(getActivity(), Uri.parse("market://details?id=com.selrevan.video.live.chat"));
            // The store activity was just launched, so the dismissal tolerates already-saved
            // fragment state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The prompter's listener is told first, with null instead of the dialog, and then the
        // progress animation is cancelled.
        DialogInterface.OnDismissListener onDismissListener = RatingPrompter.Holder.INSTANCE.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Makes the sheet's window fill the screen in both directions once super.onStart has
            // run.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void initWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Transparent background so only the inflated layout shows, no title bar, and a fade
            // animation on show and hide.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
        }
    }
}
