/*
 * Shows a LikeListFragment in the frame_layout container under a toolbar titled with the likes
 * string, and reports "like" as its root.
 */
package com.selrevan.video.live.chat.module.like;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.databinding.ToolbarBinding3;
import app.likes.LikeListFragment;

public class LikeListActivity extends MiVideoChatActivity<ToolbarBinding3> {

    @Override
    public final String getRoot() {
        return "like";
    }

    @Override
    public final void init() {
        this.binding.toolbar.setTbTitle(R.string.nav_likes);

        // The fragment is added to frame_layout directly, with no tag and no back stack entry.
        LikeListFragment fragment = new LikeListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.frame_layout, fragment, null);
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
        ft.commit();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_like_list;
    }
}
