/*
 * Shows pages of props with a circle indicator. onCreateView inflates the layout and builds a
 * PropsAdapter from the propsList click listener and from drawables chosen by the source argument.
 * It loads the list stored under extra_data, sets the pager to full width and 212 dp height, links
 * the indicator and starts on the first page.
 */
package app.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CircleIndicatorBaseBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.PropsAdapter;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.List;

public class PropsFragment extends Fragment {
    public PropsAdapter adapter;
    public CircleIndicatorBaseBinding binding;
    public ItemClickListener2<VCProto.VPBProp> propsList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CircleIndicatorBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131493477, null, false);
        boolean isSource = false;
        // Arguments must be set before the view is created, because they are read directly here. A
        // missing source flag counts as false.
        if (getArguments().getBoolean("source", false)) {
            isSource = true;
        }
        // The alternate drawables are used only when the source key is present and false. An
        // absent key picks the same drawables as true.
        this.adapter = new PropsAdapter(getActivity(), this.propsList, (getArguments() != null && getArguments().containsKey("source") && !getArguments().getBoolean("source", false)) ? 2131231951 : R.drawable.ic_select_prop_match, (getArguments() != null && getArguments().containsKey("source") && !getArguments().getBoolean("source", false)) ? 2131231081 : 2131231192, isSource);
        this.adapter.reload((List) getArguments().getSerializable("extra_data"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(MiApp.instance, 212));
        this.binding.pager.setLayoutParams(layoutParams);
        this.binding.pager.setAdapter(this.adapter);
        this.binding.indicator.setViewPager(this.binding.pager);
        this.binding.pager.setCurrentItem(0);
        this.binding.indicator.getDataSetObserver().onChanged();
        return this.binding.getRoot();
    }
}
