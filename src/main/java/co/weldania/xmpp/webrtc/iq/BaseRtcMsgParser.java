/*
 * Reads vhub elements by stepping through parser events until the parser is back at the starting
 * depth, acting on each vhub start tag according to its action attribute. For CallIn it rebuilds
 * the caller's Call from the attributes and drops it if the caller is blocked or type and streams
 * don't parse. Otherwise it registers the Call and sends CallCheck for its sid. For a CallError
 * that has a sid, it reads the nested reason text and passes a Bundle to handleCallEnd. getReason
 * advances the same parser, so parse has to check where it stopped.
 */
package co.weldania.xmpp.webrtc.iq;

import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.json.JSONObject;
import org.jivesoftware.smack.xml.XmlPullParser;

/**
 * Provider for incoming "vhub" elements. It acts through XMPPCallManager for CallIn and CallError
 * and returns an empty vhub element (null for a null parser).
 */
public class BaseRtcMsgParser extends ExtensionElementProvider<ExtensionElement>
{
    /**
     * A null or empty JID is never reported as blocked, and any exception from the block service
     * also gives false, so a lookup failure lets the call through.
     */
    private boolean isBlocked(final String s) {
        final boolean empty = TextUtils.isEmpty(s);
        boolean blocked = false;
        if (empty) {
            return false;
        }
        try {
            blocked = XMPPManager.shared().blockService.isBlocked(s);
            return blocked;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * The scan includes the current tag itself. It returns "" when no reason tag appears or when
     * parsing throws, and in every case it leaves the shared parser wherever the scan stopped.
     */
    public String getReason(final XmlPullParser xmlPullParser, final int n) {
        String text = "";
        try {
            XmlPullParser.Event eventType = xmlPullParser.getEventType();
            // Returns the text of the first "reason" start tag before the parser leaves the element
            do {
                if (eventType == XmlPullParser.Event.START_ELEMENT && xmlPullParser.getName().equals("reason")) {
                    xmlPullParser.next();
                    text = xmlPullParser.getText();
                    return text;
                }
                eventType = xmlPullParser.next();
            } while (xmlPullParser.getDepth() != n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return text;
    }
    
    @Override
    public ExtensionElement parse(final XmlPullParser xmlPullParser, final int n, final XmlEnvironment xmlEnvironment) throws java.io.IOException, org.jivesoftware.smack.xml.XmlPullParserException {
        // A null parser yields null instead of an element.
        if (xmlPullParser == null) {
            return null;
        }
        XmlPullParser.Event eventType = xmlPullParser.getEventType();
        // Handles every "vhub" start tag until the parser returns to the initial depth
        do {
            if (eventType == XmlPullParser.Event.START_ELEMENT && xmlPullParser.getName().equals("vhub")) {
                final String attributeValue = xmlPullParser.getAttributeValue(null, "action");
                final String attributeValue2 = xmlPullParser.getAttributeValue(null, "sid");
                // action and sid are read before branching. Actions other than CallIn and
                // CallError are passed over with no effect.
                if ("CallIn".equals(attributeValue)) {
                    final String attributeValue3 = xmlPullParser.getAttributeValue(null, "caller");
                    final String attributeValue4 = xmlPullParser.getAttributeValue(null, "callee");
                    final String attributeValue5 = xmlPullParser.getAttributeValue(null, "type");
                    final String attributeValue6 = xmlPullParser.getAttributeValue(null, "streams");
                    final String attributeValue7 = xmlPullParser.getAttributeValue(null, "add_on");
                    final String attributeValue8 = xmlPullParser.getAttributeValue(null, "transmitParam");
                    // A missing GPhoneType becomes "" so setGPhoneType never receives null.
                    String attributeValue9 = xmlPullParser.getAttributeValue(null, "GPhoneType");
                    if (attributeValue9 == null) {
                        attributeValue9 = "";
                    }
                    String string = "";
                    // call_source comes from the add_on JSON, e.g. {"call_source":"X"} gives "X".
                    // A missing key, missing add_on or malformed JSON all give "".
                    if (!TextUtils.isEmpty(attributeValue7)) {
                        try {
                            string = new JSONObject(attributeValue7).optString("call_source");
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            string = "";
                        }
                    }
                    Call.CallType callType = null;
                    Call.CallStreams callStreams = null;
                    // Both type and streams must be present and must name enum constants exactly,
                    // since valueOf is case-sensitive. If either is missing or unknown, both stay
                    // null and the call is dropped.
                    if (attributeValue5 != null && attributeValue6 != null) {
                        try {
                            callType = Call.CallType.valueOf(attributeValue5);
                            callStreams = Call.CallStreams.valueOf(attributeValue6);
                        }
                        catch (IllegalArgumentException ex) {
                            ex.printStackTrace();
                            callType = null;
                            callStreams = null;
                        }
                    }
                    // Blocked callers and unparsed calls are dropped silently, with no Call stored
                    // and no CallCheck sent.
                    if (!this.isBlocked(attributeValue3) && callType != null && callStreams != null) {
                        final Call call = new Call(attributeValue3, attributeValue4, callType, callStreams, string, "normal");
                        // The incoming call is recorded with this device in the callee role.
                        call.setCallRole(Call.CallRole.CALLEE);
                        try {
                            // A missing or malformed transmitParam is swallowed by the empty
                            // catch, leaving the three params unset. A valid object that lacks a
                            // key stores "" for it, e.g. {"matchId":"7"} gives filterType "",
                            // matchId "7", isFriend "".
                            final JSONObject jsonObject = new JSONObject(attributeValue8);
                            final String optString = jsonObject.optString("filterType");
                            final String optString2 = jsonObject.optString("matchId");
                            final String optString3 = jsonObject.optString("isFriend");
                            call.putTransmitParam("filterType", optString);
                            call.putTransmitParam("matchId", optString2);
                            call.putTransmitParam("isFriend", optString3);
                        }
                        catch (Exception ex2) {}
                        call.setSid(attributeValue2);
                        call.setGPhoneType(attributeValue9);
                        // The call is added to the list before CallCheck is sent for its sid.
                        XMPPCallManager.shared().addToCallList(call);
                        XMPPCallManager.shared().sendCallCheck(attributeValue2);
                    }
                }
                else if ("CallError".equals(attributeValue)) {
                    final String attributeValue10 = xmlPullParser.getAttributeValue(null, "rejectType");
                    final Bundle bundle = new Bundle();
                    // A CallError without a sid is ignored, and its reason element is not read.
                    if (!TextUtils.isEmpty(attributeValue2)) {
                        bundle.putString("sid", attributeValue2);
                        // getReason moves the parser forward; the outer loop continues from
                        // wherever it stopped, unless it stopped on the element's end tag.
                        bundle.putString("reason", this.getReason(xmlPullParser, n));
                        bundle.putString("rejectType", attributeValue10);
                        bundle.putString("detail", "");
                        XMPPCallManager.shared().handleCallEnd(bundle);
                        // Stops here when getReason already reached this element's end tag at
                        // depth n, because the loop's next() would otherwise step past the
                        // element.
                        if (xmlPullParser.getDepth() == n && xmlPullParser.getEventType() == XmlPullParser.Event.END_ELEMENT) {
                            break;
                        }
                    }
                }
            }
            eventType = xmlPullParser.next();
        } while (xmlPullParser.getDepth() != n);
        // Smack 4.4 adds the parsed element to the message, so an empty vhub element stands for it.
        return StandardExtensionElement.builder(BaseRtcInfo.BASE_ELEMENT, BaseRtcInfo.BASE_NAMESPACE).build();
    }
}
