/*
 * Click handler for the image in a received-image row. When the owning holder has a listener, it
 * tags the row's item view with its view holder and passes the message and that item view to the
 * listener.
 */
package app.chat.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewHolder;

import items.MessageBodyHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final ReceiverImageHolder adapter;
    public final ViewHolder viewHolder;
    public final MessageBodyHolder message;

    public ItemClickListener(ReceiverImageHolder adapter, ViewHolder viewHolder, MessageBodyHolder message) {
        super();
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ReceiverImageHolder holder = this.adapter;
        if(holder.listener != null) {
            RecyclerView.ViewHolder itemHolder = this.viewHolder;
            // The tag is set before the callback, so the listener can get the view holder back
            // from the view it is given.
            itemHolder.itemView.setTag(itemHolder);
            holder.listener.onItemBind(this.message, itemHolder.itemView);
        }

    }
}
