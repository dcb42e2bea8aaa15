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
import matchanim.FadeOutListener;
import matchanim.MatchingAnimController;
import app.live.media.BitmapReceiver;
import app.live.media.VideoFrameFilter;
import app.live.media.WebRtcManager;
import app.session.SessionManager;
import ui.profile.ProfileCardPresenter;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.utility.UIHelper;

/**
 * One Runnable for three fragment UI actions. Action 0 starts the matching view, 1 shows the
 * free-match toast, and any other value fades out the matching animation.
 */
public final class MatchUiRunnable implements Runnable {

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
                cardPresenter = fragment.cardController;
                String sex = fragment.selectedSex;

                cardPresenter.onlineBinding.matchingLottie.setVisibility(View.VISIBLE);
                cardPresenter.onlineBinding.matchingLottie.playAnimation();

                // Old views are removed before a fresh match_view is inflated, so repeated runs
                // don't stack layouts. The new binding replaces cardPresenter.avatarBinding.
                cardPresenter.onlineBinding.avatarContainer.removeAllViews();

                LayoutInflater inflater = LayoutInflater.from(cardPresenter.context);
                MatchViewBinding avatarBinding = DataBindingUtil.inflate(inflater, R.layout.match_waiting_page,
                        cardPresenter.onlineBinding.avatarContainer, true);

                cardPresenter.avatarBinding = avatarBinding;

                avatarBinding.lottieView.changeVisibility(View.VISIBLE);
                // setSex has to come before startAnim, because nextAvatar needs a non-empty list.
                avatarBinding.avatarView.setSex(sex);
                avatarBinding.avatarView.startAnim();

                UserProfile userProfile = SessionManager.getInstance().userProfile;
                if (userProfile != null) {
                    ImageBinder.load(avatarBinding.userAvatar, userProfile.getAvatarUrl());
                }

                avatarBinding.marqueeView.changeTextColor(Color.WHITE);
                avatarBinding.marqueeView.changeTextSize(16);
                avatarBinding.marqueeView.changeTextStyle(Typeface.DEFAULT_BOLD);
                avatarBinding.marqueeView.setAlpha(0f);
                // The marquee starts 400 px below its place and slides up while fading in over 300
                // ms. The name fades in alongside it.
                avatarBinding.marqueeView.setTranslationY(400);
                avatarBinding.marqueeView.animate().alpha(1f).translationY(0).setDuration(300).start();

                avatarBinding.nameView.setAlpha(0f);
                avatarBinding.nameView.animate().alpha(1f).setDuration(300).start();

                avatarBinding.actionButton.setOnClickListener(new SwitchClickListener(cardPresenter, 16));

                return;

            case 1:
                int times = FaChatMatchFragment.DEFAULT_VALUE;
                FragmentActivity activity1 = fragment.getActivity();
                // No toast is shown when UIHelper reports the activity as not valid.
                if (UIHelper.isValidActivity(activity1)) {
                    FragmentActivity activity = fragment.getActivity();
                    String tips = fragment.getResources().getString(R.string.text_match_free_tips);

                    // A custom view toast, centred on screen, built from the toast_text layout.
                    TextBinding2 binding = (TextBinding2) DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.toast, null));
                    binding.setText(tips);

                    Toast toast = new Toast(activity);
                    toast.setView(binding.getRoot());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(2000);
                    toast.show();
                }
                return;

            default:
                MatchingAnimController matchingAnim = fragment.matchingAnim;
                // Nothing happens when matchingAnim is null. The video filter callback is replaced
                // only when both matchingAnim and videoFilter exist.
                if (matchingAnim != null) {
                    matchingAnim.contentView.animate().alpha(0)
                            .setListener(new FadeOutListener(matchingAnim))
                            .setDuration(500)
                            .start();

                    WebRtcManager manager = WebRtcManager.instance;
                    VideoFrameFilter videoFilter = manager.videoFilter;
                    if (videoFilter != null) {
                        videoFilter.bitmapCallback = new BitmapReceiver(manager);
                    }
                }
        }
    }
}
