package chatlist;

import com.selrevan.video.live.chat.module.api.ApiCallback;

import java.util.ArrayList;

import app.chat.item.BlockedUserItem;

/**
 * What follows the deletion of one conversation: the row leaves the holder's list (a type 2
 * change) and the callback hears how it went.
 */
public class DeleteConversationTask {
    public final ContactListHolder holder;
    public final BlockedUserItem conversation;
    public final ApiCallback<Void> callback;

    public DeleteConversationTask(ContactListHolder holder, BlockedUserItem conversation, ApiCallback<Void> callback) {
        this.holder = holder;
        this.conversation = conversation;
        this.callback = callback;
    }

    public void onDeleted() {
        holder.items.remove(conversation);
        ChatListResult result = new ChatListResult();
        result.items = new ArrayList();
        result.items.add(conversation);
        result.type = 2;
        holder.conversations.setValue(result);
        callback.onSuccess(null);
    }

    public void onFailed(Throwable error) {
        callback.onFail(error.getMessage());
    }
}
