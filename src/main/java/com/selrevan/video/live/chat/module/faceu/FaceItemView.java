/*
 * Runs one match card: it fills in the anchor's profile, plays the anchor's preview video or, when
 * gated, shows a billing footer, and works out whether user and anchor like each other. Call
 * setAnchor before start(), and outside review mode also setFaceViewModel, because both are read
 * without null checks. Looping heart and guide animations run until the user likes. If the item's
 * isLikeUser is set, the anchor's like appears after a random delay. The user's like goes through
 * LikeAnimEndListener and LikeRequestCallback, which store likeResponse. bothLike opens a video
 * call only once userLike, anchorLike and likeResponse are all set, and stop() reports the card's
 * result and sets isStopOutside so that late callbacks do nothing.
 */
package com.selrevan.video.live.chat.module.faceu;

import image.ImageBinder;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.selrevan.video.live.chat.module.friends.FriendRequestAction;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.RandomUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.analytics.EventReporter;
import app.live.media.CallState;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import params.EventParams;
import app.friends.FriendsJidStore;
import app.profile.CountryCodeLookup;
import app.databinding.LiveCallBinding;
import friends2.FriendManager;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.lazy.LazyHolders;
import app.match.MatchAnchorViewModel;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import playback.PlaybackListener;
import prefs.PreferenceStore;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import runtime.internal.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.session.AccountHelper;
import app.session.SessionManager;
import io.reactivex.internal.operators.single.SingleMap;
import toast.ToastUtil;

import java.util.HashSet;

public class FaceItemView extends FrameLayout {

    /**
     * Bounds in milliseconds for the random delay before the anchor's like is shown.
     * anchorClickLike draws from them, so a draw of 4500 shows the like 4.5 s after the card
     * starts.
     */
    private static final int ANCHOR_CLICK_MIN = 3_000;
    private static final int ANCHOR_CLICK_MAX = 6_000;
    /**
     * Length in milliseconds of the count-down line. If it runs out before a stop, the card is
     * dismissed as an "auto" dislike.
     */
    private static final int COUNT_DOWN = 12_000;

    @NonNull
    public LiveCallBinding binding;
    @Nullable
    public MatchAnchorViewModel faceViewModel;
    @Nullable
    public VCProto.MatchAnchorItem anchor;
    /**
     * Only read here, as is_valid in the result event that stop() sends.
     */
    public boolean isValid;
    public HashSet<String> playedUrl;
    @Nullable
    public ShowVideoWrapPlayer player;
    /**
     * Reset to false just before play. When it is true, stop() clears reason, so a successful card
     * reports an empty reason.
     */
    public boolean result;
    /**
     * The first non-empty reason wins, because stopOutside and stopAndFinish set it only while it
     * is empty. For example, "skip" stays even if "load_leave" comes later.
     */
    @Nullable
    public String reason;
    /**
     * Wall-clock time when the video load began. A value of 0 means play never started, and stop()
     * then leaves loadDuration at 0.
     */
    public long loadStart;
    public int loadDuration;
    /**
     * Read once, at construction. When true, the card skips the video and VIP gating, enables the
     * like button from the start and hides the background image.
     */
    private final boolean isForReview = SessionManager.isSight();
    /**
     * Set by handleDelayedAnchorLike. LikeAnimEndListener reads it to choose the heart image, and
     * once it is true logAnchorNoLike reports nothing.
     */
    boolean anchorLike;
    private String anchorNoLikeReason;
    /**
     * Set once, by userClickLike. Once it is true, neither looping animation restarts.
     */
    private boolean userLike;
    @Nullable
    private AnimatorSet heartScaleAnim;
    @Nullable
    private AnimatorSet guideAnim;
    @Nullable
    private FaceItemListener listener;
    /**
     * Set by stop() and never cleared here. The count-down end, the anchor-like animation end and
     * LikeRequestCallback all check it, so none of them acts after the card stops.
     */
    boolean isStopOutside;
    /**
     * Stored by LikeRequestCallback. bothLike requires it, and its waitMode picks the call's
     * source tag.
     */
    VCProto.UserClickLikeResponse likeResponse;
    /**
     * Bound to the main looper, so the delayed anchor like runs on the UI thread. stop() removes
     * all of its callbacks, which drops a pending anchor like.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    public FaceItemView(Context context) {
        this(context, null);
    }

    private void setNickNameText(VCProto.VCard vCard) {
        binding.textE.setText(vCard.nickName);
        binding.textE.setVisibility(VISIBLE);
        // Caps the name at half the screen minus 20 dp and the age label's width. For example, a
        // 1080 px screen at density 3 with a 40 px age label gives 540 − 60 − 40 = 440 px.
        binding.textE.setMaxWidth(DensityUtils.getScreenWidth() / 2 - DpUtils.dpToPx(20) - binding.textA.getWidth());
    }

    /**
     * Returns the nickname, or an empty string when there is no anchor or vcard; the like and
     * match message strings use it.
     */
    private String getName() {
        if (anchor != null && anchor.vcard != null) {
            return anchor.vcard.nickName;
        }
        return "";
    }

