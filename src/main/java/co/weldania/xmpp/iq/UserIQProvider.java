/*
 * Parses a user-list IQ response into a UserIQ by walking the pull-parser events from the IQ's
 * child element until the parser climbs back to the starting depth. For each item element with
 * non-empty text, it adds a UserResultInfo built from the item's timestamp, gems and vip
 * attributes.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import model.UserResultInfo;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

import java.io.IOException;

public class UserIQProvider extends IQProvider<UserIQ> {

    @Override
    public UserIQ parse (XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException {
        String userRequest = null;

        // Created with the no-argument constructor, so only userResultInfos is populated; action,
        // ip, jids and status stay unset.
        UserIQ iq = new UserIQ();

        do {

            if(parser.getEventType() == XmlPullParser.Event.START_ELEMENT && TextUtils.equals(parser.getName(), "item")) {

                // Any of these attributes may be absent, in which case getAttributeValue returns
                // null and that null is passed to UserResultInfo.
                String timeStamp = parser.getAttributeValue(null, "timestamp");
                String gem = parser.getAttributeValue(null, "gems");
                String vip = parser.getAttributeValue(null, "vip");

                // nextText consumes the text and leaves the parser on the item's end tag. The text
                // only gates whether an entry is added and is not stored.
                userRequest = parser.nextText();

                if (!TextUtils.isEmpty(userRequest)) {
                    // Add each request data
                    try {
                        iq.addUserResultInfo(new UserResultInfo(timeStamp, gem, vip));
                    } catch (Exception ex) {
                        // If construction throws, an empty entry is still added, so the list keeps
                        // one entry per non-empty item.
                        iq.addUserResultInfo(new UserResultInfo());
                    }
                }
            }

            // Move to next eventType
            parser.next();

        } while (parser.getDepth() != initialDepth);

        return iq;
    }
}
