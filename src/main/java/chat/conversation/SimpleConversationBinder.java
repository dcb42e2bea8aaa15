/*
 * Binder for RechargeItem rows using the item_recharge_supprot layout; bind runs the base binding,
 * then gives frameView a HolderClickListener built from this binder, the item and the constant 1.
 */
package chat.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ralnoza.HolderClickListener;
import app.databinding.FrameTextBaseBinding;
import app.listener.ItemClickListener;

import app.adapter.ViewHolder;

import items.RechargeItem;

import com.selrevan.video.live.chat.R;

public final class SimpleConversationBinder extends BaseConversationBinder<RechargeItem, FrameTextBaseBinding> {

    public SimpleConversationBinder(ItemClickListener listener) {
        super(listener);
    }
    @Override
    public final void onViewRecycled(ViewHolder<FrameTextBaseBinding> vh) {}

    @Override
    public final void bind(ViewHolder<FrameTextBaseBinding> holder, RechargeItem bean) {
        super.bind(holder, bean);
        ((FrameTextBaseBinding) holder.binding).frameView.setOnClickListener(new HolderClickListener(this, bean, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_recharge_supprot;
    }

    // data-binding variable id
    @Override
    public final int getViewType() {
        return 11;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onLongClick(View v) {
        // Long clicks reaching this binder are never consumed.
        return false;
    }
}
