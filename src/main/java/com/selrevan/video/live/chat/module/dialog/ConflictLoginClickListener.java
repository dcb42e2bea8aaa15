/*
 * Handles taps on the connection-conflict screen by starting MiLoginActivity in a new task with
 * the reason "connection_conflict".
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.View;

import com.selrevan.video.live.chat.module.login.MiLoginActivity;

public final class ConflictLoginClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        MiLoginActivity.startNewTask(view.getContext(), "connection_conflict");
    }
}
