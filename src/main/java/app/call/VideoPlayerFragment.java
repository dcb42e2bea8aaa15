/*
 * Plays one anchor video in a loading fragment, driven by a VideoPresent that is built from the
 * fragment arguments once the activity exists. The presenter calls back to stop, pause, restart
 * after an error or toggle the locked overlay. The fragment in turn forwards visibility, unlock
 * clicks and teardown to the presenter. The cover URL is loaded for both the player icon and the
 * overlay icon, and a payment listener stays registered from onActivityCreated to onDestroy.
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
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.OrderItemBinding;
import app.databinding.VideoPlayerBinding2;

public class VideoPlayerFragment extends BaseLoadingFragment<VideoPlayerBinding2> implements LivePlayerCallback, View.OnClickListener, VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener {


    /**
     * Created in onActivityCreated. onResume and onPause use it without a null check, so they
     * depend on that having run first.
     */
    public VideoPresent presenter;

    /**
     * Limits the play event to one per fragment instance, even when onPrepared runs again after a
     * restart in onError2.
     */
    public boolean  statsReported = false;

    public final BillingCallback2 billingListener = new BillingCallback2(this);


    @Override
    public final void tryLoadData() {
    }


    /**
     * Inflated on the first onBuffering(true) and kept after that. VideoCoverCallback drops its
     * bitmap while this is null.
     */
    public OrderItemBinding overlayBinding;

    public boolean prepared;


    @Override
    public void onResume() {
        super.onResume();
        // Passes the last hint from setUserVisibleHint to the presenter again on resume.
        presenter.setVisible(getUserVisibleHint());

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must read the arguments before videoInfo.coverUrl is used below.
        presenter = new VideoPresent(getActivity(), this, getChildFragmentManager());
        presenter.init(getArguments());

        ImageBinder.loadBitmap(getContext(), presenter.videoInfo.coverUrl, new VideoCoverCallback(this));

        ImageBinder.loadBitmap(getContext(), presenter.videoInfo.coverUrl, new AvatarLoadCallback(this));

        PaymentListenerHub.getInstance().addListener(billingListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unlock_private:
                presenter.unlock();
                break;
            case R.id.btn_unlock_private_vip:
                presenter.unlockByVip();
                break;
        }
    }

    public static VideoPlayerFragment newInstance(AnchorVideoInfo videoInfo, String contact, String source) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_info", videoInfo);
        bundle.putString("EXTRA_CONTACT", contact);
        bundle.putString("source", source);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void stopPlayback() {
        binding.videoView.stopPlayback();

    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Errors from presenter teardown are swallowed so that the player release and listener
        // removal below still run.
        try {
            presenter.destroy();
        } catch (Exception e) {

        }
        if (binding != null) {
            ExoVideoView videoView = binding.videoView;
            if (videoView != null) {
                videoView.release();
                binding.videoView.setOnPreparedListener(null);
                binding.videoView.setOnCompletionListener(null);

            }
        }

        PaymentListenerHub.getInstance().removeListener(billingListener);
    }

    @Override
    public final void onCompletion(VideoPlayer mp) {
        onComplete();
    }

    /**
     * Loops the clip by restarting the view when it ends, but only while the presenter marks the
     * page visible.
     */
    @Override
    public final void onComplete() {
        if (presenter != null && presenter.visible) {
            binding.videoView.start();
        }
    }



    /**
     * Rebuilds the player for the given URL, reattaches this fragment as prepared and completion
     * listener, and shows the spinner until onPrepared hides it.
     */
    @Override
    public final void onError2(String url) {
        binding.videoView.initPlayer();
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnCompletionListener(this);
        binding.videoView.prepare(url);
        binding.videoView.start();
        ViewAnimations.animateVisibility(binding.loadingProgress, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Visibility is cleared before pausing, so a completion that arrives later does not
        // restart playback in onComplete.
        presenter.visible = false;
        presenter.view.onStop2();
    }

    @Override
    public final void onStop2() {
        binding.videoView.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated the presenter is still null, and the hint reaches it later in
        // onResume.
        if (presenter != null) {
            AnchorVideoInfo videoInfo = presenter.videoInfo;
            String url = videoInfo.videoUrl;
            presenter.setVisible(isVisibleToUser);

        }

    }

    @Override
    public final void onPrepared(VideoPlayer mp) {
        prepared = true;
        ViewAnimations.animateVisibility(binding.loadingProgress, false);
        ViewAnimations.animateVisibility(binding.playerIcon, false);

        // Public and private videos report different event names with the same star jid, source
        // and URL parameters.
        if (!statsReported) {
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
            statsReported = true;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_video;
    }

    @Override
    public final void onBuffering(boolean b) {

        // True shows the locked overlay, inflating it once with the remaining times as its title.
        // False hides the container only if the overlay was inflated.
        if (b) {
            if (overlayBinding == null) {
                overlayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
                // Both layouts send clicks to this fragment, but onClick acts only on the two
                // unlock button ids.
                overlayBinding.rootLayout.setOnClickListener(this);
                overlayBinding.contentLayout.setOnClickListener(this);
                overlayBinding.titleText.setText(getString(R.string.time_remain, presenter.videoInfo.remainTimes));
                binding.playerContainer.removeAllViews();
                binding.playerContainer.addView(overlayBinding.getRoot());
            }
            ViewAnimations.animateVisibility(binding.playerContainer, true);
        } else if (overlayBinding != null) {
            ViewAnimations.animateVisibility(binding.playerContainer, false);
        }
    }
}
