/*
 * Forwards a long press on a chat bubble to the binder's PropItemListener, together with the
 * message and the pressed view.
 */
package app.chat.item3;

import android.view.View;

import items.ChatMessage;
import app.prop.view.PropItemListener;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatMessageBinder binder;
    public final ChatMessage message;

    public ChatLongClickListener(ChatMessageBinder chatMessageBinder, ChatMessage videoChatMessageListModel) {
        this.binder = chatMessageBinder;
        this.message = videoChatMessageListModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        PropItemListener propItemListener = this.binder.listener;
        if (propItemListener == null) {
            return false;
        }
        propItemListener.onItemSelect(this.message, view);
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
