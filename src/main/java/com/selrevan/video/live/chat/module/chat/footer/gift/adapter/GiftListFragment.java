/*
 * Shows one gift category as a paged grid. onCreateView inflates a binding, builds a PropsAdapter
 * from the arguments and from the clickListener that GiftFragmentAdapter assigns, and ties the
 * pager to its indicator.
 */
package com.selrevan.video.live.chat.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.PropsAdapter;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import java.util.List;

import app.databinding.PagerIndicatorBinding;

public class GiftListFragment extends Fragment {
    public PagerIndicatorBinding binding;
    public PropsAdapter propsAdapter;
    public ItemClickListener2<VCProto.VPBProp> clickListener;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerIndicatorBinding)DataBindingUtil.inflate(this.getLayoutInflater(), 2131493190, null, false);
        boolean isVideoView = this.getArguments().getBoolean("source", false);
        Bundle arguments = getArguments();
        int disableBackgroundResId;
        // The "source" flag picks the background id passed to PropsAdapter, with different ids for
        // true, false and absent. The title id on the next line changes only when the flag is
        // present and false.
        if (arguments != null && arguments.containsKey("source")) {
            disableBackgroundResId = arguments.getBoolean("source", false) ? 2131231871 : 2131231951;
        } else {
            disableBackgroundResId = 2131231950;
        }
        int disableTitleResId = arguments != null && arguments.containsKey("source")
                && !arguments.getBoolean("source", false) ? 2131231081 : 2131231192;
        // clickListener is captured here, so it must be assigned before the view is created;
        // GiftFragmentAdapter does this in getItem and instantiateItem.
        propsAdapter = new PropsAdapter(getActivity(), clickListener, disableBackgroundResId, disableTitleResId, isVideoView);
        propsAdapter.reload((List)this.getArguments().getSerializable("extra_data"));
        binding.pager.setAdapter(propsAdapter);
        binding.indicator.setViewPager(binding.pager);
        binding.pager.setCurrentItem(0);
        // The indicator is notified after the adapter and the first page are set, so it counts the
        // pages just loaded.
        binding.indicator.getDataSetObserver().onChanged();
        return binding.getRoot();
    }
}
