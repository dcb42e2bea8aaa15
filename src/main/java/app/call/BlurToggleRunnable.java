/*
 * Applies a blur change to a VideoCallFragment2 and does nothing once the fragment's activity is
 * no longer valid. To show the blur, it fades in a prompt naming the peer, makes the time text
 * clickable, sets isBlurred and reports a show event with the caller, callee, match type, user and
 * target ids. To hide it, it fades the info layout out and clears isBlurred. Both paths end by
 * redrawing the background through showBlurredBackground, with the current chat-bar flag.
 */
package app.call;

import android.widget.LinearLayout;

import app.analytics.EventReporter;
import app.chat.greet.FadeAnimations;
import params.EventParams;
import app.session.SessionManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class BlurToggleRunnable implements Runnable {
    public final VideoCallFragment2 host;
    /**
     * True runs the show-prompt branch and false runs the fade-out branch.
     */
    public final boolean showBlur;

    public BlurToggleRunnable(VideoCallFragment2 host, boolean showBlur) {
        this.host = host;
        this.showBlur = showBlur;
    }

    @Override
    public final void run() {
        int sourceFlag = VideoCallFragment2.DEFAULT_SOURCE_FLAG;
        VideoCallFragment2 videoCallFragment2 = this.host;
        if (UIHelper.isValidActivity(videoCallFragment2.getActivity())) {
            boolean showBlur = this.showBlur;
            FadeAnimations fadeAnimations;
            if (showBlur) {
                // A null userProfile gives an empty name argument, so the prompt is still
                // formatted.
                String name = MiApp.instance.getString(R.string.blur_prompt,
                        new Object[]{videoCallFragment2.userProfile != null ? videoCallFragment2.userProfile.getName() : ""});
                fadeAnimations = videoCallFragment2.pendingRequests;
                LinearLayout linearLayout = videoCallFragment2.viewBinding.infoLayout;
                fadeAnimations.getClass();
                FadeAnimations.fadeInText(name, linearLayout, videoCallFragment2.viewBinding.titleText);
                videoCallFragment2.viewBinding.timeText.setOnClickListener(new ClickDispatcher(videoCallFragment2, 12));
                videoCallFragment2.isBlurred = true;
                // With no active call, caller and callee are logged as empty strings and the event
                // still fires.
                String caller = videoCallFragment2.call == null ? "" : videoCallFragment2.call.getCaller();
                String callee = videoCallFragment2.call == null ? "" : videoCallFragment2.call.getCallee();
                String matchMode = videoCallFragment2.callMode;
                String targetJid = videoCallFragment2.getTargetJid();
                EventParams eventParams = EventParams.of("caller_jid", caller, "callee_jid", callee);
                eventParams.put("match_type", matchMode);
                eventParams.put("user_jid", SessionManager.getCurrentJid());
                eventParams.put("target_jid", targetJid);
                EventReporter.trackEvent("event_videochat_remove_blur_show", eventParams);
                videoCallFragment2.showBlurredBackground(videoCallFragment2.isChatBarShown);
            } else {
                fadeAnimations = videoCallFragment2.pendingRequests;
                LinearLayout linearLayout = videoCallFragment2.viewBinding.infoLayout;
                fadeAnimations.getClass();
                FadeAnimations.fadeOut(linearLayout);
                videoCallFragment2.isBlurred = false;
                videoCallFragment2.showBlurredBackground(videoCallFragment2.isChatBarShown);
            }
        }
    }
}
