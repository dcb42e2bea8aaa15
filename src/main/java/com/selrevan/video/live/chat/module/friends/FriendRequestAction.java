/*
 * Two RxJava mapping steps share this class, selected by actionType, with jid captured at
 * construction. Branch 0 takes a chat thread, finds its first participant other than the signed-in
 * user, and appends a local status message and an accept-friend message. It then publishes message
 * and thread events on the shared event source and asks the server for jid's user, passing the
 * reply to FriendRequestCallback. Any other actionType maps to false when the privacy updater
 * registered for jid reports true for check 2 or check 3, and to true otherwise.
 */
package com.selrevan.video.live.chat.module.friends;

import io.reactivex.functions.Function;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.notify.FriendRequestCallback;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;

import java.util.UUID;

import privacy.IPrivacyUpdater;
import privacy.PrivacyRegistry;

import app.session.SessionManager;
import events.ChatEvent;
import runtime.internal.StringUtils;

public final class FriendRequestAction implements Function {

    /**
     * Peer jid, used by the user lookup in branch 0 and as the privacy-registry key in the default
     * branch.
     */
    public final String jid;
    public final int actionType;

    public FriendRequestAction(String jid, int actionType) {
        this.jid = jid;
        this.actionType = actionType;
    }

    @Override
    public final Object apply(Object input) {
        switch (actionType) {
            case 0:
                Thread thread = (Thread) input;
                // A null thread passes straight through as null, with no messages or events.
                if (thread != null) {
                    User u = null;
                    // Picks the first user whose entity id differs from the current session jid;
                    // if every user matches the session jid, u stays null and nothing is added.
                    for (User user : thread.getUsers()) {
                        if (TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid())) {
                            continue;
                        }
                        u = user;
                        break;
                    }
                    if (u != null) {
                        Message message = new Message();
                        DaoCore.createEntity(message);
                        message.setSender(u);
                        message.setStatus(2);
                        // The localized text is formatted with the peer's display name.
                        message.setTextString(MiApp.instance.getResources().getString(2131886605, u.getName()));
                        message.setDelivered(0);
                        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
                        message.setEntityID(UUID.randomUUID().toString());
                        message.setType(401);
                        message.setIsRead(true);
                        message.setValueForKey("acceptFriend", "text-action");
                        message.setValueForKey(u.getName(), "name");
                        message.setCategoryID(100);
                        // Each message gets its own messageAdded event right after it is appended,
                        // and threadUpdated is sent only once both are in the thread.
                        thread.addMessage(message);
                        StringUtils.events().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
                        // The second message comes from FriendActions.createAcceptFriendMessage
                        // for the same peer.
                        message = FriendActions.createAcceptFriendMessage(u);
                        thread.addMessage(message);
                        StringUtils.events().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
                        StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
                        NotifyManager2 notifyManager = NotifyManager2.getInstance();
                        // The lookup uses the constructor jid, not the user found in the thread;
                        // its reply goes to FriendRequestCallback together with the NotifyManager2
                        // singleton.
                        ApiHelper.requestUser(null, jid, new FriendRequestCallback(notifyManager, jid));
                    }
                }
                // The input thread is returned so the stream continues with it.
                return thread;
            default:
                String toJid = (String) input;
                // The registry is queried with the constructor jid and a null second argument.
                IPrivacyUpdater privacyUpdater = PrivacyRegistry.obtain(jid, null);
                if (privacyUpdater.check(2) || privacyUpdater.check(3)) {
                    return false;
                }
                return true;
        }
    }
}
