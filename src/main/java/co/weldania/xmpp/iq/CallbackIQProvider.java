package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;

/** Reads a CallbackIQ from its jid and resource attributes. */
public class CallbackIQProvider extends IQProvider<CallbackIQ> {

    @Override
    public CallbackIQ parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) {
        return new CallbackIQ(parser.getAttributeValue("", "jid"), parser.getAttributeValue("", "resource"));
    }
}
