/*
 * Ring screen for story calls built on VideoCallFragment2. The dial type is the story id,
 * random-call and callback behaviour are off, and source comes from the arguments. When the call
 * ends it shows a toast, reports connect failure and outcome if no conversation was reached, and
 * finishes. Retry and restart hand control back to the listener's owning video chat fragment.
 */
package app.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;

import app.analytics.EventReporter;
import app.live.media.CallState;

public class StoryRingFragment extends VideoCallFragment2 {


    /**
     * Returned as the dial type and sent as the last value of the connect-failed report.
     */
    public String storyId2;


    public interface StoryListener {

    }

    /**
     * Retry and restart cast this to VideoChatFragment.StoryAction, so any listener set here must
     * be of that type.
     */
    public StoryListener listener;



    @Override
    public final String getDialType() {
        return storyId2;
    }

    @Override
    public final String getCallTypeName() {
        return "story";
    }

    @Override
    public final void setupLayoutSizes() {
        super.setupLayoutSizes();
        // The first commit hid a header include here that fragment_live does not hold.
        if (getArguments() != null) {
            source =  getArguments().getString("source");
        }
    }

    @Override
    public final boolean isRandomCall() {
        return false;
    }

    @Override
    public final void onCallEnd(String reason) {
        // "rejected" shows a long toast with the activity as context; any other reason shows a
        // short one with the application instance.
        if (TextUtils.equals(reason, "rejected")) { // 对方拒绝
            LBEToast.makeToast(getActivity(), R.string.your_partner_is_not_available, Toast.LENGTH_LONG).show();
        } else {
            LBEToast.makeToast(MiApp.instance, R.string.video_chat_try_again, Toast.LENGTH_SHORT).show();
        }
        if (callState.getValue() != CallState.CONVERSATION) {
            // Both reports measure the time since startElapsedTime; for example, a start at 10000
            // and an end at 13500 give 3500 ms. A null call sends an empty phone source.
            EventReporter.reportVideoChatConnectFailed(source, reason, "call", getTargetJid(),
                    call == null ? "" : call.getPhoneSource(), "","", System.currentTimeMillis() - startElapsedTime, getRootId(), storyId2);
            EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - startElapsedTime, getTargetJid(),
                    call == null ? "" : call.getPhoneSource(),  "call", "", reason, false);
        }
        finishCall(true);

    }

    @Override
    public final boolean isCallbackEnabled() {
        return false;
    }

    @Override
    public final void onCallConnected() {
        super.onCallConnected();
        if (getActivity() instanceof MiLiveActivity) {
            ((MiLiveActivity)getActivity()).dismissOverlayFragment();
        }
    }



    @Override
    public final void retryCall() {
        // Retry marks the owner answered before answering again, while restartCall answers without
        // setting that flag.
        if (listener != null) {

            ((VideoChatFragment.StoryAction) listener).owner.answered = true;
            ((VideoChatFragment.StoryAction) listener).owner.answerCall();
        }

    }

    @Override
    public final void restartCall() {
        if (listener != null) {
            ((VideoChatFragment.StoryAction) listener).owner.answerCall();
        }
    }


}
