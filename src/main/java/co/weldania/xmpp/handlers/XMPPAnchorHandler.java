package co.weldania.xmpp.handlers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

import app.chat.service.AnchorService;
import app.match.MatchResult;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.iq.AnchorIQ;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import models.AnchorFilter;
import models.AnchorInfo;
import models.FollowCount;
import models.FollowPage;
import models.PaidUser;
import models.ProfileItem;
import prefs.PreferenceStore;

/**
 * The anchor service over XMPP (hand-written replacement of the chat SDK's handler): each call is
 * an AnchorIQ to the server component that serves it (the component info's domains that
 * SessionManager.applyComponentInfo stores: xmpp_report_service, xmpp_follow_service, ...), named
 * by the call and carrying its arguments (strings as they are, other values as JSON); a call with
 * a value reads it from the JSON of the result IQ. An error reply, a timeout or a missing
 * connection or component fails the call.
 */
public class XMPPAnchorHandler implements AnchorService {

    static final String GIFT = "xmpp_gift_service";
    static final String REPORT = "xmpp_report_service";
    static final String FOLLOW = "xmpp_follow_service";
    static final String PUSH = "xmpp_push_service";
    static final String MATCH = "xmpp_match_service";
    static final String VIDEO = "xmpp_video_service";
    static final String ANCHOR_LIST = "xmpp_anchorlist_service";
    static final String ANCHOR_VIDEO = "xmpp_anchorvideo_service";

    private final XMPPManager manager;
    private final Gson gson = new Gson();

    public XMPPAnchorHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /**
     * Sends the call to the component stored under serviceKey and waits for its result IQ
     * (blocking). Arguments come as name, value pairs.
     */
    IQ send(String serviceKey, IQ.Type type, String action, Object... args) throws Exception {
        AbstractXMPPConnection connection = manager.getConnection();
        Jid service = JidCreate.fromOrNull(PreferenceStore.getInstance().getString(serviceKey));
        if (connection == null || !connection.isAuthenticated() || service == null) {
            throw new SmackException.NotConnectedException("no signed-in connection or " + serviceKey + " for " + action);
        }
        AnchorIQ request = new AnchorIQ(action);
        request.setType(type);
        request.setTo(service);
        for (int i = 0; i + 1 < args.length; i += 2) {
            Object value = args[i + 1];
            if (value != null) {
                request.putParam((String) args[i], value instanceof String ? (String) value : gson.toJson(value));
            }
        }
        return connection.createStanzaCollectorAndSend(request).<IQ>nextResultOrThrow();
    }

    private Completable call(String serviceKey, String action, Object... args) {
        return Completable.fromAction(() -> send(serviceKey, IQ.Type.set, action, args)).subscribeOn(Schedulers.io());
    }

    private <T> Observable<T> query(String serviceKey, Type resultType, String action, Object... args) {
        return Observable.fromCallable(() -> (T) gson.fromJson(((AnchorIQ) send(serviceKey, IQ.Type.get, action, args)).getJson(), resultType))
                .subscribeOn(Schedulers.io());
    }

    private static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    @Override
    public Completable sendAnchorGift(String giftId, String anchorId, String roomId, String prefix, String dollarId) {
        return call(GIFT, "sendAnchorGift", "giftId", giftId, "anchorId", anchorId, "roomId", roomId, "prefix", prefix, "dollarId", dollarId);
    }

    @Override
    public Completable reportYou(String reason, int source, String reason_disc, String reason_code) {
        return call(REPORT, "reportYou", "reason", reason, "source", source, "reason_disc", reason_disc, "reason_code", reason_code);
    }

    @Override
    public Completable reportMonitor(String scene, String monitor, String reason, String roomId, int score, String userId, String reason_disc, String auditor, String uid, String anchor) {
        return call(REPORT, "reportMonitor", "scene", scene, "monitor", monitor, "reason", reason, "roomId", roomId, "score", score,
                "userId", userId, "reason_disc", reason_disc, "auditor", auditor, "uid", uid, "anchor", anchor);
    }

    @Override
    public Completable getQueryReportMonitorIQ() {
        return call(REPORT, "queryReportMonitor");
    }

    @Override
    public Completable followSomeone(String onlineId) {
        return call(FOLLOW, "follow", "onlineId", onlineId);
    }

