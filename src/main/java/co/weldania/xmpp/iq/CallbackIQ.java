package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * The server's call-back request (a set of "callback" in the "vshow:callback" namespace): the jid
 * that asks to be called back and the resource naming the request, which the reply
 * (AnchorService.sendCallbackReply) quotes. CallbackIQProvider parses it.
 */
public class CallbackIQ extends IQ {

    public static final String ELEMENT = "callback";
    public static final String NAMESPACE = "vshow:callback";

    private final String jid;
    private final String resourceName;

    public CallbackIQ(String jid, String resourceName) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
        this.resourceName = resourceName;
        setType(Type.set);
    }

    public String getJid() {
        return jid;
    }

    public String getResourceName() {
        return resourceName;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid);
        xml.optAttribute("resource", resourceName);
        xml.setEmptyElement();
        return xml;
    }
}
