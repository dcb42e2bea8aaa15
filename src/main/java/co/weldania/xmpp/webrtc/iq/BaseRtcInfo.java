/*
 * Builds the outgoing "vhub" IQ of the call-signalling protocol in namespace vshow:vhub, addressed
 * from the local full JID to the video service name. The Call-based constructor copies caller,
 * callee, type, streams, source, sid and transmit params from a Call, and adds the device's client
 * IP and country code. Setters then fill the fields a given action needs. When Smack serializes
 * the IQ, getIQChildElementBuilder writes the common attributes, then the attributes chosen by
 * mAction, then at most one child element chosen by mAction. The is* accessors read back the
 * "yes"/"no" strings that the boolean setters store.
 */
package co.weldania.xmpp.webrtc.iq;

import android.content.Context;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.internal.StringUtils;

/**
 * Extends Smack's IQ, so the superclass writes the iq wrapper and calls getIQChildElementBuilder
 * to fill the vhub element's attributes and children.
 */
public class BaseRtcInfo extends IQ
{
    /**
     * The element name and namespace match the literals passed to the IQ superclass, and
     * BaseRtcMsgParser reuses them for the element it returns.
     */
    public static final String BASE_ELEMENT = "vhub";
    public static final String BASE_NAMESPACE = "vshow:vhub";
    public static final String BASE_RESULT_NAMESPACE = "vshow:vhub-result";
    public static final String ERR_ELEMENT = "reason";
    public static final String FACE_ATT_HAS = "facehas";
    public static final String FACE_ELEMENT = "face";
    public static final String RESPONSE_ATT_RESULT = "result";
    public static final String TRANSMIT_PARAM = "transmitParam";
    public static final String ATTRIBUTE_ADDON = "add_on";
    public static final String ATTRIBUTE_CALL_SOURCE = "call_source";
    public static final String ATTRIBUTE_ENABLE_CALL_BACK = "enable_call_back";
    public static final String ATTRIBUTE_RESOURCE_NAME = "resource_name";
    public static final String ATTRIBUTE_SPECIAL_CALL = "specialCall";
    public static final String BASE_ATT_ACTION = "action";
    public static final String BASE_ATT_CALLEE = "callee";
    public static final String BASE_ATT_CALLER = "caller";
    public static final String BASE_ATT_CALL_TYPE = "callerMatchType";
    public static final String BASE_ATT_GPFHONETYPE = "GPhoneType";
    public static final String BASE_ATT_IP = "ip";
    public static final String BASE_ATT_RECHARGE_TYPE = "recharge_type";
    public static final String BASE_ATT_REGION = "region";
    public static final String BASE_ATT_REJECT_TYPE = "rejectType";
    public static final String BASE_ATT_SID = "sid";
    public static final String BASE_ATT_SOURCETYPE = "sourceType";
    public static final String BASE_ATT_STREAM = "streams";
    public static final String BASE_ATT_TARGET = "target";
    public static final String BASE_ATT_TYPE = "type";
    public static final String CALL_ATT_OSTYPE = "os";
    public static final String CALL_ATT_PKGNAME = "pkgName";
    public static final String CALL_ATT_VERSIONCODE = "version";
    public static final String EXCHANGEINFO_ATT_ISSUPPORT = "isSupport";
    public static final String FACE_ATT_ISSHOWING = "isShowing";
    public static final String ICE_ATT_PWD = "credential";
    public static final String ICE_ATT_ROLE = "role";
    public static final String ICE_ATT_URL = "url";
    public static final String ICE_ATT_USERNAME = "username";
    public static final String ICE_ELEMENT = "ice-servers";
    public static final String ICE_ITEM_ELEMENT = "item";
    public static final String NODE_ACTION_EXCHANGEINFO = "exchangeInfo";
    public static final String NODE_ATT_ACTION = "action";
    public static final String NODE_ATT_RESULT = "result";
    public static final String RTC_ATT_JID = "rtcjid";
    public static final String RTC_ATT_MSG = "rtcmessage";
    public static final String RTC_ATT_MSGNO = "rtcmsgno";
    public static final String RTC_ELEMENT = "rtcnode";
    public static final String TRANSMIT_PUBLIC_ATT = "action";
    public static final String TRANSMIT_PUBLIC_ELEMENT = "node";
    public static final String ACTION_BLUR = "Blur";
    public static final String ACTION_BLURCANCEL = "BlurCancel";
    public static final String ACTION_CALLACCEPT = "CallAccept";
    public static final String ACTION_CALLCHECK = "CallCheck";
    public static final String ACTION_CALLERROR = "CallError";
    public static final String ACTION_CALLIN = "CallIn";
    public static final String ACTION_CALLREADY = "CallReady";
    public static final String ACTION_CALLREJECT = "CallReject";
    public static final String ACTION_CALL_CANCEL = "CallCancel";
    public static final String ACTION_HEARTBEAT = "SessionHeartbeat";
    public static final String ACTION_MATCH_TO_FLASH = "MatchToFlash";
    public static final String ACTION_PEERANSWERED = "PeerAnswered";
    public static final String ACTION_P2PCALL = "SessionRequest";
    public static final String ACTION_RECHARGE = "ReChargeSuccess";
    public static final String ACTION_RECOGNITION = "Recognition";
    public static final String ACTION_RMID_CHECK = "RMidCheck";
    public static final String ACTION_RTRANSMIT = "RTransmit";
    public static final String ACTION_SESSION_CONNECTED = "SessionSuccess";
    public static final String ACTION_SESSION_DISCONNECT = "SessionTerminate";
    public static final String ACTION_SESSION_FAILED = "SessionFail";
    public static final String ACTION_TRANSMIT = "Transmit";
    public static final String ACTION_VIPCALL_CHARGING = "VipCallCharging";
    public static final String ACTION_VIPCHAT = "VipChat";
    public static final String ACTION_WEBRTC = "WebRTCContent";
    public static final String NODE_ELEMENT = "node";
    public static final String NODE_ACTION_REQUEST = "request";
    public static final String NODE_ACTION_RESPONSE = "response";
    public static final String TRANSMIT_ACTION_CHATCANCEL = "chatCancel";
    public static final String TRANSMIT_ACTION_FACE_DETECT = "faceDetect";
    public static final String TRANSMIT_ACTION_FACE_IGNORE = "faceIgnore";
    protected String osType;
    protected String pkgName;
    protected String rejectType;
    protected String versionCode;
    protected String mAction;
    protected String mAddon;
    protected String mCallee;
    protected String mCaller;
    protected String mFaceHas;
    protected String mIp;
    /**
     * A null default means the matching attribute is left out, because optAttribute writes nothing
     * for a null value.
     */
    private String mIsShowing = null;
    private String mIsSupport = null;
    private String mMatchId;
    private String mNodeAction = null;
    private String mNodeResult = null;
    protected String mRegion;
    protected int mRtcMsgNo;
    protected String mSid;
    private String mSourceType;
    protected Call.CallStreams mStreams;
    private String mTransmitAction;
    protected Call.CallType mType;
    private String matchCallType;
    protected String mRtcJid;
    protected String mRtcMsg;
    private String target;
    private String transmitParam = null;
    /**
     * Written as "true" or "false" on every SessionRequest and RMidCheck, so the default sends
     * "false" rather than omitting the attribute.
     */
    private boolean isSpecialCall = false;
    /**
     * Sent as recharge_type only on SessionRequest and RMidCheck, and stays "server" unless
     * setRechargeType changes it.
     */
    protected String rechargeType = "server";
    