    public FaceItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_face, this, true);
        // An empty click listener makes the root clickable, so taps on blank card space are
        // consumed instead of reaching views behind the card.
        binding.rootLayout.setOnClickListener(v -> {});
        binding.bottomRow.setOnClickListener(view -> handleSkipClick(view));
        // The like button starts enabled only in review mode; the VIP-gated branch of startPlay
        // enables it as well.
        binding.imageB.setEnabled(isForReview);
        binding.imageB.setOnClickListener(view -> handleLikeClick(view));

        if (isForReview) {
            binding.bgImage.setVisibility(INVISIBLE);
        }
    }

    /** The card's click that only consumes the tap (DispatchClickListener case 1). */
    public static void handleNoOpClick(View view) {
    }

    /** The like button's click (intent.SwitchClickListener case 8). */
    public static void handleClick(FaceItemView itemView, View view) {
        itemView.handleLikeClick(view);
    }

    /** The billing button's click (ActionClickListener case 8). */
    public static void handleBillingClick(FaceItemView itemView, View view) {
        itemView.handleBillingClick(view);
    }

    /** The skip button's click (RalnoZaViewClickListener case 9). */
    public static void handleSkipClick(FaceItemView itemView, View view) {
        itemView.handleSkipClick(view);
    }

    /** The report button's click on the anchor's card (app/ralnoza/SwitchClickListener case 1). */
    public static void handleReportClick(FaceItemView itemView, VCProto.VCard vcard, View view) {
        itemView.handleReportClick(vcard, view);
    }

    /**
     * Every use casts this listener to FaceLayout.ItemCallback, so any other implementation fails
     * with a ClassCastException at its first callback.
     */
    public void setListener(@Nullable FaceItemListener listener) {
        this.listener = listener;
    }

    public void setPlayedUrl(HashSet<String> playedUrl) {
        this.playedUrl = playedUrl;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the end listeners of the looping heart and guide animations so they stop
        // restarting. Dropping the view model means a later stop() reports surplus_count 0.
        cancelAll();
        faceViewModel = null;
    }

    public void setAnchor(@Nullable VCProto.MatchAnchorItem anchor) {
        this.anchor = anchor;
    }

    public void setFaceViewModel(MatchAnchorViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void start(@Nullable ShowVideoWrapPlayer player) {
        // Profile views are filled before playback or the gated or review flow begins.
        setAnchorInfo();
        startPlay(player);
    }

    /**
     * Leaves the card from outside. It logs the anchor's no-like as "leave", records "load_leave"
     * unless a reason is already set, and stops without calling onItemFinished.
     */
    public void stopOutside() {
        logAnchorNoLike("leave");
        if (TextUtils.isEmpty(reason)) {
            reason = "load_leave";
        }
        stop();
    }

    private void setAnchorInfo() {
        // With no vcard the profile views keep their layout defaults. Each optional field below
        // makes its view visible only when its data is non-empty.
        if (anchor.vcard == null) {
            return;
        }

        VCProto.VCard vCard = anchor.vcard;

        // Image errors are caught and printed, so a failed avatar or blur load does not keep the
        // text fields from being filled.
        try {
            ImageBinder.load(binding.avatar, vCard.avatarUrl, R.drawable.ic_replace_profile);
            RoundedImageView photo = binding.photo;
            String url = vCard.avatarUrl;
            if (photo != null && !TextUtils.isEmpty(url)) {
                // The same avatar URL feeds a blurred cover through Glide's BlurTransformation
                // (radius 40, sampling 5), with a default cover shown while it loads.
                com.bumptech.glide.Glide.with(photo.getContext())
                        .load(url)
                        .placeholder(R.drawable.bg_cover_default)
                        .transform(new BlurTransformation(40, 5))
                        .into(photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(vCard.dateOfBirth)) {
            binding.textA.setText(String.valueOf(UIHelper.getAge(vCard.dateOfBirth)));
            binding.textA.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(vCard.nickName)) {
            // Posted so that it runs after layout, when textA has a measured width for the
            // max-width sum; read any earlier, getWidth would return 0.
            binding.textE.post(() -> setNickNameText(vCard));
        }

        // The raw country code goes through a lookup first; an empty result leaves textB hidden.
        String countryCode = CountryCodeLookup.findCountryCode(vCard.countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            binding.textB.setText(countryCode);
            binding.textB.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(vCard.about)) {
            binding.textC.setText(vCard.about);
            binding.textC.setVisibility(VISIBLE);
        }

        binding.iconA.setOnClickListener(v -> handleReportClick(vCard, v));
    }

    private void startPlay(ShowVideoWrapPlayer player) {
        this.player = player;

        String target = anchor.jid;
        boolean scenes = anchor.isLikeUser;

        // Both show events are sent for every started card before any branch, so review and gated
        // cards send them too.
        EventParams showParams = EventReporter.baseParams();
        showParams.put("jid", SessionManager.getCurrentJid());
        showParams.put("target_jid", target);
        showParams.put("is_like", scenes);
        EventReporter.trackEvent("event_oncam_card_show", showParams);

        EventParams videoParams = EventReporter.baseParams();
        videoParams.put("jid", SessionManager.getCurrentJid());
        videoParams.put("target_jid", anchor.jid);
        EventReporter.trackEvent("event_oncam_card_video", videoParams);

        // The looping heart and guide animations start on every path.
        startHeartAnim();
        startGuideAnim();

        // Review mode plays no video; the count-down and the anchor's delayed like begin at once.
        if (isForReview) {
            startCountDownAnim();
            anchorClickLike();
            return;
        }

        // Gated when the VIP feature is on, the user is not VIP and getPageLimit() is 0 or less.
        // For example, a non-VIP user with limit 0 gets the VIP dialog and a billing footer, while
        // a limit of 1 plays the video.
        if (SessionManager.isVipEnabled() && !isVip() && faceViewModel.getPageLimit() <= 0) {
            if (listener != null) {
                FaceLayout.ItemCallback callback = (FaceLayout.ItemCallback) listener;
                callback.owner.showVipDialog();
            }

            startCountDownAnim();
            anchorClickLike();

            binding.imageB.setEnabled(true);
            binding.iconB.setVisibility(GONE);
            binding.footerLayout.setVisibility(VISIBLE);
            binding.footerLayout.setOnClickListener(v -> handleBillingClick(v));
            return;
        }

        // Normal path: the shimmer acts as a placeholder while the video loads. The load timing
        // and result are reset so that stop() measures only this load.
        binding.shimmer.startShimmerAnimation();
        String url = anchor.qcVideoUrl;

        loadStart = System.currentTimeMillis();
        loadDuration = 0;
        result = false;
        // The player receives a new FaceItemViewPlaybackListener, which is bound to this card.
        player.play(url, initPlayListener());
    }

    private PlaybackListener initPlayListener() {
        return new FaceItemViewPlaybackListener();
    }

    /**
     * Ends the card for a local reason ("skip" or "auto"). It logs the anchor's no-like, keeps any
     * earlier reason, stops the card, then asks the owner for the next card through
     * onItemFinished.
     */
    private void stopAndFinish(String r) {
        logAnchorNoLike(r);
        if (TextUtils.isEmpty(reason)) {
            reason = r;
        }
        stop();

        if (listener != null) {
            FaceLayout.ItemCallback callback = (FaceLayout.ItemCallback) listener;
            callback.onItemFinished();
        }
    }

    private void stop() {
        if (loadDuration == 0 && loadStart > 0) {
            // Load time is whole seconds plus one, computed only if loading started and no value
            // is set yet. For example, 2,500 ms elapsed gives 2 + 1 = 3.
            loadDuration = (int) ((System.currentTimeMillis() - loadStart) / 1000L) + 1;
        }

        // A successful result, or no reason at all, is reported as an empty reason string.
        if (result || reason == null) {
            reason = "";
        }

        // Remaining page limit from the view model, or 0 once the view has been detached.
        int remain = faceViewModel == null ? 0 : faceViewModel.getPageLimit();

        String target = anchor.jid;

        EventParams params = EventReporter.baseParams();
        params.put("target_jid", target);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("result", result);
        params.put("reason", reason);
        params.put("load_time", (long) loadDuration);
        params.put("surplus_count", remain);
        params.put("is_valid", isValid);
        EventReporter.trackEvent("event_oncam_card_video_result", params);

        // The flag is set before anything is cancelled, so callbacks already in flight see the
        // card as stopped.
        isStopOutside = true;
        if (delayHandler != null) {
            // Drops a pending handleDelayedAnchorLike, so the anchor cannot like a card that has
            // stopped.
            delayHandler.removeCallbacksAndMessages(null);
        }

        if (player != null) {
            player.stop();
            player.hide();
        }

        cancelAll();
        binding.countDownLine.stop();

        // Listeners are removed before the cancel, so the cancel's end callback cannot reach the
        // anchor-like listener or LikeAnimEndListener and start a like or a call after the stop.
        binding.animationA.removeAllAnimatorListeners();
        binding.animationB.removeAllAnimatorListeners();
        binding.animationA.cancelAnimation();
        binding.animationB.cancelAnimation();
        binding.animationA.setVisibility(GONE);
        binding.animationB.setVisibility(GONE);

        // Skip and like are disabled, so a stopped card takes no more clicks.
        binding.bottomRow.setEnabled(false);
        binding.imageB.setEnabled(false);
    }

    /**
     * Shows the anchor's like. It reports the like as shown, turns the count-down line red and
     * sets anchorLike, then plays the top heart and tries bothLike when that animation ends.
     */
    private void handleDelayedAnchorLike() {
        EventReporter.reportCardLikeMeShowResult(anchor.jid, "", true);

        binding.countDownLine.showRed();

        anchorLike = true;
        // Only when the user has not liked yet, the "likes you" message becomes the first line of
        // the tip, with the trimmed existing tip text below it.
        if (!userLike) {
            String userString = binding.textD.getText().toString().trim();
            String add = getResources().getString(R.string.some_one_like_you, getName());

            binding.textD.setText(add + "\n" + userString);
            binding.textD.setVisibility(VISIBLE);
            binding.tipsBg.setVisibility(VISIBLE);
        }

        playLottieAnim(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // A stop during the animation makes it end without further effect.
                if (isStopOutside) {
                    return;
                }
                binding.animationA.setVisibility(GONE);
                // The red animated heart means both sides liked; otherwise the card shows the
                // plain liked heart.
                binding.imageB.setImageResource(userLike ? R.drawable.icon_heart_red_anim : R.drawable.icon_heart_like);
                if (userLike) {
                    binding.imageC.setVisibility(VISIBLE);
                }
                bothLike();
            }
        });
    }

    private void handleBillingClick(View view) {
        if (listener != null) {
            FaceLayout.ItemCallback callback = (FaceLayout.ItemCallback) listener;
            callback.owner.gotoBilling();
        }
    }

    private void handleSkipClick(View view) {
        // Skipping counts as a "skip" dislike and ends the card.
        EventReporter.reportCardDislike(anchor.jid, "skip");
        stopAndFinish("skip");
    }

    private void handleLikeClick(View view) {
        userClickLike();
    }

    private void handleReportClick(VCProto.VCard vcard, View view) {
        // The context must be a MiVideoChatActivity for the fragment manager cast to work.
        ReportDialog.newInstance(anchor.jid, "FaceU", vcard.avatarUrl)
                .show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), "ReportFragment");
    }

    private void logAnchorNoLike(String reason) {
        // Reports only while the anchor's like has not been shown. The reason is "dislike" when
        // the item is not marked isLikeUser, otherwise the caller's reason; for example, skipping
        // a liking anchor before its delay runs reports "skip".
        if (anchorLike) {
            return;
        }

        boolean isDislike = !anchor.isLikeUser;
        String reasonForEvent = isDislike ? "dislike" : reason;
        EventReporter.reportCardLikeMeShowResult(anchor.jid, reasonForEvent, false);
    }

    private void stopAndVideoChat() {
        // Called once both sides have liked. It stops the card, fades the inner heart over 200 ms,
        // then shows the match title and opens the call.
        stop();

        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.imageC, holder);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                binding.imageA.setVisibility(VISIBLE);
                binding.textF.setVisibility(VISIBLE);
                binding.textF.setText(getContext().getString(R.string.you_have_a_match, getName()));

                MiVideoChatActivity context = (MiVideoChatActivity) getContext();
                Pair[] pairs = new Pair[]{
                        new Pair<>(binding.imageB, "heart"),
                        new Pair<>(binding.imageA, "ivTitle"),
                        new Pair<>(binding.textF, "tvTitle")};

                Pair[] transitionPairs = new Pair[3];
                for (int i = 0; i < 3; i++) {
                    Pair pair = pairs[i];
                    transitionPairs[i] = Pair.create((View) pair.first, (String) pair.second);
                }

                android.app.ActivityOptions.makeSceneTransitionAnimation(context, transitionPairs).toBundle();

                if (listener != null) {
                    // Without an authenticated account no call starts: a lost-connection toast
                    // appears and the owner moves to the next card.
                    if (!StringUtils.getAccount().isAuthenticated()) {
                        Context appContext = MiApp.instance;
                        ToastUtil.makeText(0, appContext, appContext.getString(R.string.loss_connection)).show();
                        FaceLayout.ItemCallback callback = (FaceLayout.ItemCallback) listener;
                        callback.onItemFinished();
                        return;
                    }

                    VCProto.MatchAnchorItem item = anchor;
                    VCProto.UserClickLikeResponse response = likeResponse;
                    FaceLayout layout = ((FaceLayout.ItemCallback) listener).owner;
                    // inVideoChat is set before the fragment checks, so it is set even when no
                    // activity is started.
                    layout.inVideoChat = true;
                    if (layout.listener != null) {
                        FaceuFragment fragment = ((FaceuFragment.LayoutCallback) layout.listener).owner;
                        if (fragment.getContext() != null) {
                            String source;
                            // The source is "matching_success_waitmode" only when the like
                            // response has waitMode set, otherwise "matching_success_other"; it is
                            // sent as both source and root.
                            if (response != null && response.waitMode) {
                                source = "matching_success_waitmode";
                            } else {
                                source = "matching_success_other";
                            }
                            Intent intent = new Intent(fragment.getContext(), MiLiveActivity.class);
                            intent.putExtra("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
                            intent.putExtra("EXTRA_CONTACT", item.jid);
                            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                            intent.putExtra("EXTRA_CONVER_STATE", CallState.NORMAL);
                            intent.putExtra("source", source);
                            intent.putExtra("source_type", "private_video");
                            intent.putExtra("from_faceu", true);
                            intent.putExtra("root", source);
                            // The anchor item and the like response travel as parcelables in a
                            // nested bundle under extra_bundle.
                            Bundle extras = new Bundle();
                            extras.putParcelable("EXTRA_MATCH_ANCHOR_ITEM", item);
                            extras.putParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE", response);
                            intent.putExtra("extra_bundle", extras);
                            intent.putExtra("extra_check_permission", false);
                            // Started through the fragment, so that fragment's onActivityResult
                            // receives the result for request code 372.
                            fragment.startActivityForResult(intent, 372, null);
                        }
                    }
                }
            }
        });
        animator.setDuration(200).start();
    }

    private void startGuideAnim() {
        // Once a like has ever been sent (has_faceu_click_like is stored), the guide is skipped
        // and its text cleared. Otherwise the icon and tip move down 4 dp and brighten over 400
        // ms, move back and fade over 700 ms, and repeat.
        if (PreferenceStore.getInstance().getBoolean("has_faceu_click_like")) {
            binding.textD.setText("");
            return;
        }

        binding.textD.setVisibility(VISIBLE);
        binding.tipsBg.setVisibility(VISIBLE);
        binding.guideIcon.setVisibility(VISIBLE);
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationY", 0, DpUtils.dpToPx(4));
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 0.7f, 1.0f);

        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("translationY", DpUtils.dpToPx(4), 0);
        PropertyValuesHolder holder4 = PropertyValuesHolder.ofFloat("alpha", 1f, 0.7f);

        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(binding.guideIcon, holder1, holder2);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(binding.textD, holder1, holder2);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(binding.guideIcon, holder3, holder4);
        ObjectAnimator animator4 = ObjectAnimator.ofPropertyValuesHolder(binding.textD, holder3, holder4);

        AnimatorSet set1 = new AnimatorSet().setDuration(400);
        set1.playTogether(animator1, animator2);

        AnimatorSet set2 = new AnimatorSet().setDuration(700);
        set2.playTogether(animator3, animator4);

        guideAnim = new AnimatorSet();
        guideAnim.playSequentially(set1, set2);
        // Restarting from the end callback makes the loop. cancelGuideAnim removes this listener
        // first, because cancel also fires onAnimationEnd.
        guideAnim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    guideAnim.start();
                }
            }
        });
        guideAnim.start();
    }

    private void cancelGuideAnim() {
        if (guideAnim != null) {
            guideAnim.removeAllListeners();
            guideAnim.cancel();
        }
    }

    private void startHeartAnim() {
        // Pulses all four heart views to 1.1× and back over 800 ms. Each run's end builds a fresh
        // set while the user has not liked, and heartScaleAnim always holds the latest set, so
        // cancelHeartScaleAnim stops the current pulse.
        heartScaleAnim = new AnimatorSet();
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f, 1f);

        ObjectAnimator scaleA = ObjectAnimator.ofPropertyValuesHolder(binding.imageB, scaleX, scaleY);
        ObjectAnimator scaleB = ObjectAnimator.ofPropertyValuesHolder(binding.animationA, scaleX, scaleY);
        ObjectAnimator scaleC = ObjectAnimator.ofPropertyValuesHolder(binding.animationB, scaleX, scaleY);
        ObjectAnimator scaleD = ObjectAnimator.ofPropertyValuesHolder(binding.imageC, scaleX, scaleY);

        heartScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    startHeartAnim();
                }
            }
        });
        heartScaleAnim.setDuration(800);

        heartScaleAnim.playTogether(scaleA, scaleB, scaleC, scaleD);
        heartScaleAnim.start();
    }

    private void cancelHeartScaleAnim() {
        if (heartScaleAnim != null) {
            // Removing listeners before the cancel matters, because AnimatorSet.cancel also calls
            // onAnimationEnd, which would start a new pulse.
            heartScaleAnim.removeAllListeners();
            heartScaleAnim.cancel();
        }
    }

    public final boolean isVip() {
        AccountHelper.getInstance();
        return AccountHelper.isVip();
    }

    private void cancelAll() {
        cancelHeartScaleAnim();
        cancelGuideAnim();
    }

    public final void anchorClickLike() {
        // Only an item marked isLikeUser schedules the anchor's like. For any other anchor
        // anchorLike stays false, so bothLike cannot open a call.
        if (anchor.isLikeUser) {
            int delayTime = RandomUtils.nextInt(ANCHOR_CLICK_MIN, ANCHOR_CLICK_MAX);
            delayHandler.postDelayed(this::handleDelayedAnchorLike, delayTime);
        }
    }

    public final void startCountDownAnim() {
        // When the 12 s line runs out, the card reports an "auto" dislike and finishes, unless it
        // has already stopped.
        binding.countDownLine.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isStopOutside) {
                    return;
                }

                String label = "auto";
                EventReporter.reportCardDislike(anchor.jid, label);
                stopAndFinish(label);
            }
        });

        binding.countDownLine.setDuration(COUNT_DOWN).start();
    }

    private void playLottieAnim(boolean isTopAnim, Animator.AnimatorListener listener) {
        // The top view (animationA, heart_red) plays the anchor's like and the bottom view
        // (animationB, heart_bottom) plays the user's. Listeners accumulate, and stop() removes
        // them all.
        LottieAnimationView animationView = isTopAnim ? binding.animationA : binding.animationB;
        animationView.setVisibility(VISIBLE);
        int resId = isTopAnim ? R.raw.heart_red : R.raw.heart_bottom;
        animationView.setAnimation(resId);
        animationView.addAnimatorListener(listener);
        animationView.playAnimation();
    }

    private void scaleHeart() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.7f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.7f);
        ObjectAnimator scaleA = ObjectAnimator.ofPropertyValuesHolder(binding.imageB, scaleX, scaleY);
        ObjectAnimator scaleB = ObjectAnimator.ofPropertyValuesHolder(binding.imageC, scaleX, scaleY);

        AnimatorSet anim = new AnimatorSet();
        anim.playTogether(scaleA, scaleB);
        anim.setDuration(300);
        anim.start();
    }

    private void userClickLike() {
        // Acts only on the first tap. It logs the click and stops the looping animations. It shows
        // the "you like" tip only if the anchor's like has not appeared, otherwise the anchor's
        // tip stays. It then hides the skip row and plays the bottom heart, and
        // LikeAnimEndListener sends the like request afterwards.
        if (!userLike) {
            String jid = anchor.jid;

            EventParams params = EventReporter.baseParams();
            params.put("target_jid", jid);
            params.put("jid", SessionManager.getCurrentJid());
            EventReporter.trackEvent("event_card_like_click", params);
            userLike = true;
            cancelAll();

            if (!anchorLike) {
                String string = getResources().getString(R.string.you_like_someone, getName());
                binding.textD.setText(string);
                binding.textD.setVisibility(VISIBLE);
                binding.tipsBg.setVisibility(VISIBLE);
            }

            ViewAnimations.hideView(binding.bottomRow);
            playLottieAnim(false, new LikeAnimEndListener(this));
        }
    }

    public boolean isAnchorVip() {
        // True only when there is an anchor, the VIP feature is on and the anchor's superstar
        // value is positive.
        return anchor != null && SessionManager.isVipEnabled() && anchor.superstar > 0;
    }

    // Both sides liked each other: start the video chat and add the anchor as a friend.
    final void bothLike() {
        // Called both from the end of the anchor-like animation and from the like response;
        // whichever comes last finds all three conditions met. stopAndVideoChat sets
        // isStopOutside, so the other path cannot start a second call.
        if (userLike && anchorLike && likeResponse != null) {
            stopAndVideoChat();

            if (anchor != null && !TextUtils.isEmpty(anchor.jid)) {
                String jid = anchor.jid;
                // The friend steps run only for an anchor who is not yet a friend: add them
                // locally, notify, refresh the friend store, then send a friend request.
                if (!TextUtils.isEmpty(jid) && !UIHelper.isFriend(jid)) {
                    UIHelper.addFriend(jid);
                    FriendManager.getInstance().notifyFriend(jid, "other");
                    FriendsJidStore.getInstance().refresh();

                    ChatManager.getInstance().getMessageSender();
                    // The request is created for the jid, observed on LazyHolders.tertiary and
                    // mapped through FriendRequestAction; results come back on the main thread to
                    // the two handlers.
                    Single request = MessageSender.createRequest(jid);
                    Scheduler scheduler = LazyHolders.tertiary;
                    Single createRequest = request.observeOn(scheduler);

                    FriendRequestAction friendRequestAction = new FriendRequestAction(jid, 0);
                    Single single = new SingleMap<>(createRequest, friendRequestAction)
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread());

                    single.subscribe(new ConsumerSingleObserver<>(
                            new ApiCallbackDispatcher(6), new MultiCallbackHandler(8)
                    ));
                }
            }
        }
    }

    public interface FaceItemListener {
        /**
         * Tells the card's owner that this card is done and the next one can be shown.
         */
        void onItemFinished();
    }

    /** The player's listener for this card; the player reaches the card through faceItemView. */
    public final class FaceItemViewPlaybackListener implements PlaybackListener {
        public final FaceItemView faceItemView = FaceItemView.this;
    }
}
