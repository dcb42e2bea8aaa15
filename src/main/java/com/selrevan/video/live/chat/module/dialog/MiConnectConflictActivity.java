/*
 * Full-screen activity shown on a connection conflict. Its only button leads to login through
 * ConflictLoginClickListener, and the back key is ignored.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.os.Bundle;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.databinding.ButtonFooterBinding;

public class MiConnectConflictActivity extends MiVideoChatActivity<ButtonFooterBinding> {
    @Override
    public final int getLayoutId() {
        return 2131493122;
    }

    @Override
    public final void init() {
        ((ButtonFooterBinding) this.binding).actionButton.setOnClickListener(new ConflictLoginClickListener());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The transition is set before super.onCreate so that it applies to this activity's
        // entrance.
        overridePendingTransition(2130772046, 2130772050);
        super.onCreate(bundle);
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }
}
