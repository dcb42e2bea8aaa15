package co.weldania.xmpp;

import co.weldania.xmpp.iq.CallbackIQ;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The signed-in connection. Smack hands an IQ request to an IQ request handler only, never to the stanza
 * listeners, while the app takes the server's call-back requests with a stanza listener (HomeActivity's
 * CallbackRequestHandler), as the chat SDK handed them on: a call-back request is acknowledged (a result IQ)
 * and then goes to the listeners as the answered IQ.
 */
public class CallbackAwareConnection extends XMPPTCPConnection {
    private static final Logger LOGGER = Logger.getLogger(CallbackAwareConnection.class.getName());

    public CallbackAwareConnection(XMPPTCPConnectionConfiguration config) {
        super(config);
    }

    @Override
    protected void invokeStanzaCollectorsAndNotifyRecvListeners(Stanza stanza) {
        if (stanza instanceof CallbackIQ && ((IQ) stanza).isRequestIQ()) {
            IQ acknowledgement = IQ.createResultIQ((IQ) stanza);
            ((IQ) stanza).setType(IQ.Type.result);
            asyncGo(() -> {
                try {
                    sendStanza(acknowledgement);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "call-back request not acknowledged", e);
                }
            });
        }
        super.invokeStanzaCollectorsAndNotifyRecvListeners(stanza);
    }
}
