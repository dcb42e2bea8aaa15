/*
 * Models a custom Smack IQ in the "vshow:user-list" namespace that serves both as a request and as
 * a parsed response. As a request, an action, an optional IP and an optional list of JIDs are set
 * through the constructors, along with an optional status, and are written out by
 * getIQChildElementBuilder. As a response, UserIQProvider builds an empty instance and fills
 * userResultInfos through addUserResultInfo, which callers then read back with getUserResultInfos.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import model.UserResultInfo;

import org.jivesoftware.smack.packet.IQ;

public class UserIQ extends IQ {

    public static final String ELEMENT = "user-list";
    public static final String NAMESPACE = "vshow:user-list";
    public static final String ATTRIBUTE_ACTION = "action";
    public static final String ATTRIBUTE_IP = "ip";

    public static final String ELEMENT_STATUS = "status";
    /**
     * Written as a child element only when non-empty, so both null and "" leave it out of the
     * request.
     */
    private String status;

    public void addUserResultInfo(UserResultInfo userResultInfo) {
        this.userResultInfos.add(userResultInfo);
    }

    public enum UserActionType {
        UserStatus, PaidUsersFetch, StatusChange
    }

    private UserActionType action;
    private List<String> jids;
    private String ip;

    /**
     * Created eagerly so the provider can append to it, and callers can iterate it, without a null
     * check.
     */
    private List<UserResultInfo> userResultInfos = new ArrayList<>();

    /**
     * Used by UserIQProvider, which leaves action, jids and ip null; such an instance serializes
     * with no attributes.
     */
    public UserIQ() {
        super(ELEMENT, NAMESPACE);
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Attributes must be added before rightAngleBracket closes the opening tag, and
        // optAttribute skips a null value.
        xml.optAttribute(ATTRIBUTE_ACTION, action);
        xml.optAttribute(ATTRIBUTE_IP, ip);
        xml.rightAngleBracket();
        // Each JID becomes its own item element, so two JIDs produce two item children. A null or
        // empty list writes none.
        if (jids != null && jids.size() > 0) {
            for (String jid : jids) {
                xml.optElement("item", jid);
            }
        }
        if (!TextUtils.isEmpty(status)) {
            xml.optElement(ELEMENT_STATUS, status);
        }
        return xml;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserIQ(UserActionType action, List<String> jids, String ip) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
        this.jids = jids;
        this.ip = ip;
    }

    /**
     * Leaves jids null, so no item children are written for this form.
     */
    public UserIQ(UserActionType action, String ip) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
        this.ip = ip;
    }

    public List<UserResultInfo> getUserResultInfos() {
        return userResultInfos;
    }


}
