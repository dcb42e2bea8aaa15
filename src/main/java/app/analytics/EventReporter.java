/*
 * Builds analytics payloads for payment, billing, calling, matching, friend, gift, profile and
 * sign-in activity and hands them to one lazily created tracker. Most report methods start from
 * baseParams(), which stamps the current session's identity and pay state. Payment reports add the
 * fields of a payment Bundle through bundleParams(), and some reports use userBaseParams() for the
 * account's coins and VIP state. Others start from EventParams.of with two key/value pairs and do
 * not call baseParams(). Each method finishes by sending one named event through getTracker(), or
 * for a few short reports through EventLogger.logEvent. The purchase-value report sends at most
 * once when the server's log type is 1, using a stored preference flag.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;


import co.weldania.xmpp.webrtc.xmpp.Call;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.model.UnlockMessageModel;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.gson.JsonArray;

import notice.AnchorStatus;
import app.billing4.PurchaseResult;
import items.DemandGiftMessage;
import items.UserInfo;
import params.EventParams;
import prefs.PreferenceStore;
import app.session.AccountHelper;
import app.session.SessionManager;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static-only reporting facade; it keeps no fields of its own, and its only shared state is the
 * tracker singleton held in TimeIndexMap.instance plus the preference flag used by
 * reportLogPurchase.
 */
public final class EventReporter {
    /**
     * Sends a caller-built parameter map under the given event name with no shared fields added;
     * every other report method ends up here or calls getTracker().trackEvent directly, which has
     * the same effect.
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        getTracker().trackEvent(eventName, params);
    }

    /**
     * Sends an event that carries only the shared session fields from baseParams(), for events
     * that need no extra data.
     */
    public static void reportBaseEvent(String eventName) {
        getTracker().trackEvent(eventName, baseParams());
    }

    // Lazily creates the shared tracker instance.
    public static TimeIndexMap getTracker() {
        // The application instance is read outside the lock and is only used if the tracker has
        // not been created yet.
        MiApp app = MiApp.instance;
        TimeIndexMap tracker;
        // Locking on the TimeIndexMap class makes the null check and the construction one step, so
        // two threads reaching this at once do not each build a tracker.
        synchronized (TimeIndexMap.class) {
            if (TimeIndexMap.instance == null) {
                TimeIndexMap.instance = new TimeIndexMap(app);
            }
            // The instance is copied into a local inside the lock so the value returned is the one
            // checked or created there.
            tracker = TimeIndexMap.instance;
        }
        return tracker;
    }

    /**
     * Shared fields for most events: fixed channel and build labels plus the session's paid flag,
     * current jid and pay status; a new EventParams is built on each call, so callers may add to
     * it freely.
     */
    public static EventParams baseParams() {
        EventParams params = new EventParams();
        params.put("channel", "B1");
        params.put("version_name", "1.0.5951");
        params.put("version_code", 13);
        params.put("is_paid", SessionManager.getInstance().isPaid());
        params.put("user_jid", SessionManager.getCurrentJid());
        // pay_status is "free" when the session reports a free call and "paid" otherwise,
        // independent of the is_paid flag above.
        params.put("pay_status", SessionManager.getInstance().isFreeCall() ? "free" : "paid");
        return params;
    }

    /**
     * Copies the payment bundle's string extras into a new EventParams; with a null bundle the
     * result is empty, so callers can merge it unconditionally.
     */
    public static EventParams bundleParams(Bundle bundle) {
        EventParams params = new EventParams();
        if (bundle != null) {
            // bundle_id and package_name both read the bundle's "package_name" extra, so they
            // always carry the same value.
            params.put("bundle_id", bundle.getString("package_name"));
            params.put("channel_name", bundle.getString("channel_name"));
            params.put("channel_type", bundle.getString("channel_type"));
            params.put("orderId", bundle.getString("orderId"));
            params.put("package_name", bundle.getString("package_name"));
            params.put("sku", bundle.getString("sku"));
            params.put("source", bundle.getString("source"));
            params.put("root", bundle.getString("root"));
        }
        return params;
    }

    /**
     * Extends baseParams() with the account's coin balance and VIP state; both are added only when
     * the session has account info and that info has a user account, otherwise the event goes out
     * without them.
     */
    public static EventParams userBaseParams() {
        EventParams params = baseParams();
        // target_jid here is the current user's own jid; callers that report on another user put
        // their own target_jid afterwards.
        params.put("target_jid", SessionManager.getCurrentJid());
        VCProto.AccountInfo info = SessionManager.getInstance().getAccountInfo();
        if (info != null) {
            VCProto.UserAccount account = info.userAccount;
            if (account != null) {
                params.put("my_coins", account.gemsBalance);
                // The VIP flag is sent as the strings "yes" or "no" rather than a boolean.
                params.put("is_vip", account.isVip ? "yes" : "no");
            }
        }
        return params;
    }

    /**
     * Reports the outcome of loading payment channels: the channel argument fills "result" and
     * error fills "reason". When a response is present, its channels are listed as a JSON array
     * string.
     */
    public static void reportPaymentChannelLoadResult(String channel, String error, VCProto.PaymentChannelsV2Response response) {
        // Uses EventParams.of rather than baseParams(), so the shared session fields are not added
        // by this method.
        EventParams params = EventParams.of("result", channel, "reason", error);
        if (response != null) {
            // Starts empty so that if building the array throws, payment_channel is still sent, as
            // an empty string.
            String channelsStr = "";
            try {
                JsonArray array = new JsonArray();
                for (VCProto.PaymentChannel paymentChannel : response.channels) {
                    // Each entry is type and name joined by an underscore; a channel of type 2
                    // named "upi" becomes "2_upi", and two channels yield a string such as
                    // ["2_upi","1_card"].
                    array.add(paymentChannel.channelType + "_" + paymentChannel.channelName);
                }
                channelsStr = array.toString();
            } catch (Throwable e) {
            }
            // Only reached when a response exists; with a null response the event carries no
            // payment_channel key at all.
            params.put("payment_channel", channelsStr);
        }
        trackEvent("event_payment_channel_load_result", params);
    }

