/*
 * Click handler for the image in a ChatItemHolder row. It reads the holder's listener at click
 * time. When one is set, it tags the row's itemView with its ViewHolder before calling onItemBind,
 * so the receiver can recover the holder from the view.
 */
package app.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewHolder;

import app.databinding.MultiLayerBinding;

import items.ChatMessageItem2;

public final class ItemClickListener implements View.OnClickListener {

    public final ChatItemHolder holder;

    public final ViewHolder<MultiLayerBinding> viewHolder;

    public final ChatMessageItem2 message;

    public ItemClickListener(ChatItemHolder holder, ViewHolder<MultiLayerBinding> viewHolder, ChatMessageItem2 message) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ChatItemHolder holder = this.holder;
        if (holder.listener != null) {
            RecyclerView.ViewHolder viewHolder = this.viewHolder;
            viewHolder.itemView.setTag(viewHolder);
            holder.listener.onItemBind(message, viewHolder.itemView);
        }
    }
}
