/*
 * Turns values in Rx chains around login, payments and friends into what the next stage needs,
 * with the kind fixed at construction selecting one branch of apply. Some branches only cast or
 * copy lists, and others forward to ApiHelper or ApiProvider. Two branches have side effects: one
 * writes a friend-deleted notice into a chat thread and posts it on the event bus, and another
 * stores login flags in SessionManager and PreferenceStore before passing the response on
 * unchanged.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import app.chat.thread.ThreadItems;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsFragment;
import com.selrevan.video.live.chat.utility.UIHelper;
import events.ChatEvent;

import io.reactivex.functions.Function;

import prefs.PreferenceStore;

import app.chat.item.BlockedUserItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import runtime.internal.StringUtils;

import app.session.SessionManager;


/**
 * kind picks the branch that apply runs.
 */
public final class LoginFriendsMapper implements Function {

    public final int kind;

    public LoginFriendsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) throws Exception {
        switch (kind) {
            case 0:
                return ApiHelper.pushCurrentUser(result);
            case 1:
                return ApiProvider.requestPaymentChannelFlow((RequestParams) result);
            case 2:
                return ApiProvider.upiResolveFallback((Throwable) result);
            case 3:
                List friends = (List) result;
                int page = FriendsFragment.DEFAULT_PAGE;
                // A new ArrayList lets later stages change the list without touching the incoming
                // one.
                return new ArrayList<>(friends);
            case 4:
                List<BlockedUserItem> blockList = (List<BlockedUserItem>)result;
                List<Thread> blockedList = new ArrayList<>();
                for (BlockedUserItem blockItem : blockList) {
                    // Keeps only non-null items that have a non-empty jid and a thread and whose
                    // jid is not a friend. An empty input yields an empty Thread array.
                    if (blockItem != null && !TextUtils.isEmpty(blockItem.jid)
                            && !UIHelper.isFriend(blockItem.jid) && blockItem.getThread() != null) {
                        blockedList.add(blockItem.getThread());
                    }
                }
                return blockedList.toArray(new Thread[blockedList.size()]);
            case 5:
                Thread thread = (Thread)result;
                if (thread != null) {
                    User friend = null;
                    // The friend is the first thread member whose entity id differs from the
                    // signed-in jid. If every member matches, no notice is added and the thread is
                    // returned as it came.
                    Iterator<User> iterator = thread.getUsers().iterator();
                    while (iterator.hasNext()) {
                        User user = iterator.next();
                        if (!TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid())) {
                            friend = user;
                            break;
                        }
                    }

                    if (friend != null) {
                        Message message = new Message();
                        DaoCore.createEntity(message);
                        message.setSender(friend);
                        message.setStatus(2);
                        // The notice text comes from the friends_delete_status resource, with the
                        // friend's name filled in.
                        message.setTextString(MiApp.instance.getResources()
                                .getString(R.string.friends_delete_status, friend.getName()));
                        message.setDelivered(0);
                        message.setDate(new DateTime(System.currentTimeMillis()));
                        message.setEntityID(UUID.randomUUID().toString());
                        message.setType(401);
                        message.setIsRead(true);
                        message.setValueForKey("acceptFriend", "text-action");
                        message.setCategoryID(100);
                        thread.addMessage(message);
                        // The event is built after addMessage and takes its thread from the
                        // message itself.
                        ChatEvent chatEvent = ChatEvent.messageAdded(message.getThread(), message);
                        StringUtils.events().source().onNext(chatEvent);
                    }
                }
                return thread;
            case 6:
                int tab = (int) result;
                // Maps a tab index to a name: 0 gives "match", 1 gives "spot", 2 gives "message",
                // 3 gives "me", and any other value gives the empty string. For example, tab 2
                // fails the first two tests and returns "message".
                return tab != 0
                        ? tab != 1 ? tab != 2 ? tab != 3 ? "" : "me" : "message" : "spot" : "match";
            case 7:
                List likes = (List) result;
                return new ArrayList<>(likes);
            case 8:
                VCProto.LoginResponse loginResponse = (VCProto.LoginResponse)result;
                // A null response skips every write and is returned as null.
                if (loginResponse != null) {
                    final SessionManager sessionManager = SessionManager.getInstance();
                    sessionManager.completeProfileRequired = loginResponse.completeUserInfoCheck;

                    PreferenceStore store = PreferenceStore.getInstance();
                    store.putString("guide_load_url", loginResponse.guideUrl);
                    store.putBoolean("is_sight", loginResponse.sight);

                    // The match and discover flags are written only when tab info is present, so
                    // otherwise their stored values stay as they were.
                    if (loginResponse.veegoTabInfo != null) {
                        store.putBoolean("enable_match", loginResponse.veegoTabInfo.enableMatch);
                        store.putBoolean("enable_discover", loginResponse.veegoTabInfo.enableDiscover);
                    }

                    store.putBoolean("show_match_price", loginResponse.showMatchPrice);

                    sessionManager.userStatus = loginResponse.userStatus;
                }
                return loginResponse;
            default:
                // Builds a list item from the event's thread by filling a new BlockedUserItem.
                ChatEvent event = (ChatEvent)result;
                return ThreadItems.fromThread(event.thread, new BlockedUserItem());
        }
    }
}
