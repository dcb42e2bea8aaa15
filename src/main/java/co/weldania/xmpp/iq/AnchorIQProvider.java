package co.weldania.xmpp.iq;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/** Reads an AnchorIQ: its action and its JSON text (the text outside the param children). */
public class AnchorIQProvider extends IQProvider<AnchorIQ> {

    @Override
    public AnchorIQ parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException {
        AnchorIQ iq = new AnchorIQ(parser.getAttributeValue("", "action"));
        StringBuilder json = new StringBuilder();
        String paramName = null;
        while (true) {
            XmlPullParser.Event event = parser.next();
            if (event == XmlPullParser.Event.START_ELEMENT && "param".equals(parser.getName())) {
                paramName = parser.getAttributeValue("", "name");
            } else if (event == XmlPullParser.Event.TEXT_CHARACTERS) {
                if (paramName != null) {
                    iq.putParam(paramName, parser.getText());
                } else {
                    json.append(parser.getText());
                }
            } else if (event == XmlPullParser.Event.END_ELEMENT) {
                if (parser.getDepth() == initialDepth) {
                    break;
                }
                paramName = null;
            }
        }
        iq.setJson(json.toString().trim());
        return iq;
    }
}
