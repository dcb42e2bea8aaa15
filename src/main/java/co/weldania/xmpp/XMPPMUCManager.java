package co.weldania.xmpp;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smackx.muc.MultiUserChat;

import threads.ThreadTypes;

/**
 * The chat SDK's group chats (written for this build from XMPPChatParticipantListener, its caller):
 * a room's thread is the stored thread of the room's jid; each room keeps its occupants' real jids
 * by their room address.
 */
public class XMPPMUCManager {
    private final Map<MultiUserChat, Map<String, String>> userLookup = new HashMap<>();

    public co.weldania.core.dao.Thread threadForRoomID(String roomID) {
        return ThreadTypes.fetchThread(roomID);
    }

    public synchronized void addUserToLookup(MultiUserChat chat, String roomAddress, String userJid) {
        Map<String, String> users = userLookup.get(chat);
        if (users == null) {
            users = new HashMap<>();
            userLookup.put(chat, users);
        }
        users.put(roomAddress, userJid);
    }
}
