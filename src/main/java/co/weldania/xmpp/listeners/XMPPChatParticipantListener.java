package co.weldania.xmpp.listeners;

import threads.ThreadTypes;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPMUCManager;
import co.weldania.xmpp.XMPPManager;

import reactive.ImageRequest;

import disposables.DisposableResource;

import functions.UserCallback;

import observers.CallbackObserver;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;

import callbacks.InappRestoreCallback;

import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import address.XmppAddress;

import addressparser.JidParser;

import app.cache2.StringprepException;

/**
 * Holds the manager and the chat by weak references, so this listener does not keep them alive.
 */
public class XMPPChatParticipantListener implements PresenceListener, InappRestoreCallback {

    private WeakReference<XMPPMUCManager> parent;
    private WeakReference<MultiUserChat> chat;
    private DisposableResource disposable;

    public XMPPChatParticipantListener(XMPPMUCManager parent, MultiUserChat chat) {
        this.parent = new WeakReference<>(parent);
        this.chat = new WeakReference<>(chat);
    }

    @Override
    public void dispose() {
        // Detaches from the chat, then disposes the most recent vCard subscription.
        chat.get().removeParticipantListener(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void processPresence(Presence presence) {

        // The muc#user extension carries an "item" element whose jid attribute is parsed below.
        Element element = presence.getExtension("http://jabber.org/protocol/muc#user");
        String jidString = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            String xmlString = element.toXML().toString();

            xpp.setInput( new StringReader( xmlString) );

            // Scans to the first element named "item", ignoring case. If there is none, jidString
            // stays null.
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {

                String name = xpp.getName();
                if (name != null && name.equalsIgnoreCase("item")) {

                    jidString = xpp.getAttributeValue(null, "jid");
                    break;
                } else {
                    xpp.next();
                }
            }

            XmppAddress jid = JidParser.parse(jidString);
            co.weldania.core.dao.Thread thread = parent.get().threadForRoomID(chat.get().getRoom().toString());
            Integer[] types = ThreadTypes.types;
            // The user is looked up by the bare form of the item's jid.
            User user = ThreadTypes.fetchUser(jid.asBareAddress().toString());

            // The user joins the thread only when both the thread and the user exist locally.
            if (null != thread && null != user) {
                thread.addUser(user);
            }

                try {
                    // The vCard refresh runs whether or not the user was found locally. Its result
                    // is ignored, and disposable keeps only the latest subscription, replacing any
                    // earlier one.
                    ImageRequest request = XMPPManager.shared().userManager.updateUserFromVCard(jid);
                    UserCallback<User, Throwable> callback = new UserCallback<User, Throwable>() {
                        @Override
                        public void accept(User user, Throwable throwable) throws Exception {
                        }
                    };
                    CallbackObserver<User> observer = new CallbackObserver<>(callback);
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

        // Registers the parsed jid against the bare "from" address of the presence. This runs only
        // when an item jid was found.
        if(jidString != null) {
            try {
                parent.get().addUserToLookup(chat.get(), presence.getFrom().asBareAddress().toString(), JidParser.parse(jidString).toString());
            } catch (StringprepException e) {
                e.printStackTrace();
            }
        }
    }
}
