/*
 * Runs one of two UI steps against a FaChatMatchFragment, picked by the action code given at
 * construction. The matching step rebuilds the waiting page inside the fragment's matchingView
 * presenter. It then feeds the fragment's match type to the avatar carousel, loads the user's
 * avatar and fades the texts in. The toast step shows a centred custom toast, but only when the
 * fragment's activity passes UIHelper's check.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import image.ImageBinder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MatchViewBinding;
import app.databinding.TextBinding2;
import app.session.SessionManager;
import ui.profile.ProfileCardPresenter;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.utility.UIHelper;

/**
 * One Runnable for the fragment's UI actions. Action 0 starts the matching view, 1 shows the
 * free-match toast. (The shrunk build's third action faded out a matching animation controller
 * that no file holds and nothing builds that action.)
 */
public final class MatchUiRunnable implements Runnable {

    /**
     * Selects the branch in run() and is fixed at construction.
     */
    public final int action;
    public final FaChatMatchFragment fragment;

    public MatchUiRunnable(FaChatMatchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FaChatMatchFragment fragment = this.fragment;
        ProfileCardPresenter cardPresenter;
        switch (action) {
            case 0:
                // The presenter and fragment.matchType are read when run() executes, not when the
                // runnable was built.
                cardPresenter = fragment.matchingView;
                String sex = fragment.matchType;

                cardPresenter.onlineBinding.animatedView.setVisibility(View.VISIBLE);
                cardPresenter.onlineBinding.animatedView.playAnimation();

                // Clearing the container first stops repeated runs from stacking waiting pages.
                cardPresenter.onlineBinding.container.removeAllViews();

                LayoutInflater inflater = LayoutInflater.from(cardPresenter.context);
                // attachToRoot true places the page in the container directly.
                MatchViewBinding avatarBinding = DataBindingUtil.inflate(inflater, R.layout.match_waiting_page,
                        cardPresenter.onlineBinding.container, true);

                // Stored on the presenter so its later code can reach the new page's views.
                cardPresenter.avatarBinding = avatarBinding;

                avatarBinding.lottieView.changeVisibility(View.VISIBLE);
                // The type string picks the avatar pool: anything but "male" or "random" gives the
                // female set, and it must be non-null.
                avatarBinding.matchAvatar.setSex(sex);
                avatarBinding.matchAvatar.startAnim();

                UserProfile userProfile = SessionManager.getInstance().userProfile;
                // Without a profile, the avatar view keeps whatever the layout gives it.
                if (userProfile != null) {
                    ImageBinder.load(avatarBinding.avatarView, userProfile.getAvatarUrl());
                }

                avatarBinding.marqueeView.changeTextColor(Color.WHITE);
                avatarBinding.marqueeView.changeTextSize(16);
                avatarBinding.marqueeView.changeTextStyle(Typeface.DEFAULT_BOLD);
                // The marquee starts invisible and 400 px lower, then rises into place while
                // fading in over 300 ms; the name only fades.
                avatarBinding.marqueeView.setAlpha(0f);
                avatarBinding.marqueeView.setTranslationY(400);
                avatarBinding.marqueeView.animate().alpha(1f).translationY(0).setDuration(300).start();

                avatarBinding.nameView.setAlpha(0f);
                avatarBinding.nameView.animate().alpha(1f).setDuration(300).start();

                // The button's handler receives the presenter and code 16.
                avatarBinding.actionButton.setOnClickListener(new SwitchClickListener(cardPresenter, 16));

                return;

            case 1:
                int times = FaChatMatchFragment.DEFAULT_VALUE;
                FragmentActivity activity1 = fragment.getActivity();
                // Skips the toast entirely when UIHelper rejects the activity.
                if (UIHelper.isValidActivity(activity1)) {
                    FragmentActivity activity = fragment.getActivity();
                    String tips = fragment.getResources().getString(R.string.text_match_free_tips);

                    // Inflated with no parent, because the toast takes the root as its own view.
                    TextBinding2 binding = (TextBinding2) DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.toast, null));
                    binding.setText(tips);

                    Toast toast = new Toast(activity);
                    toast.setView(binding.getRoot());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(2000);
                    toast.show();
                }
                return;

            // Any other action is a no-op.
            default:
        }
    }
}