    public BaseRtcInfo() {
        super("vhub", "vshow:vhub");
        // initFullJId is called before fullFromJid is read, and that JID becomes the sender of
        // every instance.
        XMPPIQManager.share().initFullJId();
        setFrom(XMPPIQManager.share().fullFromJid);
        setTo(XMPPManager.shared().getVideoServiceName());
    }
    
    public BaseRtcInfo(final Call call, final String mAction) {
        this();
        // IP and region describe the local device, not the Call. Region falls back to "" when
        // there is no current user, so an empty region attribute is still written.
        this.mIp = XMPPCallManager.shared().getClientIP();
        final User currentUser = StringUtils.getCurrentUser();
        this.mRegion = "";
        if (currentUser != null) {
            this.mRegion = currentUser.getCountryCode();
        }
        this.mCaller = call.getCaller();
        this.mCallee = call.getCallee();
        this.mType = call.getCallType();
        this.mStreams = call.getStreams();
        this.mSourceType = call.getSourceType();
        // matchId is copied only for match sources, the same test the serializer applies before
        // writing it. For other sources mMatchId stays null.
        if ("match".equals(this.mSourceType) || TextUtils.equals(this.mSourceType, "match_flash")) {
            this.mMatchId = call.getMatchId();
        }
        // A null or empty sid is normalized to "", so the sid attribute is always written, as
        // sid="" when the Call has none.
        if (TextUtils.isEmpty(call.getSid())) {
            this.mSid = "";
        }
        else {
            this.mSid = call.getSid();
        }
        this.mAction = mAction;
        // add_on carries a one-key JSON object, e.g. call_source "X" gives {"call_source":"X"}. If
        // put throws, mAddon stays null and no add_on attribute is written.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("call_source", call.getCallSource());
            this.mAddon = jsonObject.toString();
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Each transmit param is copied into one JSON object. For example, string values matchId=7
        // and isFriend=1 become {"matchId":"7","isFriend":"1"}, in no fixed key order.
        final JSONObject jsonObject2 = new JSONObject();
        try {
            for (final String s : call.getTransmitParam().keySet()) {
                jsonObject2.put(s, call.getTransmitParam().get(s));
            }
        }
        catch (JSONException ex2) {
            ex2.printStackTrace();
        }
        // This runs after the catch, so if a put throws partway, the keys copied before the
        // failure are still stored and sent.
        this.setTransmitParam(jsonObject2.toString());
    }
    
