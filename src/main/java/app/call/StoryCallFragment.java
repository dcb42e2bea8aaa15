/*
 * Video chat fragment for calls started from a story. It names its call type "story_call", sets
 * story-specific cancel and timeout event names, and reports ring-show and answer-click events.
 * Both events carry the current and target jids, story id, step and source.
 */
package app.call;

import params.EventParams;
import app.analytics.EventReporter;
import app.session.SessionManager;

public class StoryCallFragment extends VideoChatFragment {


    @Override
    public final String getCallType() {
        return "story_call";
    }

    @Override
    public final void loadArguments() {
        super.loadArguments();
        // These are set after super.loadArguments, so they replace any values assigned there.
        cancelEvent= "story_cancel";
        timeoutEvent= "story_timeout";

        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", contactJid);
        params.put("story_id", storyId);
        params.put("step", step);
        params.put("source", source);
        EventReporter.trackEvent("event_video_chat_ring_show", params);
    }

    @Override
    public final void trackAnswerClick() {
        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", contactJid);
        params.put("story_id", storyId);
        params.put("step", step);
        params.put("source", source);
        EventReporter.trackEvent("event_videochat_connect_click_answer", params);
    }
}
