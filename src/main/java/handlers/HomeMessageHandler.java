package handlers;

import app.chat.messages.ChatManager;
import app.dialog.MessageSubscriber;

import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.module.home.HomeActivity;

/**
 * Home's handler of each new chat message (written for this build from HomeActivity, which
 * subscribes it through its MessageSubscriber): the unread counts are refreshed.
 */
public final class HomeMessageHandler implements MessageSubscriber.MessageCallback {
    public final HomeActivity activity;
    public final int kind;

    public HomeMessageHandler(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMessage(Message message) {
        ChatManager.getInstance().getUnreadTracker().refresh();
    }
}
