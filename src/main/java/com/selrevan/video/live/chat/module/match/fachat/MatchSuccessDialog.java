/*
 * Shows a full-screen bottom-sheet card for a matched anchor, built from a parcelled card
 * response, a site string and a target jid passed in its arguments. onCreateView fills in the
 * profile, age, country and either a looping muted video or a cover image. It also wires the
 * card's buttons and starts a close timer. The dialog cannot be cancelled by the user; it closes
 * through skip, a successful match or the timer, and each of these tells the MatchDialogListener.
 * onDestroyView clears pending handler work, logs how long the card was open and why it closed,
 * and releases the video player.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import image.ImageBinder;

import params.EventParams;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer;
import com.selrevan.video.live.chat.utility.AgeUtils;
import app.databinding.VideoProfileBinding;
import app.profile.CountryCodeLookup;
import app.session.SessionManager;
import app.analytics.EventLogger;

public class MatchSuccessDialog extends BaseBottomSheetFragment
        implements VideoPlayer.OnPreparedListener, VideoPlayer.OnCompletionListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Bound in onCreateView; it stays null before then, which is why the posted callbacks check
     * it.
     */
    public VideoProfileBinding binding;
    public VeegoProto.AnchorCardInfoResponse anchorCardInfo;
    /**
     * Taken from the response's like info, not from the arguments, and used for the anchor checks
     * and close analytics.
     */
    public String anchorJid;
    /**
     * Taken from the "EXTRA_JID" argument and used by the report action.
     */
    public String targetJid;
    /**
     * Holds the pending timeout task; onDestroyView removes everything posted to it.
     */
    public final Handler handler = new Handler();
    public ValueAnimator animator;
    /**
     * Attached by the caller after show(); every call site checks it for null first.
     */
    public MatchDialogListener listener;
    /**
     * True only when a video URL started playback, and it gates every later player call.
     */
    public boolean hasVideo;
    /**
     * Only the skip click sets this; a card closed by timeout or match logs a null reason.
     */
    public String closeReason;
    /**
     * Elapsed-realtime stamp taken in onCreateView; onDestroyView subtracts it to get the open
     * duration in milliseconds.
     */
    public long openTime;

    @Override
    public final void onCompletion(VideoPlayer mediaPlayer) {

    }

    @Override
    public final void onPrepared(VideoPlayer mp) {
        // The overlay is hidden 200 ms after the video is ready, and only for video cards.
        if (this.binding != null && this.hasVideo) {
            this.binding.getRoot().postDelayed(this::hideOverlay,
                    200);
        }
    }

    /**
     * Of these callbacks, the dialog and its click handlers call onSkip, onMatched and onTimeout.
     */
    public interface MatchDialogListener {

        void onSkip();

        void onRetry();

        void onMatched();

        void onTimeout();

        void onDismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.openTime = SystemClock.elapsedRealtime();
        // Called before the layout is inflated, and it changes the window only when a dialog
        // window already exists.
        setupDialogWindow();
        this.binding = (VideoProfileBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mtach_card, null, false);
        this.binding.cardBackground.setParentBackground(Color.TRANSPARENT);
        // Posting the intro animation to the root view delays it until the view is attached and
        // laid out.
        this.binding.getRoot().post(new IntroAnimTask(this, 0));
        // Without arguments, no content is bound and no button listeners are set, but the timeout
        // below still starts.
        if (getArguments() != null) {
            this.anchorCardInfo = getArguments().getParcelable("extra_data");
            String site = getArguments().getString("extra_site");
            this.targetJid = getArguments().getString("EXTRA_JID");
            if (!TextUtils.isEmpty(site)) {
                this.binding.siteText.setVisibility(View.VISIBLE);
                this.binding.siteText.setText(site);
            }
            if (this.anchorCardInfo != null) {
                VeegoProto.LikeNumInfo likeNumInfo = this.anchorCardInfo.likeNumInfo;
                if (likeNumInfo != null) {
                    this.anchorJid = likeNumInfo.jid;
                    this.binding.likeCountText.setText(String.valueOf(likeNumInfo.likeNum));
                }

                if (this.anchorCardInfo.vCard != null) {
                    this.binding.nickNameText.setText(this.anchorCardInfo.vCard.nickName);

                    // Gender 2 gets the female badge; every other value, including 0, gets the
                    // male badge.
                    if (this.anchorCardInfo.vCard.gender == 2) {
                        this.binding.genderLayout.setBackgroundResource(R.drawable.bg_female);
                        this.binding.genderIcon.setImageResource(R.drawable.ic_female);
                    } else {
                        this.binding.genderLayout.setBackgroundResource(R.drawable.bg_male);
                        this.binding.genderIcon.setImageResource(R.drawable.ic_male);
                    }

                    // For a jid that is not an anchor, the response's avatar URL is overwritten
                    // with a default avatar picked from gender and jid, so the circle avatar and
                    // background below show that default too.
                    if (!SessionManager.isAnchorJid(anchorJid)) {
                        this.anchorCardInfo.vCard.avatarUrl = SessionManager.pickDefaultAvatar(this.anchorCardInfo.vCard.gender, anchorJid);
                        ImageBinder.load(this.binding.coverImage, this.anchorCardInfo.vCard.avatarUrl);
                    }

                    ImageBinder.loadCircle(this.binding.avatarImage, this.anchorCardInfo.vCard.avatarUrl);
                    ImageBinder.load(this.binding.avatarBackground, this.anchorCardInfo.vCard.avatarUrl);

                    String dateOfBirth = this.anchorCardInfo.vCard.dateOfBirth;
                    // Any exception from parsing the birth date or computing the age is swallowed,
                    // leaving the age view in its layout state.
                    try {
                        String ageResult = String.valueOf(AgeUtils.calculateAge(
                                SessionManager.getInstance().mainInfo.serverTime,
                                UserProfile.Birthday.parseFormatedString(dateOfBirth)));
                        if (!TextUtils.isEmpty(ageResult)) {
                            this.binding.ageText.setText(ageResult);
                            this.binding.ageText.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.ageText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }

                    String countryName = CountryCodeLookup.findCountryCode(this.anchorCardInfo.vCard.countryCode);
                    this.binding.countryText.setText(countryName);
                }

                // Profile media is used only for anchor jids; media type 1 with a non-empty URL
                // plays as a muted looping video, and anything else loads the URL as the cover
                // image.
                if (this.anchorCardInfo.anchorCardInfoMedia != null && SessionManager.isAnchorJid(anchorJid)) {
                    VeegoProto.AnchorCardInfoMedia mediaInfo = this.anchorCardInfo.anchorCardInfoMedia;
                    if (mediaInfo.mediaType == 1) {
                        String url = mediaInfo.url;
                        if (!TextUtils.isEmpty(url)) {
                            this.hasVideo = true;
                            this.binding.videoView.initPlayer();
                            this.binding.videoView.setMute(true);
                            this.binding.videoView.setOnPreparedListener(this);
                            this.binding.videoView.setOnCompletionListener(this);
                            this.binding.videoView.setLooping(true);
                            this.binding.videoView.prepare(url);
                            this.binding.videoView.start();
                        } else {
                            ImageBinder.load(this.binding.coverImage,
                                    this.anchorCardInfo.anchorCardInfoMedia.url);
                        }
                    } else {
                        ImageBinder.load(this.binding.coverImage,
                                this.anchorCardInfo.anchorCardInfoMedia.url);
                    }
                }

                EventLogger.logEvent("target_jid", this.anchorJid,
                        "event_matching_success_dialog_show");
            }
            this.binding.callButton.setOnClickListener(new SwitchClickListener(this, 13));
            this.binding.moreButton.setOnClickListener(new ClickDispatcher(this, 16));
            // The skip and like buttons go to MatchClickListener and MatchActionClickListener with
            // action 0; the call and more buttons use dispatchers with codes 13 and 16.
            this.binding.skipButton.setOnClickListener(new MatchClickListener(this, 0));
            this.binding.likeButton.setOnClickListener(new MatchActionClickListener(this, 0));
        }

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        Runnable task = this::closeOnTimeout;
        // Falls back to 10 seconds when no match timeout is configured.
        Handler scheduler = this.handler;
        long delay = 10000;
        // Example: a configured matchTimeOut of 15 gives 15000 ms, while 0 or any negative value
        // keeps the 10000 ms default.
        if (mainInfo != null) {
            VCProto.MatchInfo matchInfo = mainInfo.matchInfo;
            if (matchInfo != null && matchInfo.matchTimeOut > 0) {
                delay = matchInfo.matchTimeOut * 1000;
            }
        }
        scheduler.postDelayed(task, delay);
        // Back presses and outside taps cannot close the card, so only the code paths above end
        // it.
        setCancelable(false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Cleared first, so the timeout cannot fire and call onTimeout after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
        long duration = SystemClock.elapsedRealtime() - this.openTime;
        String jid = this.anchorJid;
        String reason = this.closeReason;
        EventParams params = EventReporter.baseParams();
        params.put("target_jid", jid);
        params.put("duration", duration);
        params.put("reason", reason);
        EventReporter.trackEvent("event_matching_success_dialog_close", params);
        super.onDestroyView();
        // The player is stopped and released only when playback was started, and its listeners are
        // cleared afterwards.
        if (this.binding != null) {
            this.binding.lottieView.cancelAnimation();
            if (this.hasVideo) {
                this.binding.videoView.stopPlayback();
                this.binding.videoView.release();
                this.binding.videoView.setOnPreparedListener(null);
                this.binding.videoView.setOnCompletionListener(null);
            }
        }
        if (this.animator != null) {
            // Listeners are removed before end(), so ending the animator does not run their end
            // callbacks.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.end();
            this.animator = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing and resuming follow the fragment lifecycle, so a video card stops playing while
        // it is not in the foreground.
        if (this.hasVideo) {
            this.binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasVideo) {
            this.binding.videoView.resume();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // No dim behind the dialog.
            window.setDimAmount(0.0f);
            // Full-screen layout combined with the zero dim lets the card's own background cover
            // the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    public final void setupDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog));
            // Window features must be requested before content is added, which holds because this
            // runs before the layout is inflated.
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_fade);
        }
    }

    /**
     * The match timeout ran out while the card was still open: it closes and the listener hears
     * onTimeout.
     */
    public final void closeOnTimeout() {
        dismissAllowingStateLoss();
        if (this.listener != null) {
            this.listener.onTimeout();
        }
    }

    public final void hideOverlay() {
        // Guarded because the overlay task is posted on the root view and is not cleared by the
        // dialog's handler.
        if (this.binding != null) {
            this.binding.overlayView.setVisibility(View.GONE);
            this.binding.overlayLabel.setVisibility(View.GONE);
        }
    }
}
