/*
 * Hosts video playback. start sends the video, contact and source as extras, and init shows a
 * VideoPlayerFragment built from them, with the icon acting as a close button. A null video stops
 * start before any activity is launched.
 */
package com.selrevan.video.live.chat.module.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.call.VideoPlayerFragment;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public class MiVideoActivity extends MiBaseFragmentActivity {

    public static void start(Context context, AnchorVideoInfo video, String contact, String source) {
        if (video == null) {
            return;
        }
        Intent intent = new Intent(context, MiVideoActivity.class);
        intent.putExtra("videoInfo", video);
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showFragment(VideoPlayerFragment.newInstance((AnchorVideoInfo) getIntent().getParcelableExtra("videoInfo"), getIntent().getStringExtra("EXTRA_CONTACT"), getIntent().getStringExtra("source")));
    }

    /**
     * A user info update rebuilds the player fragment from the same intent extras.
     */
    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        init();
    }
}
