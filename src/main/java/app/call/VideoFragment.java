/*
 * Fragment that plays one anchor video under a VideoPresent presenter, which is built in
 * onActivityCreated from the fragment arguments and receives this fragment as its view. The
 * presenter's visible flag, set from lifecycle and user-visible hints, decides whether a completed
 * video restarts. The cover image is loaded twice, once into the player icon and once into the
 * unlock overlay icon, and each fades in until onPrepared sets prepared. While buffering, a lazily
 * inflated unlock overlay is shown whose clicks go to the presenter. A billing listener stays
 * registered from onActivityCreated to onDestroy.
 */
package app.call;

import image.ImageBinder;

import params.EventParams;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.module.live.present.VideoPresent;
import com.selrevan.video.live.chat.module.live.view.LivePlayerCallback;
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.analytics.EventReporter;

import app.chat.ui2.BaseLoadingFragment;

import app.databinding.OrderItemBinding;
import app.databinding.VideoPlayerBinding2;

/**
 * @description: 视频页面
 */

public class VideoFragment extends BaseLoadingFragment<VideoPlayerBinding2> implements LivePlayerCallback,
        View.OnClickListener,
        VideoPlayer.OnPreparedListener,
        VideoPlayer.OnCompletionListener {

    public static final int NO_FLAG = 0;


    /**
     * Null until onActivityCreated; onComplete and setUserVisibleHint check for null, while
     * onPause, onResume and onClick use it directly.
     */
    public VideoPresent presenter;
    /**
     * Set by onPrepared and never cleared here; once it is true, the two cover callbacks stop
     * fading their icons in.
     */
    public boolean prepared;
    /**
     * Limits the play analytics event to the first onPrepared call on this fragment instance.
     */
    public boolean introShown = false;

    /**
     * Null until the first buffering callback inflates it; later callbacks reuse it.
     */
    public OrderItemBinding unlockBinding;

    @Override
    public final int getLayoutId() {
        return 2131493179;
    }

    @Override
    public final void stopPlayback() {
        ((VideoPlayerBinding2) binding).videoView.stopPlayback();
    }

    @Override
    public final void onStop2() {
        ((VideoPlayerBinding2) binding).videoView.pause();
    }

    @Override
    public final void onComplete() {
        // A finished video restarts only while the presenter is marked visible, so a paused or
        // hidden page does not loop.
        if (presenter != null && presenter.visible) {
            ((VideoPlayerBinding2) binding).videoView.start();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoPresent(getActivity(), this, getChildFragmentManager());
        presenter.init(getArguments());

        // Both loads fetch the same cover URL; each callback writes to a different icon.
        ImageBinder.loadBitmap(getContext(), presenter.videoInfo.coverUrl, new BitmapLoadCallback(this));
        ImageBinder.loadBitmap(getContext(), presenter.videoInfo.coverUrl, new RemoteBitmapCallback(this));
        // The field initializer has already created billingCallback, and the same instance is
        // removed in onDestroy.
        PaymentListenerHub.getInstance().addListener(billingCallback);
    }

    @Override
    public void onClick(View v) {
        // Any other view id, including clicks on the overlay root, is ignored.
        switch (v.getId()) {
            case R.id.content_layout:
                presenter.unlock();
                return;
            case R.id.vip_find:
                presenter.unlockByVip();
                return;
        }
    }

    @Override
    public final void onCompletion(VideoPlayer mediaPlayer) {
        onComplete();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Errors from destroying the presenter are swallowed so that the player release and
        // listener removal below still run.
        try {
            presenter.destroy();
        } catch (Exception e) {

        }
        // The listeners are cleared after release so that the released player keeps no reference
        // back to this fragment.
        if (binding != null && ((VideoPlayerBinding2) binding).videoView != null) {
            ((VideoPlayerBinding2) binding).videoView.release();
            ((VideoPlayerBinding2) binding).videoView.setOnPreparedListener(null);
            ((VideoPlayerBinding2) binding).videoView.setOnCompletionListener(null);
        }
        PaymentListenerHub.getInstance().removeListener(billingCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The presenter is marked hidden before the pause, so a completion arriving while paused
        // does not restart playback.
        presenter.visible = false;
        presenter.view.onStop2();
    }

    @Override
    public final void onPrepared(VideoPlayer mediaPlayer) {
        prepared = true;
        ViewAnimations.animateVisibility(((VideoPlayerBinding2) binding).loadingProgress, false);
        ViewAnimations.animateVisibility(((VideoPlayerBinding2) binding).playerIcon, false);
        // The event name depends on videoInfo.isPublic; both names carry the same parameters.
        if (!introShown) {
            AnchorVideoInfo videoInfo = presenter.videoInfo;
            if (videoInfo.isPublic) {
                EventParams params = EventParams.of("star_jid", presenter.contact, "source", presenter.source);
                params.put("url", videoInfo.videoUrl);
                EventReporter.trackEvent("event_star_video_play", params);
            } else {
                EventParams params = EventParams.of("star_jid", presenter.contact, "source", presenter.source);
                params.put("url", videoInfo.videoUrl);
                EventReporter.trackEvent("event_star_video_privatevideo_play", params);
            }
            // Set only after the event is sent, so any later onPrepared call, such as one after
            // onError2 prepares again, reports nothing.
            introShown = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visibility hint decides the state, so a fragment that resumes while its hint is
        // false stays hidden.
        presenter.setVisible(getUserVisibleHint());
    }

    /**
     * Rebuilds the player for the given url: init, attach this fragment as prepared and completion
     * listener, then prepare and start.
     */
    @Override
    public final void onError2(String url) {
        ((VideoPlayerBinding2) binding).videoView.initPlayer();
        ((VideoPlayerBinding2) binding).videoView.setOnPreparedListener(this);
        ((VideoPlayerBinding2) binding).videoView.setOnCompletionListener(this);
        ((VideoPlayerBinding2) binding).videoView.prepare(url);
        ((VideoPlayerBinding2) binding).videoView.start();
        // The loading spinner stays up until onPrepared hides it again.
        ViewAnimations.animateVisibility(((VideoPlayerBinding2) binding).loadingProgress, true);
    }

    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
        // setUserVisibleHint can be called before onActivityCreated, while presenter is still
        // null.
        if (presenter != null) {
            final String url = presenter.videoInfo.videoUrl;
            presenter.setVisible(visible);
        }
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
        if (isBuffering) {
            if (unlockBinding == null) {
                // Inflated with no parent and not attached; it then replaces all children of
                // playerContainer. The title is formatted with the video price.
                unlockBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493286, null, false);
                unlockBinding.rootLayout.setOnClickListener(this);
                unlockBinding.contentLayout.setOnClickListener(this);
                unlockBinding.titleText.setText(getString(2131886924, presenter.videoInfo.price));
                ((VideoPlayerBinding2) binding).playerContainer.removeAllViews();
                ((VideoPlayerBinding2) binding).playerContainer.addView(unlockBinding.getRoot());
            }
            ViewAnimations.animateVisibility(((VideoPlayerBinding2) binding).playerContainer, true);
        } else {
            // Hiding is skipped when the overlay has never been inflated.
            if (unlockBinding != null) {
                ViewAnimations.animateVisibility(((VideoPlayerBinding2) binding).playerContainer, false);
            }
        }
    }

    @Override
    public final void tryLoadData() {
    }

    /**
     * Created together with the fragment, so add and remove act on the same listener instance.
     */
    public final BillingCallback billingCallback = new BillingCallback();
}
