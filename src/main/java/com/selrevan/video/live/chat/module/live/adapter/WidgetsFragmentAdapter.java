/*
 * Pages prop categories, with one PropsFragment for each PropCategoryData. reloadData replaces the
 * categories, and because getItemPosition always returns POSITION_NONE, every page is recreated
 * afterwards. getItem reads the video flag and click listener when it creates a fragment, so
 * isVideoView and setClickListener should be called before pages are built. Fragments that already
 * exist keep the older values until the next rebuild.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.call.PropsFragment;
import app.material.PropCategoryData;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class WidgetsFragmentAdapter extends FragmentStatePagerAdapter {

    private ItemClickListener2<VCProto.VPBProp> clickListener;

    /**
     * The value is handed to each new fragment under the "source" argument key.
     */
    private boolean isVideoView = false; //是否是视频
    List<PropCategoryData> data = new ArrayList<>();

    public WidgetsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        PropsFragment fragment = null;
        // A position outside the list returns null instead of throwing.
        if (position >= 0 && position < data.size()) {
            // The category's groups are copied into a new ArrayList, and the bundle stores that
            // copy under "extra_data".
            ArrayList groups = new ArrayList<>(data.get(position).groups);
            boolean isVideoView = this.isVideoView;
            fragment = new PropsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", groups);
            bundle.putBoolean("source", isVideoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            // The listener is assigned to the fragment's propsList field, not put in the bundle,
            // using whatever listener is set at creation time.
            fragment.propsList = clickListener;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so reloadData rebuilds all category fragments.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position or a null category entry gives an empty title.
        CharSequence pageTitle = "";
        if (position >= 0 && position < data.size()) {
            PropCategoryData propCategoryData = data.get(position);
            if (propCategoryData != null) {
                pageTitle = propCategoryData.category.categoryName;
            }
        }
        return pageTitle;
    }

    public void reloadData(List<PropCategoryData> gifts) {
        // A null list is ignored and the current categories are kept.
        if (gifts != null) {
            data.clear();
            data.addAll(gifts);
            notifyDataSetChanged();
        }
    }

    public void isVideoView(boolean video) {
        isVideoView = video;
    }

    public void setClickListener(ItemClickListener2<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }
}
