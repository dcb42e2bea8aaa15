/*
 * When a Thread arrives, adds the presenter to the items list of the ChatManager singleton's gift
 * sender and makes the presenter's accountHolder the active session. Each emission appends the
 * presenter again, so repeated emissions add it more than once.
 */
package com.selrevan.video.live.chat.module.live.present;

import io.reactivex.functions.Consumer;
import app.chat.messages.ChatManager;

import java.util.ArrayList;

public final class ThreadAttachConsumer implements Consumer {
    public final VideoChatPresenter present;

    public ThreadAttachConsumer(VideoChatPresenter present) {
        this.present = present;
    }

    @Override
    public final void accept(Object o) throws Exception {
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
        ArrayList propQueue = ChatManager.getInstance().getGiftSender().items;
        VideoChatPresenter presenter = present;
        propQueue.add(presenter);
        ChatManager.getInstance().activeSession = presenter.accountHolder;
    }
}
