/*
 * Feeds a gift pager in which each page is a GiftListFragment built from one prop category. For
 * each page, the category's active props are sorted by priority, passed through
 * BillingErrorFactory.buildList, and stored in the fragment's arguments. reloadData replaces the
 * categories, and because getItemPosition returns POSITION_NONE, the pager rebuilds every page.
 * The click listener is kept here and pushed onto each fragment, both when getItem creates it and
 * when instantiateItem hands out a restored one. The isVideoView flag is copied into each new
 * fragment's arguments under "source".
 */
package com.selrevan.video.live.chat.module.chat.footer.gift.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter owns this list: reloadData copies entries into it instead of keeping the
     * caller's list, so later edits to that list do not reach the pager.
     */
    List<VCProto.PropCategory> data = new ArrayList<>();
    private Context context;
    private ItemClickListener2<VCProto.VPBProp> clickListener;
    private boolean isVideoView = false;

    public GiftFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    public void setClickListener(ItemClickListener2<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null argument is ignored and the current pages stay; an empty list leaves the pager with
     * zero pages.
     */
    public void reloadData(List<VCProto.PropCategory> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        GiftListFragment fragment = null;
        // An out-of-range position skips creation, so getItem returns null and no listener is
        // attached.
        if (position >= 0 && position < data.size()) {
            VCProto.PropCategory propCategory = data.get(position);
            ArrayList<List<VCProto.VPBProp>> result = convertData(propCategory);
            // The flag is read only when a page is created, so calling isVideoView(...) affects
            // only pages built afterwards, such as those rebuilt after reloadData.
            boolean isVideoView = this.isVideoView;
            fragment = new GiftListFragment();
            Bundle arguments = new Bundle();
            // GiftListFragment reads back the same two keys, "extra_data" and "source", in
            // onCreateView.
            arguments.putSerializable("extra_data", result);
            arguments.putBoolean("source", isVideoView);
            fragment.setArguments(arguments);
        }
        if (fragment != null) {
            // The listener is a public field rather than an argument, so it is not part of the
            // saved arguments and must be set again on restored fragments.
            fragment.clickListener = clickListener;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof GiftListFragment) {
            // Restored pages skip getItem, so the listener is set on every page handed out.
            ((GiftListFragment) item).clickListener = clickListener;
        }
        return item;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates all fragments instead of keeping ones built from the old categories.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position or a null category produces an empty title.
        if (position >= 0 && position < data.size()) {
            VCProto.PropCategory propCategory = data.get(position);
            if (propCategory != null) {
                return propCategory.categoryName;
            }
        }
        return "";
    }

    /**
     * Inactive props are dropped before sorting. A null category still yields an empty list that
     * goes through the sort and buildList.
     */
    private ArrayList<List<VCProto.VPBProp>> convertData(VCProto.PropCategory categoryData) {
        final ArrayList<VCProto.VPBProp> adapterData = new ArrayList<>();
        if (categoryData != null) {
            VCProto.VPBProp[] value = categoryData.vpbProps;
            for (VCProto.VPBProp data : value) {
                if (data.isActive) {
                    adapterData.add(data);
                }
            }
        }
        // The sort is ascending by priority, so priorities 5, 1, 3 come out as 1, 3, 5;
        // Collections.sort is stable, so props with equal priority keep their array order.
        Collections.sort(adapterData, new PropPriorityComparator());
        return (ArrayList<List<VCProto.VPBProp>>) BillingErrorFactory.buildList(adapterData);
    }

    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }


    /**
     * Both arguments are cast to VPBProp, so this comparator only suits lists of props; a negative
     * result places o1 before o2.
     */
    public final class PropPriorityComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            VCProto.VPBProp prop1 = (VCProto.VPBProp)o1;
            VCProto.VPBProp prop2 = (VCProto.VPBProp)o2;
            return prop1.priority - prop2.priority;
        }
    }
}
