/*
 * Shows a contact screen built entirely from its layout. init only flushes pending bindings, and
 * back closes the activity.
 */
package com.selrevan.video.live.chat.module.setting.contact;

import android.view.View;

import app.databinding.FourTextBinding2;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

public class MiContactUsActivity extends MiVideoChatActivity<FourTextBinding2> {
    @Override
    public final boolean isLanguageEditActivity() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131492900;
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    public final void init() {
        this.binding.executePendingBindings();
    }
}
