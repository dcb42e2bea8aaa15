/*
 * Runs the video call that follows a match, built on VideoCallFragment2. It reads the wait mode
 * and the report source from its arguments. When a call ends it shows a recharge toast or a
 * generic error toast, reports the failure if the call never reached conversation, and then ends
 * the call. On restart it reruns the match flow of the MatchSuccessFragment behind its listener.
 * Once connected it sizes a spacer to the status bar and dismisses the overlay fragment.
 */
package app.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.call.VideoCallFragment2;
import app.databinding.ImageTitleBinding;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.live.media.WebRtcManager;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import toast.ToastCompat;

public class MatchCallFragment extends VideoCallFragment2 {
    /**
     * Set by MatchAnimatorListener to an ApiCallbacks that wraps it; while this is null,
     * restartCall does nothing.
     */
    public CallEndListener listener;
    /**
     * Has no methods. restartCall casts the listener to ApiCallbacks, so other implementations
     * would fail there.
     */
    public interface CallEndListener {
    }

    @Override
    public final void startCall() {
        super.startCall();
    }

    @Override
    public final void onCallEnd(String reason) {
        // The reason "rejected" gets a custom toast asking the user to recharge, and any other
        // reason gets the generic call error toast.
        if (TextUtils.equals(reason, "rejected")) {
            Context appContext = MiApp.instance;
            String string = appContext.getResources().getString(R.string.live_chat_gift_lack_des);
            String title = MiApp.instance.getResources().getString(R.string.pls_recharge_now);
            ImageTitleBinding binding = (ImageTitleBinding) DataBindingUtil.bind(LayoutInflater.from(appContext).inflate(R.layout.app_toast4, null));
            binding.icon.setImageResource(R.drawable.icon_tosat_oncam);
            binding.background.setBackgroundResource(R.drawable.bg_coin_toast);
            binding.setSubtitle(string);
            binding.setTitle(title);
            View frame = binding.frame;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
            // The toast spans the screen width minus 16 dp. For example, on a 1080 px screen at
            // density 3 that is 1080 - 48 = 1032 px.
            params.width = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(16);
            frame.setLayoutParams(params);
            Toast toast = new Toast(appContext);
            toast.setView(binding.getRoot());
            // 48 is Gravity.TOP, and duration 1 is Toast.LENGTH_LONG.
            toast.setGravity(48, 0, 0);
            toast.setDuration(1);
            ToastCompat.fixToastParams(toast);
            toast.show();
        } else {
            LBEToast.makeToast(MiApp.instance, R.string.tips_call_error, 0).show();
        }
        // Both failure events are sent only when the call never reached CONVERSATION. The phone
        // source falls back to an empty string when there is no call object.
        if (callState.getState() != CallState.CONVERSATION) {
            String targetJidFailed = getTargetJid();
            Call call = this.call;
            EventReporter.reportVideoChatConnectFailed(this.source, reason, "call", targetJidFailed, call == null ? "" : call.getPhoneSource(), getPrice(), "", System.currentTimeMillis() - this.startElapsedTime, getRootId(), "call");
            String targetJid = getTargetJid();
            Call call2 = this.call;
            String str2 = call2 == null ? "" : call2.getPhoneSource();
            EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - this.startElapsedTime, targetJid, str2, "call", getPrice(), reason, false);
        }
        // endCall runs for every reason, after the toast has been shown.
        endCall(true);
    }

    @Override
    public final void onCallConnected() {
        super.onCallConnected();
        int insetStatusBarHeight = UIHelper.getInsetStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = this.viewBinding.matchInfoInclude.space.getLayoutParams();
        // The spacer takes the status bar inset height so that the match info sits below the
        // status bar.
        layoutParams.height = insetStatusBarHeight;
        this.viewBinding.matchInfoInclude.space.setLayoutParams(layoutParams);
        if (getActivity() instanceof MiLiveActivity) {
            ((MiLiveActivity) getActivity()).dismissOverlayFragment();
        }
    }

    @Override
    public final void restartCall() {
        CallEndListener callEndListener = this.listener;
        if (callEndListener != null) {
            // Goes from the wrapper to the listener's fragment and reruns its match flow, which
            // checks permissions, profile and coins again before calling.
            MatchAnimatorListener animatorListener = (MatchAnimatorListener) ((ApiCallbacks) callEndListener).target;
            animatorListener.fragment.startMatchFlow();
        }
    }

    @Override
    public final boolean isVideoMode() {
        // Video mode unless the arguments carry is_wait set to true; missing arguments also mean
        // video mode.
        return !(getArguments() != null && getArguments().getBoolean("is_wait"));
    }

    @Override
    public final void setupLayoutSizes() {
        super.setupLayoutSizes();
        if (getArguments() != null) {
            // source is passed to the connect-failure report in onCallEnd.
            this.source = getArguments().getString("source");
        }
    }

    @Override
    public final void onDestroyView() {
        // The local preview is detached from WebRtcManager before the superclass tears down the
        // view.
        WebRtcManager.instance.detachLocalView();
        super.onDestroyView();
    }

    public final void children() {
    }

    @Override
    public final String getPrice() {
        // A flash chat price of 60, for example, gives "60coin".
        return getFlashChatPrice() + "coin";
    }
}
