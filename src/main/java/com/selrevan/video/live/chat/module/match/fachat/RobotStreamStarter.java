/*
 * Starts playing a robot match video in the match fragment's player and reports when the load
 * began. It records the load start time and URL on the fragment, then sets up the player with the
 * fragment as its completion, prepared and error listener. Finally, it logs how long the call has
 * waited and whether the jid is a friend.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import params.EventParams;
import android.view.View;

import app.analytics.EventReporter;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class RobotStreamStarter implements Runnable {
    public final FaChatMatchFragment fragment;
    public final String jid;
    public final String videoUrl;

    public RobotStreamStarter(FaChatMatchFragment fragment, String jid, String videoUrl) {
        this.fragment = fragment;
        this.jid = jid;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void run() {
        FaChatMatchFragment fragment = this.fragment;
        // Stored before loading starts, so the fragment's prepared or error callbacks can measure
        // load time from this moment.
        fragment.videoLoadStartTime = System.currentTimeMillis();
        String videoUrl = this.videoUrl;
        fragment.videoUrl = videoUrl;
        fragment.binding.videoView.setVisibility(View.VISIBLE);
        fragment.binding.videoView.setResizeMode(4);
        fragment.binding.videoView.initPlayer();
        // The fragment receives all player events, so its callbacks decide what happens after
        // completion, preparation or error.
        fragment.binding.videoView.setOnCompletionListener(fragment);
        fragment.binding.videoView.setOnPreparedListener(fragment);
        fragment.binding.videoView.setOnErrorListener(fragment);
        fragment.binding.videoView.prepare(videoUrl);
        fragment.binding.videoView.start();
        // Milliseconds between the fragment's call start and this load, using the same wall clock
        // as callStartTime.
        long waitTime = System.currentTimeMillis() - fragment.callStartTime;
        boolean alive = fragment.isAlive;
        EventParams params = EventReporter.baseParams();
        params.put("has_wait_connect_time", waitTime);
        params.put("video_url", videoUrl);
        String jid = this.jid;
        params.put("target_jid", jid);
        params.put("is_alive", alive);
        // Records whether the target jid is a friend at the moment loading starts.
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        EventReporter.trackEvent("event_match_robot_start_load", params);
    }
}
