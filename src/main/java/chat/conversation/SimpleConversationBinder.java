package chat.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ralnoza.HolderClickListener;
import app.databinding.FrameTextBaseBinding;
import app.listener.ItemClickListener;

import app.adapter.ViewHolder;

import app.conversation.SimpleConversationItem;

import com.selrevan.video.live.chat.R;

/**
 * Binds a plain text row whose frame forwards taps through HolderClickListener with the value 1.
 * Its own click overrides do nothing.
 */
public final class SimpleConversationBinder extends BaseConversationBinder<SimpleConversationItem, FrameTextBaseBinding> {

    public SimpleConversationBinder(ItemClickListener listener) {
        super(listener);
    }
    @Override
    public final void e(RecyclerView.ViewHolder vh) {}

    @Override
    public final void b(ViewHolder<FrameTextBaseBinding> holder, SimpleConversationItem bean) {
        super.b(holder, bean);
        ((FrameTextBaseBinding) holder.binding).frameView.setOnClickListener(new HolderClickListener(this, bean, 1));
    }

    @Override
    public final int f() {
        return R.layout.frame_text_base;
    }

    // data-binding variable id
    @Override
    public final int g() {
        return 11;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
