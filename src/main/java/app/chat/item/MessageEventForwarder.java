/*
 * Wraps the chat fragment as a PropItemListener for binders that should stay quiet without a
 * thread; onItemSelect is always passed on.
 */
package app.chat.item;

import android.view.View;

import app.chat.MessageItem;
import app.prop.view.PropItemListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import runtime.internal.StringUtils;

/** Passes item events on to the fragment; click and bind events are dropped while the adapter has no thread id. */
public final class MessageEventForwarder implements PropItemListener {

    public final PropItemListener delegate;
    public final ChatMessageAdapter adapter;

    public MessageEventForwarder(ChatMessageAdapter adapter, MiAbsMessageFragment host) {
        this.adapter = adapter;
        delegate = host;
    }

    @Override
    public final void onItemClick(MessageItem item) {
        // threadId is final on the adapter, so for one adapter either every click and bind reaches
        // the fragment or none does. A null id and an empty id both count as missing.
        if (StringUtils.isEmpty(adapter.threadId)) {
            return;
        }
        delegate.onItemClick(item);
    }

    @Override
    public final void onItemBind(MessageItem item, View view) {
        if (StringUtils.isEmpty(adapter.threadId)) {
            return;
        }
        delegate.onItemBind(item, view);
    }

    @Override
    public final void onItemSelect(MessageItem item, View view) {
        delegate.onItemSelect(item, view);
    }
}
