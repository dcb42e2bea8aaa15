/*
 * Declares the server calls for anchors, follows, reports, push registration, matching and paid
 * videos. Calls that report only success or failure return a Completable. Calls that bring back
 * data return an Observable of the result type, such as follower pages, anchor lists or a
 * MatchResult.
 */
package app.chat.service;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.match.MatchResult;
import models.AnchorFilter;
import models.AnchorInfo;
import models.FollowCount;
import models.FollowPage;
import models.PaidUser;
import models.ProfileItem;

import java.util.List;

public interface AnchorService {
   Completable sendAnchorGift(String giftId, String anchorId, String roomId, String prefix, String dollarId);

   Completable reportYou(String reason, int source, String reason_disc, String reason_code);

   Completable reportMonitor(String scene, String monitor, String reason, String roomId, int score, String userId, String reason_disc, String auditor, String uid, String anchor);

   Completable getQueryReportMonitorIQ();

   Completable followSomeone(String onlineId);

   Completable unFollowSomeone(String user_id);

   Completable sendCallbackReply(String type, String callbackId, boolean accept, String reason);

   Completable disEnablePush();

   Completable enablePush(String deviceId, String deviceToken, String imei, int queue);

   /**
    * page and pageCount select one page of followers; getFollowingList takes the same pair for
    * followed accounts.
    */
   Observable<FollowPage> getFollowerList(int page, int pageCount);

   Observable<FollowPage> getFollowingList(int page, int pageCount);

   /**
    * Sends the main user's id and gender, the target gender, an age list, integer coordinates and
    * account and client details, then emits the MatchResult.
    */
   Observable<MatchResult> matchUsers(String mainOnlineId, String mainGender, String targetGender, List<String> age, int lat, int lng, int frozenTime, int regionalId, boolean needLock, int freeMatchAccount, String versionName, String uiLanguage, int rechargeAmount, String matchIdentity, boolean agencyDrainage);

   Observable<List<WorkReport>> getWorkReport(String auditor, String ranking);

   Observable<List<AnchorInfo>> getAnchorList(AnchorFilter category, String sort, String keyword);

   /**
    * Takes ids as a list, while getAnchorVideo takes them as a single String.
    */
   Observable<List<AnchorInfo>> getAnchorStatus(List<String> ids);

   Observable<List<AnchorVideoInfo>> getAnchorVideo(String ids);

   Completable matchCancel(String whoId);

   Observable<List<ProfileItem>> getAnchorHideType(String hideVideo);

   Completable setAnchorHideType(String username, List<ProfileItem> list);

   Completable updateAnchorVideo(List<AnchorVideoInfo> list);

   Observable<FollowCount> getFollowCount();

   Observable<List<PaidUser>> getPaidUsers(String anchorId);

   /**
    * Emits a String result for buying one anchor's video.
    */
   Observable<String> purchaseVideo(String videoId, String anchorId);
}
