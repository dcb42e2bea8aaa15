/*
 * Turns an ended call into a chat message in the one-to-one thread with the other party, then
 * publishes chat events. onCallEnded passes to addMessage, which finds the other party, filters
 * out calls that are neither with an "anchor" ID nor marked as a friend call, and skips
 * self-rejected calls. It then finds or creates the thread, builds the message with newCallMessage
 * and emits messageAdded, followed by threadAdded for a new thread or threadUpdated otherwise.
 */
package co.weldania.xmpp.listeners;

import android.text.TextUtils;

import threads.ThreadTypes;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallManagerListener;

import events.ChatEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

import co.weldania.xmpp.webrtc.xmpp.CallStatus;

import runtime.internal.StringUtils;

public class XMPPCallManagerListener implements ICallManagerListener {

    private static final int CATEGORY_AUTO = 100;

    private void addMessage(Call call, CallStatus status) {
        boolean isFriend = false;
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other value
        // leaves isFriend false.
        if (call.getTransmitParam() != null && call.getTransmitParam().containsKey("isFriend") && !TextUtils.isEmpty(call.getTransmitParam().get("isFriend"))) {
            try {
                isFriend = Boolean.parseBoolean(call.getTransmitParam().get("isFriend"));
            } catch (Exception e) {

            }
        }
        // When the call is marked as swapped, the roles are reversed so that caller and callee
        // describe the call from the message's point of view.
        String caller = call.isSwap() ? call.getCallee() : call.getCaller();
        String callee = call.isSwap() ? call.getCaller() : call.getCallee();
        // A call whose previous state was IDLE is recorded with a duration of 0.
        long t = call.getOldState() == Call.CallState.IDLE ? 0 : call.getCallTime();
        StringUtils.core().setCurrentUserNeedUpdate(true);
        User user = StringUtils.currentUser();
        if (null == user) {
            return;
        }
        // The thread is keyed by the other party. With current user "u1", caller "u1" and callee
        // "anchor7", threadID is "anchor7", so the anchor test below passes.
        String threadID = TextUtils.equals(callee, user.getEntityID()) ? caller : callee;
        boolean anchorReplay = ! TextUtils.isEmpty(threadID) && threadID.startsWith("anchor");
        if (! (anchorReplay || isFriend)) {
            return;
        }


        //自己拒绝的，
        if (status == CallStatus.SELF_REJECTED){
            return;
        }
        ArrayList<User> users = new ArrayList<>();
        User user1 = ThreadTypes.fetchUser(threadID);
        // Both participants must resolve to local users, or no message is written at all.
        User user2 = (User) ThreadTypes.fetchEntity(StringUtils.auth().getCurrentUserEntityID());
        if (null != user1 && null != user2) {
            users.add(user1);
            users.add(user2);
            boolean shouldPush = false;
            co.weldania.core.dao.Thread thread = ThreadTypes.fetchThread(threadID);
            // A missing thread is created, registered with DaoCore, given the other party's ID and
            // linked to both users. If adding the users fails, nothing is recorded.
            if (null == thread) {
                shouldPush = true;
                thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
                DaoCore.createEntity(thread);
                thread.setEntityID(threadID);
                thread.setCreatorEntityId(StringUtils.currentUser().getEntityID());
                thread.setCreationDate(new Date());
                thread.setType(Integer.valueOf(2));
                try {
                    thread.addUsers(users);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // On PEER_REJECTED the message is attributed to the callee; in every other case it is
            // attributed to the caller.
            User author = ThreadTypes.fetchUser(status == CallStatus.PEER_REJECTED ? callee : caller);
            Message msg = newCallMessage(author, status, t);
            thread.addMessage(msg);
            ChatEvent event = ChatEvent.messageAdded(msg.getThread(), msg);
            StringUtils.events().source().onNext(event);
            // A thread created above is announced with threadAdded, so listeners learn of it
            // before they see only updates.
            if (shouldPush) {
                StringUtils.events().source().onNext(ChatEvent.threadAdded(thread));
            } else {
                StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
            }
        }
    }

    /**
     * Builds a call-record message with a random UUID and the current time. Its type is chosen
     * from the call status, and the status name is stored under "videoCallStatus".
     */
    private Message newCallMessage(User user, CallStatus status, long t) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(Integer.valueOf(2));
        message.setDelivered(Integer.valueOf(0));
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setCategoryID(100);
        int type;
        switch (status) {
            case NO_ANSWER:
            case SELF_CANCEL:
            case PEER_BUSY:
            case PEER_OFFLINE:
            case PEER_REJECTED:
                // For example, NO_ANSWER and PEER_BUSY both map to 11.
                type = 11;
                break;
            case MISSED:
            case SELF_REJECTED:
            case PEER_CANCELLED:
                // MISSED, SELF_REJECTED and PEER_CANCELLED map to 12, and these are the only
                // messages not marked as read below.
                type = 12;
                break;
            default:
                // Every other status maps to 10, and only this type carries the call duration.
                type = 10;
                break;
        }
        if (type != 12) {
            message.setIsRead(Boolean.valueOf(true));
        }
        message.setType(Integer.valueOf(type));
        if (type == 10) {
            message.setValueForKey(String.valueOf(t), "duration");
        }
        message.setValueForKey(status.name(), "videoCallStatus");
        return message;
    }

    @Override
    public void onCallEnded(Call call, CallStatus status) {
        addMessage(call, status);
    }
}
