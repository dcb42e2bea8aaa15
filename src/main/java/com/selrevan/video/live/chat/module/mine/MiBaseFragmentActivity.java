/*
 * Base activity that hosts one fragment at a time in the content container. Subclasses call
 * showFragment from their setup, and activity results go to the fragment shown last.
 */
package com.selrevan.video.live.chat.module.mine;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.databinding.IconBinding;
import app.chat.ui2.BaseLoadingFragment;

import com.selrevan.video.live.chat.R;

public abstract class MiBaseFragmentActivity extends MiVideoChatActivity<IconBinding> {
    public Fragment currentFragment;

    @Override
    public final int getLayoutId() {
        return 2131492895;
    }

    /**
     * Replaces whatever fragment is in the content container and tags it with its class name.
     * executePendingTransactions runs the commit at once, so the fragment is attached when this
     * returns.
     */
    public final void showFragment(BaseLoadingFragment fragment) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment, fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Results are not passed to super; only currentFragment receives them, and nothing happens
     * before the first showFragment call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