    /**
     * Order-creation outcome: the parameter named reason fills the "result" key and the one named
     * result fills "reason", with the bundle's payment fields merged after the shared ones.
     */
    public static void reportPaymentCreateOrderResult(String reason, String result, Bundle bundle, String errorDetail) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("result", reason);
        params.put("reason", result);
        params.put("error_detail", errorDetail);
        trackEvent("event_payment_create_order_result", params);
    }

    /**
     * Verification of a non-store payment: after the standard bundle fields, every extra in the
     * bundle is also copied under its own key as a string, followed by the current coin balance.
     */
    public static void reportOtherPaymentPurchaseVerify(String result, String error, Bundle bundle, String errorDetail) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("result", result);
        params.put("reason", error);
        params.put("error_detail", errorDetail);
        // Iterates the bundle directly, so this method needs a non-null bundle even though
        // bundleParams() tolerates null.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                // String.valueOf turns a null extra into the text "null", so each key present in
                // the bundle yields a value.
                params.put(key, String.valueOf(value));
            } catch (Exception e) {
            }
        }
        // Coin balance is read from AccountHelper at send time, so it reflects any credit already
        // applied by the verification.
        params.put("my_coins", AccountHelper.getInstance().getGemsBalance());
        trackEvent("event_other_payment_purchase_verify", params);
    }

    /**
     * Reports that the app needed for a payment is not installed; the sku argument is put after
     * the bundle fields under the same "sku" key.
     */
    public static void reportPaymentNotInstalledApp(Bundle bundle, String sku) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("sku", sku);
        trackEvent("event_payment_not_installed_app", params);
    }

    /**
     * Payment intent launch: besides the standard bundle fields, the launch type, URL type and
     * auto-launch flag are read from the same bundle, so the bundle must be non-null here.
     */
    public static void reportPaymentIntentLaunch(Bundle bundle) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("launch_type", bundle.getString("launch_type"));
        params.put("url_type", bundle.getString("url_type"));
        params.put("auto_launch", bundle.getString("auto_launch"));
        trackEvent("event_payment_intent_launch", params);
    }

    /**
     * Browser-based payment launch; autoLaunch is sent as the string "true" or "false" rather than
     * as a boolean.
     */
    public static void reportPaymentBrowserLaunch(Bundle bundle, String sku, String from, boolean autoLaunch) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("sku", sku);
        params.put("from", from);
        params.put("auto_launch", String.valueOf(autoLaunch));
        trackEvent("event_payment_browser_launch", params);
    }

    /**
     * Payment channel display failure with the shared fields, a reason and an error detail; no
     * bundle data is attached.
     */
    public static void reportPaymentChannelShowFailed(String reason, String error) {
        EventParams params = baseParams();
        params.put("reason", reason);
        params.put("error_detail", error);
        trackEvent("event_payment_channel_show_failed", params);
    }

    /**
     * Marks that the UPI success dialog was shown; the event carries only the shared and bundle
     * fields.
     */
    public static void reportUpiPaymentDialogShow(Bundle bundle) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        trackEvent("event_upi_payment_successful_dialog_show", params);
    }

    /**
     * Outcome of pulling a user-info token for payment: success becomes "success" or "failed"
     * under "result", and the result text goes under "reason".
     */
    public static void reportPaymentUserInfoTokenPullResult(Bundle bundle, String result, boolean success) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("result", success ? "success" : "failed");
        params.put("reason", result);
        trackEvent("event_payment_user_info_token_pull_result", params);
    }

    /**
     * Backup payment display outcome; the error argument is sent as "backup_channel" and isAuto as
     * a boolean.
     */
    public static void reportSparePaymentShowResult(boolean success, String reason, Bundle bundle, String error, boolean isAuto) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("result", success ? "success" : "failed");
        params.put("reason", reason);
        params.put("backup_channel", error);
        params.put("is_auto", isAuto);
        getTracker().trackEvent("event_spare_payment_show_result", params);
    }

    /**
     * Backup payment launch; the error argument fills "launch_source" and source fills
     * "backup_channel".
     */
    public static void reportSparePaymentLaunch(Bundle bundle, String error, String source, boolean isAuto) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("is_auto", isAuto);
        params.put("launch_source", error);
        params.put("backup_channel", source);
        getTracker().trackEvent("event_spare_payment_launch", params);
    }

    /**
     * Decides whether the purchase in the map has an sku the server asked not to log; returns
     * false when the map, response, blacklist or sku is missing, and true only on an exact sku
     * match.
     */
    public static boolean isLogPurchaseBlacklisted(Map<String, Object> map, VCProto.MainInfoResponse mainInfoResponse) {
        // The sku value is cast to String, so a non-string "sku" entry in the map throws a
        // ClassCastException here.
        String sku = map != null ? (String) map.get("sku") : null;
        // Empty and null sku both count as not blacklisted, so purchases without an sku are never
        // filtered out by this check.
        if (mainInfoResponse == null || mainInfoResponse.logPurchaseBlackList == null || TextUtils.isEmpty(sku)) {
            return false;
        }
        String[] logPurchaseBlackList = mainInfoResponse.logPurchaseBlackList;
        for (String entry : logPurchaseBlackList) {
            // Exact, case-sensitive comparison: with a blacklist of {"coins_100","coins_500"}, sku
            // "coins_500" returns true while "Coins_500" returns false.
            if (TextUtils.equals(entry, sku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Direct payment launch; the mode argument is written under the "sku" key after the bundle
     * fields.
     */
    public static void reportDirectLaunchPayment(String mode, String reason, Bundle bundle) {
        EventParams params = baseParams();
        params.putAll(bundleParams(bundle));
        params.put("sku", mode);
        params.put("reason", reason);
        trackEvent("event_direct_launch_payment", params);
    }

    /**
     * Authorization outcome; the channel argument is put under the "channel" key that baseParams()
     * also fills, and success is sent as a boolean.
     */
    public static void reportAuthorizeResult(String channel, String result, boolean success) {
        EventParams params = baseParams();
        params.put("channel", channel);
        params.put("result", success);
        params.put("reason", result);
        trackEvent("event_authorize_result", params);
    }

    /**
     * End-of-call report built from two seed pairs instead of baseParams(); the caller's extras
     * map, when non-null, is merged before the call-specific fields.
     */
    public static void reportExitCall(String source, String callSid, String result, boolean isVideoConnected, ConcurrentHashMap extras, String root, AnchorStatus anchorStatus, String videoType, boolean isUpgrade, String dialType) {
        EventParams params = EventParams.of("source", source, "status", result);
        params.put("is_video_connected", isVideoConnected);
        if (extras != null) {
            params.putAll(extras);
        }
        // A missing anchor status is reported as the string "unknown"; otherwise the status's
        // string form is sent.
        params.put("anchor_status", anchorStatus == null ? "unknown" : String.valueOf(anchorStatus));
        params.put("call_sid", callSid);
        params.put("root", root);
        params.put("videoType", videoType);
        params.put("is_upgrade", isUpgrade);
        params.put("dial_type", dialType);
        trackEvent("event_exit_call", params);
    }

    /**
     * Gift click from the user side: gift id, name and price come from the message item, which
     * must be non-null, and is_goddess is derived from the target jid.
     */
    public static void reportUserSendGiftClick(DemandGiftMessage chatMessageItem, String toJid, String source, String targetJid) {
        EventParams params = baseParams();
        params.put("gift_id", chatMessageItem.giftId);
        params.put("gift_name", chatMessageItem.propName);
        params.put("price", chatMessageItem.price);
        params.put("from_jid", SessionManager.getCurrentJid());
        params.put("to_jid", toJid);
        params.put("source", source);
        params.put("target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        trackEvent("event_user_click_send_gift_message", params);
    }

    /**
     * Cancel during connection: both the wait time and the real connecting time are sent as raw
     * longs, with a null anchor status reported as "unknown".
     */
    public static void reportUserConnectCancelClick(String starJid, long waitTime, long realConnectingTime, AnchorStatus anchorStatus, String root, String source) {
        EventParams params = baseParams();
        params.put("star_jid", starJid);
        params.put("wait_time_millis", waitTime);
        params.put("real_connecting_time", realConnectingTime);
        params.put("anchor_status", anchorStatus == null ? "unknown" : String.valueOf(anchorStatus));
        params.put("source", source);
        params.put("root", root);
        trackEvent("event_user_connect_click_cancel", params);
    }

    /**
     * Outcome of confirming a coin-deducting message. The friend fields follow the shared pattern:
     * a friend who is an anchor is "goddess", any other friend is "user", and a non-friend gets an
     * empty friend_type and "noFriend" state.
     */
    public static void reportSendMessageDeductConfirm(String targetJid, String reason, boolean result) {
        EventParams params = baseParams();
        params.put("result", result);
        params.put("source", "message");
        params.put("reason", reason);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        // isFriend and isAnchor are asked again for friend_state and is_goddess below, so each
        // lookup runs more than once per event.
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        trackEvent("event_send_message_deducting_coins_confirm_result", params);
    }

    /**
     * Block during a video chat: the shared fields and the account fields from userBaseParams()
     * are merged, then target_jid is set to the blocked user and the call duration is added.
     */
    public static void reportVideoChatUserBlocked(long duration, String targetJid) {
        EventParams params = baseParams();
        EventParams userBaseParams = userBaseParams();
        params.putAll(userBaseParams);
        params.put("target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("duration", duration);
        trackEvent("event_video_chat_user_blocked", params);
    }

    /**
     * The call's paid time ran out (VideoCallFragment2.onCallTimeUp); duration is the call's length
     * in seconds. Same keys as reportVideoChatUserBlocked.
     */
    public static void reportCountdownEnd(long duration, String targetJid) {
        // Built like the blocked-user report: shared fields plus coins and VIP from
        // userBaseParams(), then the other party as target_jid.
        EventParams params = baseParams();
        params.putAll(userBaseParams());
        params.put("target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("duration", duration);
        trackEvent("event_video_chat_countdown_end", params);
    }

    /**
     * Unlocking a paid message: price, id, target, category and URL come from the model, which
     * must be non-null, and result is "Success" or "Failure".
     */
    public static void reportUnlockMessageResult(UnlockMessageModel unlockMessageModel, boolean isSuccess, String result) {
        EventParams params = baseParams();
        params.put("price", unlockMessageModel.price);
        params.put("message_id", unlockMessageModel.messageId);
        params.put("targetJid", unlockMessageModel.targetJid);
        params.put("category", unlockMessageModel.category);
        params.put("url", unlockMessageModel.url);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("result", isSuccess ? "Success" : "Failure");
        // The reason is attached only on failure, so successful unlocks carry no reason key.
        if (!isSuccess) {
            params.put("reason", result);
        }
        trackEvent("event_unlock_message_result", params);
    }

    /**
     * Result of the unblock confirmation in the block list, with the current user under "jid" and
     * the unblocked user as target.
     */
    public static void reportBlockUnblockDialogClick(String jid, boolean success) {
        EventParams params = baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", jid);
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("result", success ? "Success" : "Failure");
        trackEvent("event_block_list_unblock_dialog_click_unblock_result", params);
    }

    /**
     * Auto-login triggered from a push message; the push data map is merged only when it is
     * non-null and has entries, and the reason argument fills "result".
     */
    public static void reportFcmAutoLoginResult(Map<String, String> map, String reason, String error) {
        EventParams baseParams = baseParams();
        if (map != null && !map.isEmpty()) {
            baseParams.putAll(map);
        }
        baseParams.put("result", reason);
        baseParams.put("error_reason", error);
        trackEvent("event_fcm_call_auto_login_result", baseParams);
    }

    /**
     * Adds "type" to the caller's own EventParams object before merging it into the shared fields,
     * so the caller's instance is changed by this call.
     */
    public static void reportTransmitChatCancel(String result, EventParams params) {
        EventParams baseParams = baseParams();
        params.put("type", result);
        baseParams.putAll(params);
        trackEvent("event_transmit_chatcancel", baseParams);
    }

    /**
     * Cancel of a video chat connect: the parameter named phoneType is the target jid, used for
     * target_jid, is_goddess and the friend checks, while callPhoneType fills "phone_type".
     */
    public static void reportVideoChatConnectCancel(long duration, String phoneType, String source, String callPhoneType, String phoneSource, String price, boolean coinsEnough, String root) {
        EventParams params = baseParams();
        params.put("jid", SessionManager.getCurrentJid()); params.put("target_jid", phoneType);
        params.put("price", price);
        params.put("connect_time", duration);
        params.put("coins_enough", coinsEnough);
        params.put("is_goddess", UIHelper.isAnchor(phoneType));
        params.put("source", source);
        params.put("friend_state", UIHelper.isFriend(phoneType) ? "friend" : "noFriend");
        // Same friend_type rule as elsewhere: anchor friends are "goddess", other friends "user",
        // non-friends an empty string.
        if (UIHelper.isFriend(phoneType)) {
            params.put("friend_type", UIHelper.isAnchor(phoneType) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("phone_type", callPhoneType);
        params.put("phone_source", phoneSource);
        params.put("root", root);
        trackEvent("event_video_chat_connect_click_cancel", params);
    }

    /**
     * P2P call state report seeded with the reason and price. Parameter names do not match their
     * keys here: error fills "source", result is the target jid and source fills "root".
     */
    public static void reportP2pCall(String reason, boolean isEnd, Call call, AnchorStatus anchorStatus, String source, String error, String result, String price, String phoneSource, String phoneType, boolean isUpgrade, String dialType) {
        EventParams params = EventParams.of("result", reason, "price", price);
        // A missing call object yields an empty call_sid rather than omitting the key.
        params.put("call_sid", call == null ? "" : call.getSid());
        params.put("has_terminate", isEnd);
        // The anchor status object itself is stored here, not its string form and not the
        // "unknown" substitute used in other reports.
        params.put("anchor_is_idle", anchorStatus);
        // The local send time is formatted by DensityUtils.formatTime and travels with the event.
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("source", error);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", result);
        params.put("phone_source", phoneSource);
        params.put("friend_state", UIHelper.isFriend(result) ? "friend" : "noFriend");
        if (UIHelper.isFriend(result)) {
            params.put("friend_type", UIHelper.isAnchor(result) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("root", source);
        params.put("root", source);
        params.put("videoType", phoneType);
        params.put("is_upgrade", isUpgrade);
        params.put("dial_type", dialType);
        trackEvent("event_p2p_call", params);
    }

    /**
     * Gift send result: gift id, name, VIP flag, price and status come from the UserInfo, which
     * must be non-null with a non-null status, whose enum name becomes "result".
     */
    public static void reportSendGiftResult(String targetJid, String sourceName, UserInfo userInfo, String source, String phoneSource, String phoneType, String error, boolean isGodess, boolean isAlive) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("gift_type", phoneSource);
        baseParams.put("gift_id", userInfo.giftId);
        baseParams.put("gift_name", userInfo.propName);
        baseParams.put("source", sourceName);
        baseParams.put("is_vip", userInfo.giftVip);
        baseParams.put("price", userInfo.giftPrice);
        baseParams.put("result", userInfo.status.name());
        baseParams.put("source_page", source);
        baseParams.put("phone_source", phoneType);
        baseParams.put("match_type", error);
        if (UIHelper.isFriend(targetJid)) {
            baseParams.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            baseParams.put("friend_type", "");
        }
        baseParams.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        // The robot and alive flags are sent as strings here, whereas other reports send them as
        // booleans.
        baseParams.put("is_robot", String.valueOf(isGodess));
        baseParams.put("is_alive", String.valueOf(isAlive));
        trackEvent("event_send_gift_result", baseParams);
    }

    /**
     * Video chat connect outcome with the connect time in its raw long form and result as a
     * boolean.
     */
    public static void reportVideoChatConnectOutcome(long connectTime, String targetJid, String phoneSource, String phoneType, String price, String reason, boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("user_jid", SessionManager.getCurrentJid()); baseParams.put("target_jid", targetJid);
        baseParams.put("phone_source", phoneSource);
        baseParams.put("phone_type", phoneType);
        baseParams.put("price", price);
        baseParams.put("reason", reason);
        baseParams.put("connect_time", connectTime);
        baseParams.put("result", result);
        trackEvent("event_videochat_connect_result", baseParams);
    }

    /**
     * Reply to a fake story: jid is the target, replyType fills story_id and targetJid fills
     * reply_type, with the user's country attached.
     */
    public static void reportFalseStoryReply(int step, String jid, String replyType, String targetJid) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid()); baseParams.put("target_jid", jid);
        baseParams.put("story_id", replyType);
        baseParams.put("step", step);
        // Without a loaded profile the country is sent as the literal text "null", so the key is
        // present in every case.
        if (SessionManager.getInstance().userProfile != null) {
            baseParams.put("country", SessionManager.getInstance().userProfile.getCountryCode());
        } else {
            baseParams.put("country", "null");
        }
        baseParams.put("reply_type", targetJid);
        trackEvent("event_false_story_reply", baseParams);
    }

    /**
     * Matching outcome: result becomes "success" or "failed", while the isSuccess argument fills
     * is_robot, robot fills is_alive and roundId fills "state".
     */
    public static void reportMatchingProcessResult(boolean result, long matchTime, String targetJid, String root, String error, boolean isSuccess, boolean robot, String roundId) {
        EventParams baseParams = baseParams();
        baseParams.put("result", result ? "success" : "failed");
        baseParams.put("match_time", matchTime);
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("match_type", root);
        baseParams.put("reason", error);
        baseParams.put("is_robot", isSuccess);
        baseParams.put("is_alive", robot);
        baseParams.put("state", roundId);
        trackEvent("event_matching_process_result", baseParams);
    }

    /**
     * Profile edit outcome; the event holds only the shared fields and "Success" or "Failure".
     */
    public static void reportEditProfile(boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("result", result ? "Success" : "Failure");
        trackEvent("event_edit_profile", baseParams);
    }

    /**
     * Friendship formed: seeded with the result as "source" and phoneType as "phone_source";
     * reason is the target jid and the shared session fields are not added.
     */
    public static void reportBecomeFriend(String result, String reason, String matchType, String phoneType, boolean isSuccess, boolean robot, String roundId, String phoneSource, String friendReceive) {
        EventParams params = EventParams.of("source", result, "phone_source", phoneType);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("target_jid", reason);
        params.put("is_goddess", UIHelper.isAnchor(reason));
        params.put("is_robot", isSuccess);
        params.put("match_type", matchType);
        params.put("is_alive", robot);
        params.put("from", phoneSource);
        params.put("video_type", roundId);
        params.put("friend_receive", friendReceive);
        trackEvent("event_become_friend", params);
    }

    /**
     * Saved profile snapshot: returns without sending anything when the profile is null, otherwise
     * sends avatar, name, gender, birthday, about text, talent, country and welcome text.
     */
    public static void reportEditInformationSave(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        EventParams baseParams = baseParams();
        baseParams.put("result", "Success");
        // Gender code 1 maps to "M", 2 to "F" and any other value, including 0, to "?".
        String string = userProfile.getGender() == 1 ? "M" : userProfile.getGender() == 2 ? "F" : "?";
        // A missing birthday becomes an empty string; otherwise its formatted form is used.
        String birthday = userProfile.getBirthday() == null ? "" : userProfile.getBirthday().toFormatedString();
        baseParams.put("portrait", userProfile.getAvatarUrl());
        baseParams.put("name", userProfile.getName());
        baseParams.put("gender", string);
        baseParams.put("birthday", birthday);
        baseParams.put("about_me", userProfile.getAbout());
        baseParams.put("talent", userProfile.getTalent());
        baseParams.put("country", userProfile.getCountryCode());
        baseParams.put("welcome", userProfile.getWelcome());
        trackEvent("event_edit_information_save", baseParams);
    }

    /**
     * Shares the save event name with reportEditInformationSave; the fixed "Failure" result and
     * the reason are what tell the two apart.
     */
    public static void reportEditInformationFailure(String result) {
        EventParams baseParams = baseParams();
        baseParams.put("result", "Failure");
        baseParams.put("reason", result);
        trackEvent("event_edit_information_save", baseParams);
    }

    /**
     * Consume outcome from billing: a code of 0 means "Success" and any other code "Failure"; the
     * result's payload is sent as the token, or an empty string when it is null.
     */
    public static void reportBillingConsume(PurchaseResult reason, String result, String targetJid, String sourceType) {
        EventParams params = baseParams();
        params.put("result", reason.code == 0 ? "Success" : "Failure");
        Object token = reason.payload;
        params.put("token", token == null ? "" : token);
        params.put("source", result);
        params.put("target_jid", targetJid);
        params.put("source_type", sourceType);
        trackEvent("event_billing_consume", params);
    }

    /**
     * Server verification of a store purchase: "result" is "Success" only when a response exists
     * and its status is 1. A null response gives "Failure", an empty owner_type and desc
     * "null_response".
     */
    public static void reportBillingVerify(Purchase purchase, VCProto.IABVerifyResponse iABVerifyResponse, String source, String price, String currency, String root, String targetJid, String type, String sourceType, String sourceKind) {
        EventParams baseParams = baseParams();
        boolean success = iABVerifyResponse != null && iABVerifyResponse.status == 1;
        String ownerTypeName = "";
        baseParams.put("result", success ? "Success" : "Failure");
        if (iABVerifyResponse != null) {
            int ownerType = iABVerifyResponse.ownerType;
            // Owner type 1 maps to "current_user", 2 to "not_current_user", 3 to "no_master" and
            // any other code to a labeled number, so a code of 7 becomes "unknown_owner_type:7".
            if (ownerType == 1) {
                ownerTypeName = "current_user";
            } else if (ownerType == 2) {
                ownerTypeName = "not_current_user";
            } else if (ownerType != 3) {
                ownerTypeName = String.format(Locale.US, "unknown_owner_type:%d", Integer.valueOf(ownerType));
            } else {
                ownerTypeName = "no_master";
            }
        }
        baseParams.put("owner_type", ownerTypeName);
        // desc records the raw status, so a status of 1 is sent as "status:1"; Locale.US keeps the
        // digits in plain ASCII.
        baseParams.put("desc", iABVerifyResponse == null ? "null_response" : String.format(Locale.US, "status:%d", Integer.valueOf(iABVerifyResponse.status)));
        // Only the first product of the purchase is reported as the sku; a purchase with no
        // products sends no sku key.
        if (!purchase.getProducts().isEmpty()) {
            baseParams.put("sku", purchase.getProducts().get(0));
        }
        baseParams.put("token", purchase.getPurchaseToken());
        baseParams.put("orderId", purchase.getOrderId());
        baseParams.put("purchase_time", purchase.getPurchaseTime());
        baseParams.put("source", source);
        // Coin balance is read at send time so it shows the balance after any credit from this
        // verification.
        baseParams.put("my_coins", AccountHelper.getInstance().getGemsBalance());
        baseParams.put("price", price);
        baseParams.put("currency", currency);
        baseParams.put("root", root);
        baseParams.put("target_jid", targetJid);
        // Parameter names do not match keys here: type fills "story_id", sourceType fills "step"
        // and sourceKind fills "source_type".
        baseParams.put("story_id", type);
        baseParams.put("step", sourceType);
        baseParams.put("source_type", sourceKind);
        trackEvent("event_billing_verify", baseParams);
    }

    /**
     * Receipt of a fake story, with the same jid, story id, step and country handling as the reply
     * report plus a reason.
     */
    public static void reportFalseStoryReceive(int step, String jid, String type, String reason) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid()); baseParams.put("target_jid", jid);
        baseParams.put("story_id", type);
        baseParams.put("reason", reason);
        baseParams.put("step", step);
        // As in the reply report, a missing profile sends the text "null" for country.
        if (SessionManager.getInstance().userProfile != null) {
            baseParams.put("country", SessionManager.getInstance().userProfile.getCountryCode());
        } else {
            baseParams.put("country", "null");
        }
        trackEvent("event_false_story_receive", baseParams);
    }

    /**
     * Successful sign-in; the channel argument replaces the fixed channel that baseParams() puts
     * under the same key.
     */
    public static void reportSigninSuccess(String result) {
        EventParams baseParams = baseParams();
        baseParams.put("channel", result);
        baseParams.put("result", "success");
        trackEvent("event_signin_result", baseParams);
    }

    /**
     * Failed sign-in shares the event name with the success report but is built from two seed
     * pairs, so it carries no shared session fields.
     */
    public static void reportSigninFailure(String result, String reason) {
        EventParams params = EventParams.of("channel", result, "reason", reason);
        params.put("result", "failed");
        trackEvent("event_signin_result", params);
    }

    /**
     * Incoming friend request: reason is the requester's jid, isSuccess fills is_robot, robot
     * fills is_alive, roomType fills "from" and phoneType fills "video_type".
     */
    public static void reportReceivedAddFriendRequest(String result, String reason, String matchType, String phoneSource, String phoneType, String roomType, boolean isSuccess, boolean robot) {
        EventParams params = EventParams.of("source", result, "phone_source", phoneSource);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("target_jid", reason);
        params.put("is_goddess", UIHelper.isAnchor(reason));
        params.put("is_robot", isSuccess);
        params.put("match_type", matchType);
        params.put("from", roomType);
        params.put("is_alive", robot);
        params.put("video_type", phoneType);
        trackEvent("event_received_addfriend_request", params);
    }

    /**
     * Outgoing friend request; here the parameter names match their keys, and friendState is
     * passed through as given rather than derived.
     */
    public static void reportSendAddFriendRequest(String source, String targetJid, String matchType, String friendState, String phoneSource, String videoType, boolean isRobot, boolean isAlive) {
        EventParams params = EventParams.of("source", source, "target_jid", targetJid);
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("match_type", matchType);
        params.put("friend_state", friendState);
        params.put("phone_source", phoneSource);
        params.put("video_type", videoType);
        trackEvent("event_send_addfriend_request", params);
    }

    /**
     * Result of a sent friend request: isSuccess becomes "Success" or "Failure", voiceOrVideo
     * fills "reason" and phoneType fills "video_type".
     */
    public static void reportSendAddFriendResult(String result, String reason, String matchType, String phoneSource, String phoneType, String voiceOrVideo, boolean isSuccess, boolean robot, boolean isAlive) {
        EventParams params = EventParams.of("source", result, "target_jid", reason);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("is_goddess", UIHelper.isAnchor(reason));
        params.put("is_robot", robot);
        params.put("is_alive", isAlive);
        params.put("match_type", matchType);
        params.put("phone_source", phoneSource);
        params.put("result", isSuccess ? "Success" : "Failure");
        params.put("reason", voiceOrVideo);
        params.put("video_type", phoneType);
        trackEvent("event_send_addfriend_request_result", params);
    }

    /**
     * Accepting a friend request: matchType fills "phone_source", phoneSource fills "match_type",
     * phoneType fills "friend_receive" and voiceOrVideo fills "from".
     */
    public static void reportAddFriendAcceptResult(String result, String reason, String matchType, String phoneSource, String phoneType, String voiceOrVideo, boolean isSuccess, boolean robot, boolean isAlive) {
        EventParams params = EventParams.of("target_jid", reason, "source", result);
        params.put("phone_source", matchType);
        params.put("match_type", phoneSource);
        params.put("result", isSuccess);
        params.put("friend_receive", phoneType);
        // Friend state is looked up at send time, so after an accept it may already show the new
        // friendship.
        if (UIHelper.isFriend(reason)) {
            params.put("friend_type", UIHelper.isAnchor(reason) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(reason) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(reason));
        params.put("is_robot", robot);
        params.put("is_alive", isAlive);
        params.put("from", voiceOrVideo);
        trackEvent("event_addfriend_request_click_accept_result", params);
    }

    /**
     * Free match server response; the first argument fills "result" and the second "reason".
     */
    public static void reportFreeMatchRequestResult(String feelGoodName, String friendlyName) {
        EventParams baseParams = baseParams();
        baseParams.put("result", feelGoodName);
        baseParams.put("reason", friendlyName);
        trackEvent("event_request_free_match_server_result", baseParams);
    }

    /**
     * Card dislike; the jid argument carries the action taken, sent under "action".
     */
    public static void reportCardDislike(String targetJid, String jid) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("action", jid);
        trackEvent("event_card_dislike", baseParams);
    }

    /**
     * Connect failure, seeded with the caller's category as "source" and the reason; friend fields
     * are derived from the target jid and the connect time is a raw long.
     */
    public static void reportVideoChatConnectFailed(String callUserCategory, String reason, String phoneType, String targetJid, String phoneSource, String price, String callInSource, long connectTime, String root, String dialType) {
        EventParams params = EventParams.of("source", callUserCategory, "reason", reason);
        params.put("price", price);
        params.put("call_in_source", callInSource);
        params.put("phone_source", phoneSource);
        params.put("target_jid", targetJid);
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("connect_time", connectTime);
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("phone_type", phoneType);
        params.put("root", root);
        params.put("dial_type", dialType);
        trackEvent("event_videochat_connect_failed", params);
    }

    /**
     * Spot card data load: a type of 1 is reported as "success" and every other value, including 0
     * and negatives, as "failed".
     */
    public static void reportSpotCardDataResult(int type, String reason) {
        EventParams baseParams = baseParams();
        if (type == 1) {
            baseParams.put("result", "success");
        } else {
            baseParams.put("result", "failed");
        }
        baseParams.put("reason", reason);
        trackEvent("event_spot_card_data_get_result", baseParams);
    }

    /**
     * Like-me card display outcome; the jid argument is sent as the "reason".
     */
    public static void reportCardLikeMeShowResult(String targetJid, String jid, boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("result", result);
        baseParams.put("reason", jid);
        trackEvent("event_card_like_me_show_result", baseParams);
    }

    /**
     * Like-me data load; is_like is always TRUE in this event.
     */
    public static void reportCardLikeMeDataResult(boolean result, String jid, String reason) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", jid);
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("result", result);
        baseParams.put("reason", reason);
        baseParams.put("is_like", Boolean.TRUE);
        trackEvent("event_card_like_me_data_result", baseParams);
    }

    /**
     * Gift message click, seeded with the target and the root as "phone_source"; id and userName
     * fill the gift id and gift name.
     */
    public static void reportSendGiftMessageClick(long price, String targetJid, String root, String matchType, String id, String userName) {
        EventParams params = EventParams.of("target_jid", targetJid, "phone_source", root);
        params.put("match_type", matchType);
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("gift_id", id);
        params.put("price", price);
        params.put("gift_name", userName);
        trackEvent("event_send_gift_message_click", params);
    }

    /**
     * Billing dialog shown in a chatroom; the gift id is added only when one is given, so dialogs
     * without a gift send no gift_id key.
     */
    public static void reportChatroomBillingDialogShow(String id, String jid) {
        EventParams baseParams = baseParams();
        baseParams.put("source", jid);
        if (id != null) {
            baseParams.put("gift_id", id);
        }
        trackEvent("event_chatroom_billing_dialog_show", baseParams);
    }

    /**
     * Hang-up report: phoneSource fills "match_type", phoneType fills "source", root fills
     * "phone_source" and isGod fills "face_distinguish"; a null anchor status is sent as
     * "unknown".
     */
    public static void reportVideoHangup(String targetJid, String reason, long connectTime, AnchorStatus anchorIsIdle, String phoneSource, String phoneType, boolean isGod, String root, String dialType) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("reason", reason);
        baseParams.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            baseParams.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            baseParams.put("friend_type", "");
        }
        baseParams.put("duration", connectTime);
        baseParams.put("match_type", phoneSource);
        baseParams.put("source", phoneType);
        baseParams.put("phone_source", root);
        baseParams.put("anchor_status", anchorIsIdle == null ? "unknown" : String.valueOf(anchorIsIdle));
        baseParams.put("face_distinguish", isGod);
        baseParams.put("dial_type", dialType);
        trackEvent("event_video_hangup", baseParams);
    }

    /**
     * Short form that passes an empty roundId, which makes the full method leave the "source" key
     * out.
     */
    public static void reportChatroomSendMessage(String type, String isVip, String voiceOrVideo, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String chatId, int price, int remainInviteTimes) {
        reportChatroomSendMessage(type, isVip, voiceOrVideo, giftName, giftId, result, reason, myCoins, fromJid, chatId, price, remainInviteTimes, "");
    }

    /**
     * Chatroom message send, seeded with the type and VIP flag rather than baseParams();
     * voiceOrVideo fills "emoji_id" and chatId fills "to_jid".
     */
    public static void reportChatroomSendMessage(String type, String isVip, String voiceOrVideo, String giftName, String giftId, String result, String reason, long myCoins, String fromJid, String chatId, int price, int remainInviteTimes, String roundId) {
        EventParams baseParams = EventParams.of("type", type, "is_vip", isVip);
        baseParams.put("emoji_id", voiceOrVideo);
        baseParams.put("gift_name", giftName);
        baseParams.put("gift_id", giftId);
        baseParams.put("result", result);
        baseParams.put("reason", reason);
        baseParams.put("my_coins", myCoins);
        baseParams.put("from_jid", fromJid);
        baseParams.put("to_jid", chatId);
        baseParams.put("price", price);
        baseParams.put("remain_invite_times", remainInviteTimes);
        // The optional source is added only when roundId is neither null nor empty.
        if (!TextUtils.isEmpty(roundId)) {
            baseParams.put("source", roundId);
        }
        trackEvent("event_chatroom_send_message", baseParams);
    }

    /**
     * Camera capture failure with the target jid, its anchor flag, a boolean result and the
     * reason.
     */
    public static void reportCaptureFail(String targetJid, String reason, boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("result", result);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("reason", reason);
        trackEvent("event_capture_fail", baseParams);
    }

    /**
     * Outcome of receiving an automatic message, with the current user and the target both
     * recorded.
     */
    public static void reportAutoSendMsgResult(String targetJid, String reason, String source, boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("user_jid", SessionManager.getCurrentJid());
        baseParams.put("target_jid", targetJid);
        baseParams.put("result", result);
        baseParams.put("reason", reason);
        baseParams.put("source", source);
        trackEvent("event_receive_auto_send_msg_result", baseParams);
    }

    /**
     * A gift message shown during a video chat: the current user is the receiver ("to_jid") and
     * fromJid the sender; the message item must be non-null.
     */
    public static void reportVideoChatGiftMessageShow(DemandGiftMessage chatMessageItem, String fromJid, boolean success, String reason, String targetJid) {
        EventParams baseParams = baseParams();
        baseParams.put("gift_id", chatMessageItem.giftId);
        baseParams.put("gift_name", chatMessageItem.propName);
        baseParams.put("price", chatMessageItem.price);
        baseParams.put("from_jid", fromJid);
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("to_jid", SessionManager.getCurrentJid());
        baseParams.put("result", success ? "Success" : "Failure");
        baseParams.put("reason", reason);
        trackEvent("event_user_video_chat_gift_message_show", baseParams);
    }

    /**
     * Web message load; the parameter named roundId is the URL and result is the reason.
     */
    public static void reportWebMessageLoadResult(String roundId, String result, boolean success) {
        EventParams baseParams = baseParams();
        baseParams.put("result", success ? "Success" : "Failure");
        baseParams.put("url", roundId);
        baseParams.put("reason", result);
        getTracker().trackEvent("event_web_message_load_result", baseParams);
    }

    /**
     * Incoming call report: "source" is always "app_receiver" and the source argument goes to
     * "call_source".
     */
    public static void reportIncomingCall(boolean result, String source, String reason, Call call) {
        EventParams baseParams = baseParams();
        baseParams.put("result", result);
        baseParams.put("source", "app_receiver");
        baseParams.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        baseParams.put("call_source", source);
        baseParams.put("reason", reason);
        // Call details are added only with a call object; without one the event still sends the
        // result, time and reasons.
        if (call != null) {
            baseParams.put("phone_source", call.getGPhoneType());
            baseParams.put("call_sid", call.getSid());
            baseParams.put("callee_jid", call.getCallee());
            baseParams.put("caller_jid", call.getCaller());
            // getCallType() must be non-null when a call is given, because toString is called on
            // it.
            baseParams.put("call_type", call.getCallType().toString());
        }
        trackEvent("event_call_in", baseParams);
    }

    /**
     * Call-back outcome recorded with both the current user and the anchor jid.
     */
    public static void reportCallBackResult(String anchorJid, String reason, boolean result) {
        EventParams baseParams = baseParams();
        baseParams.put("user_jid", SessionManager.getCurrentJid());
        baseParams.put("anchor_jid", anchorJid);
        baseParams.put("result", result);
        baseParams.put("reason", reason);
        trackEvent("event_call_back_result", baseParams);
    }

    /**
     * New profile submission: gender 0 maps to "male" and any other value to "female"; userName
     * fills "birthday" and type fills "reason".
     */
    public static void reportPersonalInfoSubmission(int gender, boolean state, String userName, String type) {
        EventParams baseParams = baseParams();
        baseParams.put("result", state);
        baseParams.put("gender", gender == 0 ? "male" : "female");
        baseParams.put("birthday", userName);
        baseParams.put("reason", type);
        trackEvent("event_new_personal_information_submission", baseParams);
    }

    /**
     * Report dialog outcome, seeded with reason and extra rather than baseParams(); type fills
     * "source".
     */
    public static void reportDialogResult(boolean success, String reason, String extra, String targetJid, String type) {
        EventParams params = EventParams.of("reason", reason, "extra", extra);
        params.put("result", success ? "Success" : "Failure");
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("source", type);
        trackEvent("event_report_dialog_result", params);
    }

    /**
     * Confirming a paid friend call, with the target, its anchor flag and the price.
     */
    public static void reportFriendCallPayConfirm(long price, String targetJid) {
        EventParams baseParams = baseParams();
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("price", price);
        trackEvent("event_friendcall_pay_click_confirm", baseParams);
    }

    /**
     * Robot video load during matching: userName is the video URL and type the target jid, while
     * framework_err and impl_err are always sent as 0.
     */
    public static void reportMatchRobotLoadResult(boolean state, long loadTime, String userName, String type, boolean isAlive) {
        EventParams baseParams = baseParams();
        baseParams.put("load_time", loadTime);
        baseParams.put("video_url", userName);
        baseParams.put("result", state);
        baseParams.put("target_jid", type);
        baseParams.put("framework_err", 0);
        baseParams.put("impl_err", 0);
        baseParams.put("is_alive", isAlive);
        baseParams.put("friend_state", UIHelper.isFriend(type) ? "friend" : "noFriend");
        trackEvent("event_match_robot_load_result", baseParams);
    }

    /**
     * Rating dialog outcome; userName carries the typed text and type the reason.
     */
    public static void reportRatingDialogResult(int star, boolean state, String userName, String type) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("star", star);
        baseParams.put("text", userName);
        baseParams.put("result", state);
        baseParams.put("reason", type);
        trackEvent("event_rating_dialog_result", baseParams);
    }

    /**
     * Matching success data: userName is the matched jid and matchType the reason; media fields
     * and the like count are each added only when their part of the response exists.
     */
    public static void reportMatchingSuccessData(boolean state, String userName, long time, String matchType, VeegoProto.AnchorCardInfoResponse response) {
        EventParams baseParams = baseParams();
        baseParams.put("result", state ? "success" : "failed");
        baseParams.put("target_jid", userName);
        baseParams.put("match_time", time);
        baseParams.put("reason", matchType);
        if (response != null) {
            VeegoProto.AnchorCardInfoMedia media = response.anchorCardInfoMedia;
            if (media != null) {
                baseParams.put("video_url", media.url);
                // video_type comes from the media's source field, read through the response again
                // after the null check on media.
                baseParams.put("video_type", response.anchorCardInfoMedia.mediaSource);
            }
        }
        // The response is null-checked a second time, so a response with media but no like info
        // still sends the video fields.
        if (response != null) {
            VeegoProto.LikeNumInfo info = response.likeNumInfo;
            if (info != null) {
                baseParams.put("like_number", info.likeNum);
            }
        }
        trackEvent("event_matching_success_data_result", baseParams);
    }

    /**
     * Connection after a match: three timings are sent as raw longs alongside the robot, alive and
     * friend flags.
     */
    public static void reportMatchingVideoChatConnect(long connectTime, long waitConnectTime, long goddessConnectTime, String targetJid, String matchType, boolean result, String reason, boolean isRobot, boolean isAlive) {
        EventParams baseParams = baseParams();
        baseParams.put("connect_time", connectTime);
        baseParams.put("wait_connect_time", waitConnectTime);
        baseParams.put("goddess_connect_time", goddessConnectTime);
        baseParams.put("target_jid", targetJid);
        baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
        baseParams.put("match_type", matchType);
        baseParams.put("reason", reason);
        baseParams.put("is_robot", isRobot);
        baseParams.put("is_alive", isAlive);
        baseParams.put("result", result);
        baseParams.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        trackEvent("event_matching_videochat_connect_result", baseParams);
    }

    /**
     * Click on a suspended activity; gift id, price and title are sent only when a prop is given,
     * while sender, receiver and balance always are.
     */
    public static void reportActivitySuspendClick(VCProto.VPBProp prop, String source, String targetJid) {
        EventParams baseParams = baseParams();
        baseParams.put("source", source);
        if (prop != null) {
            baseParams.put("gift_id", prop.id);
            baseParams.put("price", prop.gemsPrice);
            baseParams.put("gift_name", prop.title);
        }
        baseParams.put("from_jid", SessionManager.getCurrentJid());
        baseParams.put("to_jid", targetJid);
        baseParams.put("my_coins", AccountHelper.getInstance().getGemsBalance());
        trackEvent("event_activity_suspend_click", baseParams);
    }

    /**
     * Gift selection sent under a caller-chosen event name. The prop must be non-null, is_vip is
     * true only when its obtain method is 1, and several arguments fill keys other than their
     * names suggest.
     */
    public static void reportGiftPropSelect(String eventName, String jid, String phoneSource, VCProto.VPBProp prop, String friendState, String friendType, String isRobot, String matchType, boolean isFriend, boolean isGoddess) {
        EventParams params = EventParams.of("target_jid", jid, "gift_type", friendType);
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("gift_id", prop.id);
        params.put("gift_name", prop.title);
        params.put("is_vip", prop.obtainMethod == 1);
        params.put("source", phoneSource);
        params.put("source_page", friendState);
        // isRobot fills "phone_source", friendState fills "source_page", friendType fills
        // "gift_type", isFriend fills "is_robot" and isGoddess fills "is_alive".
        params.put("phone_source", isRobot);
        params.put("match_type", matchType);
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("is_robot", isFriend);
        params.put("is_alive", isGoddess);
        params.put("price", prop.gemsPrice);
        trackEvent(eventName, params);
    }

    /**
     * Closing a face recognition prompt: result and reason are the caller and callee jids, and
     * phoneType is the target jid.
     */
    public static void reportFaceDistinguishReceiveClose(String result, String reason, String matchType, String phoneType) {
        EventParams params = EventParams.of("caller_jid", result, "callee_jid", reason);
        params.put("match_type", matchType);
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("target_jid", phoneType);
        trackEvent("event_videochat_face_distinguish_receive_close", params);
    }

    /**
     * H5 page display; the jid argument is sent as the "action".
     */
    public static void reportH5PageShow(String jid) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("action", jid);
        getTracker().trackEvent("event_h5_page_show", baseParams);
    }

    /**
     * Oncam card data load with a boolean result, the type as reason and the load time.
     */
    public static void reportOncamCardDataResult(String type, boolean success, long loadTime) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("result", success);
        baseParams.put("reason", type);
        baseParams.put("load_time", loadTime);
        trackEvent("event_oncam_card_data_result", baseParams);
    }

    /**
     * Routed to EventLogger instead of the tracker; the event name is the last argument of
     * logEvent, after the key and value.
     */
    public static void reportOperationEvent(String eventName, String key, String value) {
        EventLogger.logEvent(key, value, eventName);
    }

    /**
     * Single-pair report through EventLogger, with the result under "result".
     */
    public static void reportAccountDeletionReport(String result) {
        EventLogger.logEvent("result", result, "event_account_deletion_report_result");
    }

    /**
     * Account deletion cancel outcome, with the shared fields added through baseParams().
     */
    public static void reportAccountDeletionCancelResult(String result, String reason) {
        EventParams baseParams = baseParams();
        baseParams.put("result", result);
        baseParams.put("reason", reason);
        trackEvent("event_account_deletion_cancel_result", baseParams);
    }

    /**
     * Single-pair report through EventLogger, with the entrance under "source".
     */
    public static void reportActivityEntranceClick(String result) {
        EventLogger.logEvent("source", result, "event_activity_entrance_click");
    }

    /**
     * Single-pair report through EventLogger, with the action under "operate".
     */
    public static void reportPerfectPhotoClick(String action) {
        EventLogger.logEvent("operate", action, "event_perfect_photo_click");
    }

    /**
     * Photo upload outcome: value is the result, and key holds the failure reason, added only when
     * non-empty.
     */
    public static void reportPerfectPhotoUpload(String value, String key) {
        EventParams baseParams = baseParams();
        baseParams.put("photo_upload_result", value);
        if (!TextUtils.isEmpty(key)) {
            baseParams.put("photo_upload_failed_reason", key);
        }
        trackEvent("event_perfect_photo_upload_result", baseParams);
    }

    /**
     * Sends a purchase value when the server's main info allows it. Log type 0 or a blacklisted
     * sku sends nothing, type 1 sends at most once per stored flag, and other non-zero types send
     * each time.
     */
    public static void reportLogPurchase(double value, String key, Map<String, Object> params) {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (mainInfo != null && mainInfo.logPurchaseType != 0 && !isLogPurchaseBlacklisted(params, mainInfo)) {
            // With log type 1, an already-set flag ends the call, so after the first purchase is
            // logged later ones are skipped.
            if (mainInfo.logPurchaseType == 1) {
                PreferenceStore store = PreferenceStore.getInstance();
                if (store.getBoolean("has_record_facebook_billing")) {
                    return;
                }
            }
            // The flag is also written for non-zero types other than 1, so a later switch to type
            // 1 on this device would send nothing further.
            PreferenceStore prefs = PreferenceStore.getInstance();
            // The flag is written before trackNumber runs, so an exception during dispatch
            // still counts as the one recorded report.
            prefs.putBoolean("has_record_facebook_billing", true);
            getTracker().trackNumber(value, key, params);
        }
    }

    /**
     * Profile click from an activity page; the target is labeled "anchor" or "user" through
     * SessionManager.isAnchorJid rather than the UIHelper check used elsewhere.
     */
    public static void reportActivityProfileClickResult(String jid, String result) {
        EventParams baseParams = baseParams();
        baseParams.put("aim", SessionManager.isAnchorJid(jid) ? "anchor" : "user");
        baseParams.put("aim_ID", jid);
        baseParams.put("type", result);
        trackEvent("event_activity_page_profile_click_result", baseParams);
    }

    /**
     * Quick match filter choice with an int coin balance passed in by the caller rather than read
     * from the account.
     */
    public static void reportQuickMatchFilterChoose(int myCoins, String type) {
        EventParams baseParams = baseParams();
        baseParams.put("type", type);
        baseParams.put("my_coins", myCoins);
        trackEvent("event_quick_match_filter_condition_dialog_choose", baseParams);
    }

    /**
     * Request for recommended friends; isSuccess becomes "success" or "failed".
     */
    public static void reportRecommendFriendsRequest(String reason, boolean isSuccess) {
        EventParams baseParams = baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("result", isSuccess ? "success" : "failed");
        baseParams.put("reason", reason);
        getTracker().trackEvent("event_askfor_recommend_friends", baseParams);
    }

    /**
     * Change to a flash call during matching, seeded with the result and reason rather than
     * baseParams(); the connect time is sent as "duration".
     */
    public static void reportFlashCallChangeResult(String result, String reason,  String targetJid, String upgradeType, long connectTime) {
        EventParams params = EventParams.of("result", result, "reason", reason);

        params.put("target_jid", targetJid);
        params.put("duration", connectTime);
        params.put("upgrade_type", upgradeType);
        trackEvent("event_matching_change_flash_call_result", params);
    }
}
