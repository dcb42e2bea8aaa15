/*
 * Hosts an AccountFragment in this activity's container. When init runs, it creates the fragment
 * with an empty argument bundle, swaps it into the container, and commits the transaction. The
 * activity itself only provides the container and the transition animations.
 */
package com.selrevan.video.live.chat.module.setting.delete;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.AccountFragment;

import app.databinding.FrameBaseBinding;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

public class DeleteAccountActivity extends MiVideoChatActivity<FrameBaseBinding> {
    @Override
    public final boolean isLanguageEditActivity() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131492902;
    }

    @Override
    public final void init() {
        // The bundle is empty, but passing it means getArguments on the fragment returns a
        // non-null bundle.
        Bundle extra = new Bundle();

        Fragment fragment = new AccountFragment();
        fragment.setArguments(extra);

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        tran.replace(2131297549, fragment, null);
        tran.setCustomAnimations(2130772023, 2130772024, 0, 0);
        // commit schedules the transaction and does not run it at once, so the fragment attaches
        // after init returns.
        tran.commit();
    }
}
