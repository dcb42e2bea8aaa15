/*
 * Feeds the chat partner's presence into the chat header. The jid comes from the fragment's
 * targetJid. Each status pushed in is shown in the header and then, after a post to the leading
 * icon, sets that icon and the container's top padding.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.view.View;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

import com.selrevan.video.live.chat.utility.DensityUtils;

public final class OnlineStatusProvider implements OnlineContact {
    public final MiMessageUserFragment fragment;

    public OnlineStatusProvider(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getJid() {
        return fragment.targetJid;
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        // Returns a new default OnlineStatus on each call, not any status set earlier.
        return new OnlineStatus();
    }

    @Override
    public final void setOnlineStatus(final OnlineStatus onlineStatus) {
        onlineStatus.toString();
        fragment.binding.chatHeader.setOnlineStatus(onlineStatus);
        // Posting defers the change to the view's message queue. Status 1 gives 12 dp of top
        // padding and a visible icon. Any other status gives no padding and INVISIBLE, which keeps
        // the icon's space.
        fragment.binding.chatHeaderBinding.leadingIcon.post(new Runnable() {
            @Override
            public final void run() {
                if (onlineStatus.status == 1) {
                    fragment.binding.chatHeaderBinding.container.setPadding(0, DensityUtils.dpToPx(12), 0, 0);
                    fragment.binding.chatHeaderBinding.leadingIcon.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.chatHeaderBinding.container.setPadding(0, 0, 0, 0);
                    fragment.binding.chatHeaderBinding.leadingIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
