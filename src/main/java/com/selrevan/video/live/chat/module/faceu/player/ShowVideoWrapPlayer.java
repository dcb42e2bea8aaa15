/*
 * Plays a muted anchor preview video inside a face card and reports the outcome back to that card.
 * play() stores the PlaybackListener, registers this view for prepared, completion and error
 * callbacks, then prepares and starts the URL. Each callback casts the stored listener to
 * FaceItemView.FaceItemViewPlaybackListener to reach its FaceItemView and updates that card's load
 * result, timing, labels and countdown. finish() detaches the callbacks and releases the player.
 * show() and hide() move the parent container on and off screen by translation, not by changing
 * visibility.
 */
package com.selrevan.video.live.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer;

import app.ads.ErrorConsumer;
import app.match.MatchAnchorViewModel;
import playback.PlaybackListener;
import runtime.internal.RxUtils;
import app.session.SessionManager;

public class ShowVideoWrapPlayer extends ExoVideoView implements VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener, VideoPlayer.OnErrorListener {

    /**
     * Set by play() and cleared by finish(); the callbacks do nothing while it is null, and
     * otherwise require it to be a FaceItemView.FaceItemViewPlaybackListener or the cast throws.
     */
    private PlaybackListener listener;

    public ShowVideoWrapPlayer(Context context) {
        super(context);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Detaching the callbacks before release() keeps the card from getting updates after teardown.
     * stop() only stops playback and leaves them attached.
     */
    public void finish() {
        setOnPreparedListener(null);
        setOnCompletionListener(null);
        setOnErrorListener(null);
        release();
        listener = null;
    }

    public void hide() {
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) (getParent());
            // Shifts the parent left by its own right-edge coordinate, which moves it just past
            // the left edge of its container.
            parent.setTranslationX(-parent.getRight());
        }
    }

    public boolean isStart() {
        return isPlaying();
    }

    @Override
    public void onCompletion(VideoPlayer player) {
        if (listener != null) {
            ((FaceItemView.FaceItemViewPlaybackListener) listener).faceItemView.reason = "onCompletion";
        }
    }

    @Override
    public void onError(VideoPlayer player, String message) {
        if (listener != null) {
            FaceItemView view = ((FaceItemView.FaceItemViewPlaybackListener) listener).faceItemView;
            view.result = false;
            // Whole seconds since loadStart, plus one, so the value is never 0: 2500 ms gives 2 +
            // 1 = 3, and 300 ms gives 0 + 1 = 1.
            view.loadDuration = (int) ((System.currentTimeMillis() - view.loadStart) / 1000L) + 1;
            view.binding.shimmer.stopShimmerAnimation();
            view.binding.tvLoadState.setText(2131887192);
            view.binding.ivLoadState.setImageResource(2131232801);
            view.startCountDownAnim();
            view.reason = message;
        }
    }

    @Override
    public void onPrepared(VideoPlayer player) {
        if (listener != null) {
            FaceItemView view = ((FaceItemView.FaceItemViewPlaybackListener) listener).faceItemView;
            // Each newly played anchor video uses up one card for non-VIP users
            if (SessionManager.isVipEnabled() && !view.isVip() && view.faceViewModel != null && view.playedUrl != null
                    && !view.playedUrl.contains(view.anchor.qcVideoUrl)) {
                // The URL is recorded before the card is charged, so the contains() check above
                // skips the charge when the same video is prepared again.
                view.playedUrl.add(view.anchor.qcVideoUrl);
                MatchAnchorViewModel viewModel = view.faceViewModel;
                // The local count drops right away, before the server request below is sent.
                viewModel.cardRemaining.set(viewModel.getCardRemaining() - 1);
                RxUtils.subscribe(ApiProvider.requestReduceCardVideoRemaining(), viewModel.disposable,
                        new ApiCallbacks(viewModel, 9), new ErrorConsumer(5));
                view.isValid = true;
            }
            // On success the action button is enabled and the player is brought back on screen
            // with show(). The error path does neither.
            view.binding.actionView.setEnabled(true);
            view.result = true;
            view.loadDuration = (int) ((System.currentTimeMillis() - view.loadStart) / 1000L) + 1;
            Thread.currentThread().getName();
            view.binding.shimmer.stopShimmerAnimation();
            view.player.show();
            view.startCountDownAnim();
            view.anchorClickLike();
        }
    }

    public void play(String videoUrl, PlaybackListener listener) {
        this.listener = listener;
        setResizeMode(4);
        initPlayer();
        // Callbacks are registered before prepare(videoUrl), so prepare or error events raised by
        // that call reach this view.
        setOnCompletionListener(this);
        setOnPreparedListener(this);
        setOnErrorListener(this);
        prepare(videoUrl);
        start();
        setMute(true);
    }


    public void show() {
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) (getParent());
            parent.setTranslationX(0);
        }
    }

    public void stop() {
        stopPlayback();
    }

}
