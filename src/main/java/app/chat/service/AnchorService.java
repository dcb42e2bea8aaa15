package app.chat.service;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import di.b_2;
import di.p_2;

import app.chat.model.AnchorCategory;
import app.chat.model.AnchorHideType;
import app.chat.model.AnchorInfo;
import app.chat.model.FollowPage;
import app.chat.model.MatchResult;
import app.chat.model.PaidUser;

import java.util.List;

public interface AnchorService {
   b_2 sendAnchorGift(String giftId, String anchorId, String roomId, String prefix, String dollarId);

   b_2 reportYou(String reason, int source, String reason_disc, String reason_code);

   b_2 reportMonitor(String scene, String monitor, String reason, String roomId, int score, String userId, String reason_disc, String auditor, String uid, String anchor);

   b_2 getQueryReportMonitorIQ();

   b_2 followSomeone(String onlineId);

   b_2 unFollowSomeone(String user_id);

   b_2 sendCallbackReply(String type, String callbackId, boolean accept, String reason);

   b_2 disEnablePush();

   b_2 enablePush(String deviceId, String deviceToken, String imei, int queue);

   p_2<FollowPage> getFollowerList(int page, int pageCount);

   p_2<FollowPage> getFollowingList(int page, int pageCount);

   /**
    * lat and lng are int, so fractional coordinates must be converted by the caller; age is a list
    * of strings.
    */
   p_2<MatchResult> matchUsers(String mainOnlineId, String mainGender, String targetGender, List<String> age, int lat, int lng, int frozenTime, int regionalId, boolean needLock, int freeMatchAccount, int vipExclusive, String uiLanguage, int rechargeAmount, String matchIdentity, boolean agencyDrainage);

   p_2<List<WorkReport>> getWorkReport(String auditor, String ranking);

   p_2<List<AnchorInfo>> getAnchorList(AnchorCategory category, String sort, String keyword);

   /**
    * Takes a list of ids, whereas getAnchorVideo takes its ids as one String.
    */
   p_2<List<AnchorInfo>> getAnchorStatus(List<String> ids);

   p_2<List<AnchorVideoInfo>> getAnchorVideo(String ids);

   b_2 matchCancel(String whoId);

   p_2<List<AnchorHideType>> getAnchorHideType(String hideVideo);

   /**
    * Applies the whole list for one username in a single call.
    */
   b_2 setAnchorHideType(String username, List<AnchorHideType> list);

   b_2 updateAnchorVideo(List<AnchorVideoInfo> list);

   p_2<androidx.activity.n_2> getFollowCount();

   p_2<List<PaidUser>> getPaidUsers(String anchorId);

   p_2<String> purchaseVideo(String videoId, String anchorId);
}
