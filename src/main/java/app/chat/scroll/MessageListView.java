/*
 * View contract for a chat message list: adding and clearing messages, scrolling, a loading
 * indicator, whether more history exists, and refreshing.
 */
package app.chat.scroll;

import android.widget.ImageView;

import app.chat.MessageItem;

public interface MessageListView {
    void addMessage(MessageItem messageItem);

    void clearMessages();

    void scrollToBottom();

    ImageView getBackgroundView();

    void showLoading();

    void hideLoading();

    boolean hasMoreHistory();

    void refreshList();
}