    @Override
    public Completable unFollowSomeone(String user_id) {
        return call(FOLLOW, "unfollow", "user_id", user_id);
    }

    @Override
    public Completable sendCallbackReply(String type, String callbackId, boolean accept, String reason) {
        return call(VIDEO, "callbackReply", "type", type, "callbackId", callbackId, "accept", accept, "reason", reason);
    }

    @Override
    public Completable disEnablePush() {
        return call(PUSH, "disablePush");
    }

    @Override
    public Completable enablePush(String deviceId, String deviceToken, String imei, int queue) {
        return call(PUSH, "enablePush", "deviceId", deviceId, "deviceToken", deviceToken, "imei", imei, "queue", queue);
    }

    @Override
    public Observable<FollowPage> getFollowerList(int page, int pageCount) {
        return query(FOLLOW, FollowPage.class, "followers", "page", page, "pageCount", pageCount);
    }

    @Override
    public Observable<FollowPage> getFollowingList(int page, int pageCount) {
        return query(FOLLOW, FollowPage.class, "following", "page", page, "pageCount", pageCount);
    }

    @Override
    public Observable<MatchResult> matchUsers(String mainOnlineId, String mainGender, String targetGender, List<String> age, int lat, int lng, int frozenTime, int regionalId, boolean needLock, int freeMatchAccount, String versionName, String uiLanguage, int rechargeAmount, String matchIdentity, boolean agencyDrainage) {
        return query(MATCH, MatchResult.class, "matchUsers", "mainOnlineId", mainOnlineId, "mainGender", mainGender, "targetGender", targetGender,
                "age", age, "lat", lat, "lng", lng, "frozenTime", frozenTime, "regionalId", regionalId, "needLock", needLock,
                "freeMatchAccount", freeMatchAccount, "versionName", versionName, "uiLanguage", uiLanguage, "rechargeAmount", rechargeAmount,
                "matchIdentity", matchIdentity, "agencyDrainage", agencyDrainage);
    }

    @Override
    public Observable<List<WorkReport>> getWorkReport(String auditor, String ranking) {
        return query(REPORT, listOf(WorkReport.class), "workReport", "auditor", auditor, "ranking", ranking);
    }

    @Override
    public Observable<List<AnchorInfo>> getAnchorList(AnchorFilter category, String sort, String keyword) {
        return query(ANCHOR_LIST, listOf(AnchorInfo.class), "anchorList", "category", category, "sort", sort, "keyword", keyword);
    }

    @Override
    public Observable<List<AnchorInfo>> getAnchorStatus(List<String> ids) {
        return query(ANCHOR_LIST, listOf(AnchorInfo.class), "anchorStatus", "ids", ids);
    }

    @Override
    public Observable<List<AnchorVideoInfo>> getAnchorVideo(String ids) {
        return query(ANCHOR_VIDEO, listOf(AnchorVideoInfo.class), "anchorVideo", "ids", ids);
    }

    @Override
    public Completable matchCancel(String whoId) {
        return call(MATCH, "matchCancel", "whoId", whoId);
    }

    @Override
    public Observable<List<ProfileItem>> getAnchorHideType(String hideVideo) {
        return query(ANCHOR_LIST, listOf(ProfileItem.class), "anchorHideType", "hideVideo", hideVideo);
    }

    @Override
    public Completable setAnchorHideType(String username, List<ProfileItem> list) {
        return call(ANCHOR_LIST, "setAnchorHideType", "username", username, "list", list);
    }

    @Override
    public Completable updateAnchorVideo(List<AnchorVideoInfo> list) {
        return call(ANCHOR_VIDEO, "updateAnchorVideo", "list", list);
    }

    @Override
    public Observable<FollowCount> getFollowCount() {
        return query(FOLLOW, FollowCount.class, "followCount");
    }

    @Override
    public Observable<List<PaidUser>> getPaidUsers(String anchorId) {
        return query(ANCHOR_VIDEO, listOf(PaidUser.class), "paidUsers", "anchorId", anchorId);
    }

    @Override
    public Observable<String> purchaseVideo(String videoId, String anchorId) {
        return query(ANCHOR_VIDEO, String.class, "purchaseVideo", "videoId", videoId, "anchorId", anchorId);
    }
}
