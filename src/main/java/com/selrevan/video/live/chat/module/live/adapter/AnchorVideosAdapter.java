/*
 * Shows one VideoPlayerFragment per anchor video in a pager. Each fragment is built with the
 * anchor id given to the constructor and the fixed source tag "star_video". reload swaps the list,
 * and notifyDataSetChanged then asks getItemPosition which existing fragments to keep.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.call.VideoPlayerFragment;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.module.live.present.VideoPresent;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideosAdapter extends FragmentStatePagerAdapter {

    private List<AnchorVideoInfo> data = new ArrayList<>();
    private String anchorJid;

    public AnchorVideosAdapter(FragmentManager fm, String anchorJid) {
        super(fm);
        this.anchorJid = anchorJid;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // getItem only ever creates VideoPlayerFragment pages, so this cast holds for every object
        // this adapter hands out.
        VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) object;
        VideoPresent presenter = videoPlayerFragment.presenter;
        // A fragment is kept only when its presenter has loaded a video whose isPublic flag is
        // set. A missing presenter, missing video info or a non-public video gives POSITION_NONE,
        // and the pager recreates that page.
        boolean isDelete = presenter != null
                && presenter.videoInfo != null
                && presenter.videoInfo.isPublic;

        return isDelete ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public VideoPlayerFragment getItem(int position) {
        return VideoPlayerFragment.newInstance(data.get(position), anchorJid, "star_video");
    }

    public void reload(List<AnchorVideoInfo> anchorVideoInfos) {
        // A null list is ignored and the current pages are kept.
        if (anchorVideoInfos != null) {
            data.clear();
            data.addAll(anchorVideoInfos);
            notifyDataSetChanged();
        }
    }
}
