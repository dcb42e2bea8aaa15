/*
 * Listens to presences in one multi-user chat room and uses each occupant's real JID, read from
 * the muc#user extension, to keep the room's local thread and lookup in step. For each presence,
 * processPresence adds the known user to the thread, starts loading the user from that JID and
 * records the occupant's room address against the JID in the parent manager. dispose detaches the
 * listener from the room and cancels the latest pending load.
 */
package co.weldania.xmpp.listeners;

import threads.ThreadTypes;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPMUCManager;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiConsumer;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;


import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import org.jxmpp.jid.Jid;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.stringprep.XmppStringprepException;

public class XMPPChatParticipantListener implements PresenceListener, Disposable {

    /**
     * Weak references let the manager and the chat be collected while this listener is still
     * registered.
     */
    private WeakReference<XMPPMUCManager> parent;
    private WeakReference<MultiUserChat> chat;
    /**
     * Holds only the most recent load subscription; each presence with a JID replaces it.
     */
    private Disposable disposable;
    private boolean disposed;

    public XMPPChatParticipantListener(XMPPMUCManager parent, MultiUserChat chat) {
        this.parent = new WeakReference<>(parent);
        this.chat = new WeakReference<>(chat);
    }

    @Override
    public void dispose() {
        // Removing the listener first stops new presences from starting further loads once
        // disposal begins.
        chat.get().removeParticipantListener(this);
        disposed = true;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void processPresence(Presence presence) {

        // The extension is turned back into XML and reparsed with a standalone namespace-aware
        // pull parser to reach its item element.
        Element element = presence.getExtension("http://jabber.org/protocol/muc#user");
        String jidString = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            String xmlString = element.toXML().toString();

            xpp.setInput( new StringReader( xmlString) );

            // Scans the events until the first element named "item" in any case and takes its jid
            // attribute; without one, the scan runs to the end of the document.
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {

                String name = xpp.getName();
                if (name != null && name.equalsIgnoreCase("item")) {

                    jidString = xpp.getAttributeValue(null, "jid");
                    break;
                } else {
                    xpp.next();
                }
            }

            // Without a real JID there is nothing to match, so the method returns and skips the
            // lookup registration below.
            if (jidString == null) {
                return;
            }
            Jid jid = JidCreate.from(jidString);
            co.weldania.core.dao.Thread thread = parent.get().threadForRoomID(chat.get().getRoom().toString());
            Integer[] types = ThreadTypes.types;
            // Users are looked up by the bare JID, so the resource part of the occupant's JID is
            // dropped.
            User user = ThreadTypes.fetchUser(jid.asBareJid().toString());

            if (null != thread && null != user) {
                thread.addUser(user);
            }

                try {
                    // The load runs whether or not the user was found locally. Its result is
                    // ignored, and the observer is kept only so that dispose can cancel it.
                    Single<User> request = XMPPManager.shared().userManager.loadUserFromJid(jid);
                    BiConsumer<User, Throwable> callback = new BiConsumer<User, Throwable>() {
                        @Override
                        public void accept(User user, Throwable throwable) throws Exception {
                        }
                    };
                    BiConsumerSingleObserver<User> observer = new BiConsumerSingleObserver<>(callback);
                    request.subscribe(observer);
                    disposable = observer;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            xpp.getAttributeCount();

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Registers the parsed jid against the full "from" address of the presence. This runs only
        // when an item jid was found.
        if(jidString != null) {
            try {
                // The JID string is passed through JidCreate again, so a value it rejects is
                // reported and not registered.
                parent.get().addUserToLookup(chat.get(), presence.getFrom().toString(), JidCreate.from(jidString).toString());
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }
}
