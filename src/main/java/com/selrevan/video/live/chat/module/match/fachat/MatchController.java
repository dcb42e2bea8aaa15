/*
 * Runs one round of random video matching. startMatching asks the anchor service for a match, and
 * each result it emits is posted to the main thread and passed to onMatchEvent. That method clears
 * pending fragment messages and drops results that conflict with the current state or come from a
 * blocked user. While matchState is MATCHING, it then builds a Call through startCall and hands it
 * to the listener, ends the round on timeout, or opens the low-coins dialog. The matched flag,
 * matchState, filterType and matchStartTime are shared by all these paths and feed the analytics
 * reports.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.os.Handler;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;

import app.analytics.EventReporter;
import params.EventParams;
import io.reactivex.disposables.Disposable;
import events.MatchEventType;
import app.live.media.CallState;
import app.match.MatchResult;
import prefs.PreferenceStore;
import app.session.AccountHelper;
import app.session.SessionManager;
import io.reactivex.Observer;
import runtime.internal.StringUtils;
import user.identity.ServiceProvider;

public final class MatchController {

    /**
     * Always cast to FaChatMatchFragment before use, so it must be one; when null, the UI
     * callbacks are skipped but call cancels and reports still go out.
     */
    public MatchListener listener;
    public final Handler mainHandler = new Handler();
    public Disposable subscription;
    /**
     * Set true on the first successful result and cleared by startMatching; once true,
     * handleConflictMatch makes onMatchEvent stop for every later result.
     */
    public boolean matched;
    public String filterType;
    public String sessionId;
    /**
     * Epoch millis at the start of the round; this class only reads it, as the base for the
     * elapsed time in each process-result report.
     */
    public long matchStartTime;
    /**
     * Kept across calls, so keys put by earlier successes or errors also go out with later match
     * events.
     */
    public final EventParams eventParams = new EventParams();
    /**
     * This class only reads it: MATCHING lets results through, and NORMAL makes every result count
     * as a conflict.
     */
    public CallState matchState;

    public MatchController(MatchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true and cancels the match when the peer's jid is on the block list, so onMatchEvent
     * never starts a call with a blocked user.
     */
    public final boolean handleBlockedUser(MatchResult matchResult) {
        boolean blocked = false;
        String matchJid = matchResult.jid;
        if (!TextUtils.isEmpty(matchJid)) {
            try {
                // An exception from the block lookup is logged, and the user is then treated as
                // not blocked.
                blocked = StringUtils.blocking().isBlocked(matchJid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (blocked) {
            if (listener != null) {
                Handler handler = ((FaChatMatchFragment) listener).handler;
                // Message 1006 carries "match_videochat_over" to the fragment's handler, the same
                // message sent on a timeout.
                handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
            }
            String myJid = StringUtils.getCurrentUser().getEntityID();
            String callerJid = matchResult.callerJid;
            Call call = new Call(myJid, matchResult.jid, Call.CallType.MATCH,
                    Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(matchResult.matchId);
            // Both branches send the same cancel 500 ms later on mainHandler; they differ only in
            // the role stamped on the call, chosen by whether this user is the caller. A null
            // myJid counts as callee.
            if (myJid != null && myJid.equals(callerJid)) {
                call.setCallRole(Call.CallRole.CALLER);
                mainHandler.postDelayed(() -> XMPPCallManager
                        .shared().sendMatchCallCancel(call, matchResult.targetFullJid), 500);
            } else {
                call.setCallRole(Call.CallRole.CALLEE);
                mainHandler.postDelayed(() -> XMPPCallManager
                        .shared().sendMatchCallCancel(call, matchResult.targetFullJid), 500);
            }
            EventReporter.reportMatchingProcessResult(false,
                    System.currentTimeMillis() - matchStartTime, matchResult.jid, filterType, "blockUser",
                    matchResult.userType == MatchResult.MatchUserType.robot, matchResult.extra, String.valueOf(matchState));
            // True tells onMatchEvent to stop before sessionId is stored or any call is built.
            return true;
        }
        return false;
    }

    /**
     * Returns true when a result must be ignored because a match already exists or the state is
     * NORMAL. For a success arriving at such a time, it reports a cancel by role and, for a
     * non-anchor peer where this side is the caller, sends the peer a match-call cancel. Example:
     * matched is true and a success from an anchor arrives, so "anchor" is reported, then
     * "confictMatch", and true is returned.
     */
    public final boolean handleConflictMatch(MatchResult matchResult) {
        // A result is only expected while matching and before a match was made
        if (!matched && matchState == CallState.MATCHING) {
            // Both operands are false here, so this always returns false and onMatchEvent carries
            // on.
            return matched || matchState == CallState.NORMAL;
        }

        // A null status or type becomes an empty string, so these two fields are never null.
        String resultTypeStr = matchResult.status != null ? matchResult.status.toString() : "";
        String rtcTypeStr = matchResult.userType != null ? matchResult.userType.toString() : "";

        EventParams args = new EventParams();
        args.put("resultType", resultTypeStr);
        args.put("rtcType", rtcTypeStr);
        args.put("jid", matchResult.jid);
        args.put("mid", matchResult.matchId);

        // Only a success has to be undone; every other status falls through to the return below
        // without a report.
        if (matchResult.status == MatchResult.MatchStatus.success) {
            if (matchResult.userType == MatchResult.MatchUserType.anchor) {
                EventReporter.reportTransmitChatCancel("anchor", args);
            } else {
                String callerJid = matchResult.callerJid;
                String myJid = StringUtils.getCurrentUser().getEntityID();
                if (myJid != null && myJid.equals(callerJid)) {
                    Call call = new Call(myJid, matchResult.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
                    call.setMatchId(matchResult.matchId);
                    call.setCallRole(Call.CallRole.CALLER);
                    EventReporter.reportTransmitChatCancel("caller", args);
                    // Unlike in handleBlockedUser, the cancel goes out at once rather than after
                    // 500 ms, and only the caller side sends it.
                    XMPPCallManager.shared().sendMatchCallCancel(call, matchResult.targetFullJid);
                } else {
                    EventReporter.reportTransmitChatCancel("callee", args);
                }
            }
            EventReporter.reportMatchingProcessResult(false,
                    System.currentTimeMillis() - matchStartTime, matchResult.jid, filterType, "confictMatch",
                    matchResult.userType == MatchResult.MatchUserType.robot, matchResult.extra, String.valueOf(matchState));
        }
        return matched || matchState == CallState.NORMAL;
    }

    /**
     * Synchronized, so two calls on this controller cannot interleave their updates of matched and
     * sessionId. The check order of conflict, then block, then status keeps a blocked or late peer
     * from reaching startCall.
     */
    public final synchronized void onMatchEvent(ServiceProvider sp) {
        MatchResult matchResult = (MatchResult) sp.storeProvider;

        if (listener != null) {
            FaChatMatchFragment fragment = (FaChatMatchFragment) listener;
            // Pending messages 1005 and 1008 are dropped on every event, before the null check, so
            // even an empty event cancels them.
            fragment.handler.removeMessages(1005);
            fragment.handler.removeMessages(1008);
        }

        if (matchResult == null) {
            return;
        }

        if (handleConflictMatch(matchResult)) {
            return;
        }

        if (handleBlockedUser(matchResult)) {
            return;
        }

        // sessionId and the presenter's peerJid are recorded for every result that passes both
        // checks, including timeout and paymentRequired ones.
        sessionId = matchResult.sessionId;
        try {
            if (listener != null) {
                UserProfile userProfile = UserProfile.convert((User) sp.configProvider);
                String peerJid = matchResult.jid;
                FaChatMatchFragment fragment = (FaChatMatchFragment) listener;
                // A null presenter is skipped, and any exception in this block is logged without
                // stopping processing.
                if (fragment.livePresenter != null) {
                    fragment.livePresenter.peerJid = peerJid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only MatchResult events go further; startMatching always builds its events with this
        // type.
        if ((MatchEventType) sp.contextProvider == MatchEventType.MatchResult) {
            if (matchState != CallState.MATCHING) {
                return;
            }
            if (matchResult.status == MatchResult.MatchStatus.success) {
                // matched is set before startCall, so any result handled afterwards is treated as
                // a conflict.
                matched = true;
                reportMatchSuccess(sp);
                startCall(matchResult);
            } else if (matchResult.status == MatchResult.MatchStatus.unMatched
                    && "timeout".equals(matchResult.reason)) {
                if (listener != null) {
                    FaChatMatchFragment fragment = (FaChatMatchFragment) listener;
                    Handler mHandler = fragment.handler;
                    mHandler.sendMessage(
                            mHandler.obtainMessage(1006, "match_videochat_over"));
                }
                EventReporter.reportMatchingProcessResult(false,
                        System.currentTimeMillis() - matchStartTime, matchResult.jid, filterType, "timeOut",
                        matchResult.userType == MatchResult.MatchUserType.robot, matchResult.extra, String.valueOf(matchState));
            } else if (matchResult.status == MatchResult.MatchStatus.unMatched && !TextUtils.isEmpty(matchResult.tip)) {
                if (listener != null) {
                    // no action for this case
                }
            } else if (matchResult.status == MatchResult.MatchStatus.paymentRequired) {
                if (listener != null) {
                    FaChatMatchFragment fragment = (FaChatMatchFragment) listener;
                    // requestFreeCall is asked again here, as startMatching does, before the
                    // dialog opens with the fragment's matchType.
                    SessionManager.getInstance().requestFreeCall();
                    fragment.showLowCoinsDialog(fragment.matchType, "payment_required");
                }
            }
        }
    }

    /**
     * Tracks event_match_success with the peer's gender and country from the user in
     * configProvider, the match id, and fixed values for its own OS and version; eventParams is
     * merged last, so its keys replace same-named base keys.
     */
    public final void reportMatchSuccess(ServiceProvider sp) {
        try {
            UserProfile matchProfile = UserProfile.convert((User) sp.configProvider);
            if (matchProfile != null) {
                String matchGender = matchProfile.getGenderStr();
                String matchCountry = matchProfile.getCountryCode();
                eventParams.put("match_gender", matchGender);
                eventParams.put("match_country", matchCountry);
            }
        } catch (Exception e) {
            // A failed profile conversion only leaves out gender and country; the event is still
            // sent.
            e.printStackTrace();
        }

        MatchResult result = (MatchResult) sp.storeProvider;
        String peerJid = result.jid;
        String mid = result.matchId;
        eventParams.put("match_mid", mid);

        // TextUtils.isEmpty(null) is true, so both target fields are always "unknown".
        String targetOs = TextUtils.isEmpty(null) ? "unknown" : null;
        String targetVersion = TextUtils.isEmpty(null) ? "unknown" : null;

        EventParams params = EventReporter.baseParams();
        params.put("user_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("match_jid", peerJid);
        params.put("own_os", "android");
        params.put("own_version", 13);
        params.put("target_os", targetOs);
        params.put("target_version", targetVersion);
        params.putAll(eventParams);
        EventReporter.trackEvent("event_match_success", params);

    }

    /**
     * What the controller hands to its listener: a match to connect (the call is built here; a
     * robot's with isByCall set, the side that dials with isByAge set) and the low-coins dialog
     * when the server answers paymentRequired.
     */
    public interface MatchListener {
        void onMatchFound(MatchResult result, Call call, boolean isByCall, boolean isByAge);

        void showLowCoinsDialog(String type, String source);
    }

    /**
     * Resets matched and requests a new round. Results count only if matchState is MATCHING when
     * they arrive, and elapsed times are measured from matchStartTime; this method sets neither.
     */
    public final void startMatching() {
        SessionManager.getInstance().requestFreeCall();
        matched = false;
        // A missing preference gives an empty ad channel.
        final String adChannel = PreferenceStore.getPreferences().getString("ad_channel_net_work", "");
        StringUtils.getAnchorService().matchUsers(
                LocaleSetter.getInstance().getLocale().getLanguage(),
                filterType, "", new ArrayList<>(),
                100, 100, 100, (int) AccountHelper.getInstance().getGemsBalance(),

                false, 13, DensityUtils.getVersionName(MiApp.instance), "com.example.video.live.chat",
                SessionManager.getInstance().isPaid() ? 1 : 0,
                adChannel,
                SessionManager.getInstance().isFreeCall()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object matchResponse) {
                MatchResult result = (MatchResult) matchResponse;
                // Reposted to mainHandler, so onMatchEvent runs on the main thread whatever thread
                // the response is emitted on.
                mainHandler.post(() -> {
                    ServiceProvider sp = new ServiceProvider(MatchEventType.MatchResult);
                    sp.storeProvider = result;
                    onMatchEvent(sp);
                });

            }

            @Override
            public void onError(Throwable e) {
                // Only reported: matched and matchState stay as they are, and error_reason stays
                // in eventParams for later events.
                String errorReason = e.toString();
                eventParams.put("error_reason", errorReason);
                EventParams params = EventReporter.baseParams();
                params.put("user_time", DensityUtils.formatTime(System.currentTimeMillis()));
                params.putAll(eventParams);
                EventReporter.trackEvent("event_match_error", params);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the Call by peer type, hands it to the listener, then reports success. Example: myJid
     * and callerJid both equal "u1" for a normal peer, so this side is CALLER, targets
     * targetFullJid, and onMatchFound gets isByCall false and isByAge true.
     */
    public final void startCall(MatchResult result) {

        String matchId = result.matchId;

        if (result.userType == MatchResult.MatchUserType.normal) {
            String callerJid = result.callerJid;
            String myJid = StringUtils.getCurrentUser().getEntityID();
            Call call = new Call(myJid, result.jid, Call.CallType.MATCH,
                    Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(matchId);
            call.putTransmitParam("filterType", filterType);
            call.putTransmitParam("matchId", matchId);
            if (myJid != null && myJid.equals(callerJid)) {
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(result.jid)));
                call.setCallRole(Call.CallRole.CALLER);
                call.setTargetFullJid(result.targetFullJid);
                if (listener != null) {
                    ((FaChatMatchFragment) listener).onMatchFound(result, call, false, true);
                }
            } else {
                // As callee, both the friend check and the target use the caller's full jid
                // instead of result.jid.
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(result.callerFullJid)));
                call.setTargetFullJid(result.callerFullJid);
                call.setCallRole(Call.CallRole.CALLEE);
                if (listener != null) {
                    ((FaChatMatchFragment) listener).onMatchFound(result, call, false, false);
                }
            }
        } else if (result.userType == MatchResult.MatchUserType.anchor
                || result.userType == MatchResult.MatchUserType.qc) {
            // Anchor and qc peers are always called as P2P with this side as CALLER, whatever
            // callerJid holds.
            Call call = new Call(StringUtils.getCurrentUser().getEntityID(), result.jid,
                    Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(matchId);
            call.setCallRole(Call.CallRole.CALLER);
            call.putTransmitParam("filterType", filterType);
            call.putTransmitParam("matchId", matchId);
            call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(result.jid)));
            if (listener != null) {
                ((FaChatMatchFragment) listener).onMatchFound(result, call, false, true);
            }
        } else if (result.userType == MatchResult.MatchUserType.robot) {
            // A robot call gets no role and no isFriend param; isByCall true marks it as a robot
            // for the listener.
            Call call = new Call(StringUtils.getCurrentUser().getEntityID(), result.jid,
                    Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(result.matchId);
            call.putTransmitParam("filterType", filterType);
            call.putTransmitParam("matchId", matchId);
            if (listener != null) {
                ((FaChatMatchFragment) listener).onMatchFound(result, call, true, false);
            }
        }
        // Reached for every userType, so a type that matches no branch, null included, still
        // reports success without a call.
        boolean isBot = result.userType == MatchResult.MatchUserType.robot;
        EventReporter.reportMatchingProcessResult(true,
                System.currentTimeMillis() - matchStartTime, result.jid, filterType, "normal",
                isBot, result.extra, String.valueOf(matchState));
    }

}
