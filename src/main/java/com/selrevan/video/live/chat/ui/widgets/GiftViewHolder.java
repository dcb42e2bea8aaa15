/*
 * Binds a PipelineEntry into a gift row: the label shows "x " followed by the entry's code, and
 * ImageBinder loads the entry's tag into the icon.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.ViewGroup;

import com.selrevan.video.live.chat.R;

import app.databinding.IconTextBaseBinding;
import pipeline.PipelineEntry;
import recycler.BindingViewHolder;
import image.ImageBinder;

public final class GiftViewHolder extends BindingViewHolder<PipelineEntry, IconTextBaseBinding> {
    public GiftViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_received_gift);
    }

    @Override
    public final void bind(Object o) {
        PipelineEntry prop = (PipelineEntry) o;
        IconTextBaseBinding binding = this.binding;
        // Example: code 3 gives the label "x 3".
        binding.label.setText("x " + prop.code);
        ImageBinder.load(binding.icon, prop.tag);
    }
}
