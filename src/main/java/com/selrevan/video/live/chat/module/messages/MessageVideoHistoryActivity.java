/*
 * Standalone screen that shows the video call history. It supplies its layout, titles the toolbar
 * and places a fresh video history fragment, with an empty argument bundle, into the layout's
 * container.
 */
package com.selrevan.video.live.chat.module.messages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import app.databinding.ToolbarBinding4;

public class MessageVideoHistoryActivity extends MiVideoChatActivity<ToolbarBinding4> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_video_history;
    }

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(R.string.message_video_history_title);

        Bundle bundle = new Bundle();
        Fragment dynamicFragment = new MiMessageVideoHistoryFragment();
        dynamicFragment.setArguments(bundle);

        // replace removes any fragment already in that container, so re-running init leaves one
        // history fragment, not a stack.
        getSupportFragmentManager().beginTransaction()
                .replace(2131296974, dynamicFragment)
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .commit();
    }

    @Override
    public final String getRoot() {
        return "video_history";
    }
}
