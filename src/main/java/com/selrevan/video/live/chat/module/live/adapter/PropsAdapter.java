/*
 * Builds the grid pager for props. Each page's group of VPBProp values gets a new
 * PropsMultiTypeAdapter, with a PropItemAdapter registered for VPBProp. The base class's spacing
 * decoration is replaced by a DividerGridItemDecoration that uses the divider given to the
 * constructor.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.view.PropItemAdapter;
import com.selrevan.video.live.chat.ui.widgets.DividerGridItemDecoration;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class PropsAdapter extends AbsWidgetsAdapter<VCProto.VPBProp> {

    private int defaultIcon;
    private int defaultDivider;
    private boolean isVideo;
    private ItemClickListener2<VCProto.VPBProp> clickListener;

    public PropsAdapter(Context context, ItemClickListener2<VCProto.VPBProp> clickListener, int defaultIcon, int defaultDivider, boolean isVideo) {
        super(context);
        this.defaultIcon = defaultIcon;
        this.defaultDivider = defaultDivider;
        this.clickListener = clickListener;
        this.isVideo = isVideo;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<VCProto.VPBProp> vpbProps) {
        PropsMultiTypeAdapter multiTypeAdapter = new PropsMultiTypeAdapter();
        // The item binder receives the click listener and the multi-type adapter itself, along
        // with the default icon and the video flag stored by the constructor.
        multiTypeAdapter.register(VCProto.VPBProp.class, new PropItemAdapter(clickListener, multiTypeAdapter, defaultIcon, isVideo));
        // The group is copied, so the page adapter's item list is a separate list from the pager's
        // group data.
        multiTypeAdapter.setItems(new ArrayList<>(vpbProps));
        return multiTypeAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerGridItemDecoration(context, defaultDivider);
    }
}