    public String getAction() {
        return this.mAction;
    }
    
    public Call.CallStreams getCallStream() {
        return this.mStreams;
    }
    
    public Call.CallType getCallType() {
        return this.mType;
    }
    
    public String getCallee() {
        return this.mCallee;
    }
    
    public String getCaller() {
        return this.mCaller;
    }
    
    /**
     * Attributes must all be appended before rightAngleBracket, after which the builder is inside
     * the vhub element and can only take children. mAction must be non-null by now because it is
     * dereferenced when choosing the child element.
     */
    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQ.IQChildElementXmlStringBuilder iqChildElementXmlStringBuilder) {
        iqChildElementXmlStringBuilder.optAttribute("action", this.mAction);
        iqChildElementXmlStringBuilder.optAttribute("sid", this.mSid);
        iqChildElementXmlStringBuilder.optAttribute("callee", this.mCallee);
        iqChildElementXmlStringBuilder.optAttribute("caller", this.mCaller);
        String string;
        // A null type or stream set becomes "", so these attributes are written empty instead of
        // being dropped as a null would be.
        if (this.mType == null) {
            string = "";
        }
        else {
            string = this.mType.toString();
        }
        iqChildElementXmlStringBuilder.optAttribute("type", string);
        String string2;
        if (this.mStreams == null) {
            string2 = "";
        }
        else {
            string2 = this.mStreams.toString();
        }
        iqChildElementXmlStringBuilder.optAttribute("streams", string2);
        iqChildElementXmlStringBuilder.optAttribute("ip", this.mIp);
        iqChildElementXmlStringBuilder.optAttribute("region", this.mRegion);
        iqChildElementXmlStringBuilder.optAttribute("target", this.target);
        // rejectType goes out only on CallReject, even if it was set for another action.
        if (TextUtils.equals(this.mAction, "CallReject")) {
            iqChildElementXmlStringBuilder.optAttribute("rejectType", this.rejectType);
        }
        // For example, an RMidCheck from source "match" gets recharge_type, sourceType, matchId,
        // callerMatchType and specialCall. A SessionRequest from any other source gets
        // recharge_type, sourceType and specialCall.
        if (TextUtils.equals(this.mAction, "SessionRequest") || TextUtils.equals(this.mAction, "RMidCheck")) {
            iqChildElementXmlStringBuilder.optAttribute("recharge_type", this.rechargeType);
            iqChildElementXmlStringBuilder.optAttribute("sourceType", this.mSourceType);
            if ("match".equals(this.mSourceType) || TextUtils.equals(this.mSourceType, "match_flash")) {
                iqChildElementXmlStringBuilder.optAttribute("matchId", this.mMatchId);
            }
            if (TextUtils.equals(this.mAction, "RMidCheck")) {
                iqChildElementXmlStringBuilder.optAttribute("callerMatchType", this.matchCallType);
            }
            iqChildElementXmlStringBuilder.optAttribute("specialCall", String.valueOf(this.isSpecialCall));
        }
        // Client identity comes from the app's own package on every IQ, not from the osType,
        // pkgName and versionCode fields.
        final Context context = XMPPManager.shared().getContext();
        iqChildElementXmlStringBuilder.optAttribute("os", "android");
        iqChildElementXmlStringBuilder.optAttribute("pkgName", context.getPackageName());
        iqChildElementXmlStringBuilder.optAttribute("version", String.valueOf(XMPPCallManager.shared().getVersionCode(context)));
        iqChildElementXmlStringBuilder.optAttribute("add_on", this.mAddon);
        iqChildElementXmlStringBuilder.optAttribute("transmitParam", this.transmitParam);
        // Closes the vhub start tag, so every attribute must be added above this point.
        iqChildElementXmlStringBuilder.rightAngleBracket();
        // At most one child element follows, picked by action. Any other action leaves vhub with
        // no children.
        if (this.mAction.equals("WebRTCContent")) {
            iqChildElementXmlStringBuilder.halfOpenElement("rtcnode");
            iqChildElementXmlStringBuilder.optAttribute("rtcjid", this.mRtcJid);
            iqChildElementXmlStringBuilder.optAttribute("rtcmessage", this.mRtcMsg);
            // rtcmsgno is always written, as "0" when setmRtcMsgNo was never called, because the
            // int is converted unconditionally.
            iqChildElementXmlStringBuilder.optAttribute("rtcmsgno", String.valueOf(this.mRtcMsgNo));
            iqChildElementXmlStringBuilder.rightAngleBracket();
            iqChildElementXmlStringBuilder.closeElement("rtcnode");
        }
        else if (this.mAction.equals("Recognition")) {
            iqChildElementXmlStringBuilder.halfOpenElement("face");
            iqChildElementXmlStringBuilder.optAttribute("facehas", this.mFaceHas);
            iqChildElementXmlStringBuilder.rightAngleBracket();
            iqChildElementXmlStringBuilder.closeElement("face");
        }
        else if ("VipChat".equals(this.mAction)) {
            iqChildElementXmlStringBuilder.halfOpenElement("node");
            // VipChat carries the node action, the isSupport flag and the result that
            // isVipCallAccept compares with "accept". Any of these that are null are omitted.
            iqChildElementXmlStringBuilder.optAttribute("action", this.mNodeAction);
            iqChildElementXmlStringBuilder.optAttribute("isSupport", this.mIsSupport);
            iqChildElementXmlStringBuilder.optAttribute("result", this.mNodeResult);
            iqChildElementXmlStringBuilder.rightAngleBracket();
            iqChildElementXmlStringBuilder.closeElement("node");
        }
        else if (this.mAction.equals("Transmit")) {
            iqChildElementXmlStringBuilder.halfOpenElement("node");
            // The Transmit node carries only the transmit action.
            iqChildElementXmlStringBuilder.optAttribute("action", this.mTransmitAction);
            "chatCancel".equals(this.mAction);
            iqChildElementXmlStringBuilder.rightAngleBracket();
            iqChildElementXmlStringBuilder.closeElement("node");
        }
        else if (this.mAction.equals("RTransmit")) {
            iqChildElementXmlStringBuilder.halfOpenElement("node");
            iqChildElementXmlStringBuilder.optAttribute("action", this.mTransmitAction);
            // isShowing is attached only when the transmit action is faceDetect.
            if ("faceDetect".equals(this.mTransmitAction)) {
                iqChildElementXmlStringBuilder.optAttribute("isShowing", this.mIsShowing);
            }
            iqChildElementXmlStringBuilder.rightAngleBracket();
            iqChildElementXmlStringBuilder.closeElement("node");
        }
        // Returns the same builder it was given, now holding the vhub content.
        return iqChildElementXmlStringBuilder;
    }
    
    public String getMatchCallType() {
        return this.matchCallType;
    }
    
    public String getNodeAction() {
        return this.mNodeAction;
    }
    
    public String getNodeResult() {
        return this.mNodeResult;
    }
    
    public String getRechargeType() {
        return this.rechargeType;
    }
    
    public String getRejectType() {
        return this.rejectType;
    }
    
    public String getSid() {
        return this.mSid;
    }
    
    public String getTarget() {
        return this.target;
    }
    
    public String getTransmitAction() {
        return this.mTransmitAction;
    }
    
    public String getTransmitParam() {
        return this.transmitParam;
    }
    
    public String getmRtcJid() {
        return this.mRtcJid;
    }
    
    public String getmRtcMsg() {
        return this.mRtcMsg;
    }
    
    public int getmRtcMsgNo() {
        return this.mRtcMsgNo;
    }
    
    /**
     * True only for exactly "yes". Null, "", "no" or any other string gives false.
     */
    public boolean isFaceHas() {
        return !TextUtils.isEmpty(this.mFaceHas) && this.mFaceHas.equals("yes");
    }
    
    /**
     * Uses the same rule as isFaceHas, so a raw string set through the String overload counts only
     * if it is exactly "yes".
     */
    public boolean isShowing() {
        return "yes".equals(this.mIsShowing);
    }
    
    public boolean isSupport() {
        return "yes".equals(this.mIsSupport);
    }
    
    /**
     * True only when the node result is exactly "accept", compared case-sensitively.
     */
    public boolean isVipCallAccept() {
        return "accept".equals(this.mNodeResult);
    }
    
    public void setAction(final String mAction) {
        this.mAction = mAction;
    }
    
    public void setCallStream(final Call.CallStreams mStreams) {
        this.mStreams = mStreams;
    }
    
    public void setCallType(final Call.CallType mType) {
        this.mType = mType;
    }
    
    public void setCallee(final String mCallee) {
        this.mCallee = mCallee;
    }
    
    public void setCaller(final String mCaller) {
        this.mCaller = mCaller;
    }
    
    /**
     * Stores "yes" or "no", the forms that the facehas attribute and isFaceHas use.
     */
    public void setFaceHas(final boolean b) {
        if (b) {
            this.mFaceHas = "yes";
        }
        else {
            this.mFaceHas = "no";
        }
    }
    
    /**
     * Stores the value as given. Anything other than "yes" reads back as false from isShowing and
     * is still sent as isShowing on faceDetect.
     */
    public void setIsShowing(final String mIsShowing) {
        this.mIsShowing = mIsShowing;
    }
    
    public void setIsShowing(final boolean b) {
        if (b) {
            this.mIsShowing = "yes";
        }
        else {
            this.mIsShowing = "no";
        }
    }
    
    public void setIsSupport(final String mIsSupport) {
        this.mIsSupport = mIsSupport;
    }
    
    public void setIsSupport(final boolean b) {
        if (b) {
            this.mIsSupport = "yes";
        }
        else {
            this.mIsSupport = "no";
        }
    }
    
    /**
     * Sent as callerMatchType only when the action is RMidCheck.
     */
    public void setMatchCallType(final String matchCallType) {
        this.matchCallType = matchCallType;
    }
    
    public void setNodeAction(final String mNodeAction) {
        this.mNodeAction = mNodeAction;
    }
    
    public void setNodeResult(final String mNodeResult) {
        this.mNodeResult = mNodeResult;
    }
    
    public void setOsType(final String osType) {
        this.osType = osType;
    }
    
    public void setPkgName(final String pkgName) {
        this.pkgName = pkgName;
    }
    
    public void setRechargeType(final String rechargeType) {
        this.rechargeType = rechargeType;
    }
    
    public void setRejectType(final String rejectType) {
        this.rejectType = rejectType;
    }
    
    public void setSid(final String mSid) {
        this.mSid = mSid;
    }
    
    public void setSpecialCall(final boolean isSpecialCall) {
        this.isSpecialCall = isSpecialCall;
    }
    
    /**
     * Written as the target attribute for every action whenever it is non-null.
     */
    public void setTarget(final String target) {
        this.target = target;
    }
    
    /**
     * Used as the node child's action attribute for Transmit and RTransmit only.
     */
    public void setTransmitAction(final String mTransmitAction) {
        this.mTransmitAction = mTransmitAction;
    }
    
    /**
     * Replaces the JSON string that the Call constructor built, and the value is written
     * unchanged.
     */
    public void setTransmitParam(final String transmitParam) {
        this.transmitParam = transmitParam;
    }
    
    public void setVersionCode(final String versionCode) {
        this.versionCode = versionCode;
    }
    
    /**
     * The rtc fields reach the wire only inside the rtcnode child of a WebRTCContent IQ.
     */
    public void setmRtcJid(final String mRtcJid) {
        this.mRtcJid = mRtcJid;
    }
    
    public void setmRtcMsg(final String mRtcMsg) {
        this.mRtcMsg = mRtcMsg;
    }
    
    public void setmRtcMsgNo(final int mRtcMsgNo) {
        this.mRtcMsgNo = mRtcMsgNo;
    }
}
