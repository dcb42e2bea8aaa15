/*
 * Full-screen pager for an anchor's video and photos. start packs the index, target jid, optional
 * video and optional photo list into the intent. init turns these into one VideoFragment first, if
 * a video was given, followed by one ImagePreviewFragment per photo, and each photo also gets a
 * dot. The adapter serves those prebuilt fragments in list order. Both the initial index and each
 * page change are shifted by the number of non-photo pages before the dots are updated.
 */
package com.selrevan.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.call.ImagePreviewFragment;
import app.call.VideoFragment;
import app.databinding.PagerBinding;
import app.ads.DialogClickListener;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import java.util.ArrayList;

/**
 * 视频和封面页
 */
public class VideoPhotoActivity extends MiVideoChatActivity<PagerBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * context must be an Activity, since it is cast to one for the fade-in transition after
     * launch.
     */
    public static void start(Context context, int index, AnchorVideoInfo anchorVideoInfo, ArrayList<String> photos, String targetJid) {
        Intent intent = new Intent(context, VideoPhotoActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("targetJid", targetJid);
        intent.putExtra("anchorVideoInfo", anchorVideoInfo);
        intent.putStringArrayListExtra("album", photos);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
    }

    /**
     * Filled in init before the adapter is set; the adapter reads its size and items directly.
     */
    public ArrayList fragments;
    /**
     * Holds one dot per photo page and none for the video page.
     */
    public final ArrayList dots = new ArrayList<View>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_photo;
    }

    /**
     * Enables only the dot at index; a negative or too-large index, as on the video page, leaves
     * every dot disabled.
     */
    public final void updateDots(int index) {
        for (int i = 0; i < dots.size(); i++) {
            ((View) dots.get(i)).setEnabled(index == i);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // The fade transition is applied after super.finish, matching the one used on entry.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
    }

    @Override
    public final void init() {
        // -1 stands for a missing intent and skips the initial dot update and page selection.
        int index = -1;
        fragments = new ArrayList();
        if (null != getIntent()) {
            // index
            index = getIntent().getIntExtra("index", 0);
            String targetJid = getIntent().getStringExtra("targetJid");
            AnchorVideoInfo anchorVideoInfo = getIntent().getParcelableExtra("anchorVideoInfo");
            ArrayList<String> album = getIntent().getStringArrayListExtra("album");
            // 添加视频页
            if (null != anchorVideoInfo) {
                Fragment videoFragment = new VideoFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("video_info", anchorVideoInfo);
                bundle.putString("EXTRA_CONTACT", targetJid);
                bundle.putString("source", "details");
                videoFragment.setArguments(bundle);
                fragments.add(videoFragment);
            }
            // 添加封面页
            if (null != album) {
                for (String image : album) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", image);
                    Fragment imageFragment = new ImagePreviewFragment();
                    imageFragment.setArguments(bundle);
                    fragments.add(imageFragment);
                    View dot = LayoutInflater.from(this).inflate(R.layout.pager_dot, binding.containerLayout, false);
                    binding.containerLayout.addView(dot);
                    dots.add(dot);
                }
            }
        }
        binding.pager.setAdapter(new VideoPhotoAdapter(getSupportFragmentManager()));
        if (index >= 0) {
            // The offset is the number of pages without a dot. A video plus 3 photos gives 4
            // fragments and 3 dots, so page 2 maps to dot 1 and page 0 to dot -1.
            updateDots(index - (fragments.size() - dots.size()));
            // Passing false jumps to the page without a scroll animation.
            binding.pager.setCurrentItem(index, false);
        }
        binding.arrowView.setOnClickListener(new DialogClickListener(this, 8));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateDots(position - (fragments.size() - dots.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class VideoPhotoAdapter extends FragmentPagerAdapter {

        public VideoPhotoAdapter(FragmentManager mgr) {
            super(mgr);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance for each position.
            return (Fragment) fragments.get(position);
        }
    }
}
