/*
 * Holds the signed-in session's state: main info, user info, account info, veego info and profile.
 * The constructor restores main, veego and user info from byte caches in ResponseCache, and each
 * later update rewrites its cache. Changes fan out to LinkedHashSet listener sets, iterated while
 * holding the manager's monitor. Login starts the main-info refresh loop, which reschedules itself
 * on the main thread after the server's ttl. It also loads the profile, requests unit prices and
 * payment channels, and registers the push token. clearSession pushes null through the same update
 * methods before telling logout listeners. The getters hand out merged copies rather than the
 * stored messages.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.mine.edit.CompleteProfileActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.selrevan.video.live.chat.utility.RandomUtils;
import com.selrevan.video.live.chat.utility.ResponseCache;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.protobuf.nano.MessageNano;
import com.selrevan.video.live.chat.module.api.protocol.nano.ParcelableMessageNano;

import actions.ActionCodes;
import attribution.AttributionHandler;
import app.chat.service.AnchorService;
import core.AppInfo;
import errors.ErrorConsumer;
import events.MatchEventType;
import events.ThreadEventPredicate;
import language.LanguageManager;
import download.DownloadManager;
import material.MaterialCategoryMerger;
import app.features.PaymentChannelManager;
import prefs.PreferenceStore;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public final class SessionManager implements PreferenceStore.EventSubscriber {
    /**
     * Cache keys for ResponseCache. Clearing writes an empty byte array under a key, and the
     * constructor skips empty arrays, so a cleared field stays null after restart.
     */
    private final String KEY_MAIN_INFO = "main_info_cache";
    private final String KEY_VEEGO_INFO = "veego_info_cache";
    private final String KEY_USER_INFO = "user_info_cache";
    /**
     * Volatile so the double-checked lock in getInstance sees a fully built instance.
     */
    public static volatile SessionManager instance;
    /**
     * Each listener set keeps insertion order and ignores duplicate adds. Add and remove are
     * synchronized on this, and every notification loop runs inside synchronized(this).
     */
    public final LinkedHashSet configListeners;
    public final LinkedHashSet logoutListeners;
    public final LinkedHashSet userInfoListeners;
    public final LinkedHashSet accountListeners;
    public final LinkedHashSet roleListeners;
    public final LinkedHashSet mainInfoListeners;
    public final LinkedHashSet profileListeners;
    /**
     * Set from commonConfig.completeUserInfoCheck in saveMainInfo and read by
     * tryOpenCompleteProfile.
     */
    public boolean completeProfileRequired = false;
    
    public UserProfile userProfile;
    public VCProto.MainInfoResponse mainInfo;
    public VCProto.UserInfo userInfo;
    public VCProto.AccountInfo accountInfo;
    public VeegoProto.VeegoInfoResponse veegoInfo;
    /**
     * Three states: null until the first successful free-call answer, then the server's true or
     * false.
     */
    public Boolean freeCallFlag = null;
    /** The Google Play payment errors of this session (the billing channel offers help past a trigger). */
    public int payErrorCount;

    /**
     * userStatus and profileStage are only read in tryOpenCompleteProfile, where status 2 or 3 and
     * stage 1 decide whether the complete-profile page opens.
     */
    public int userStatus = 0;
    public int profileStage = 0;

    public int retryCount = 0;

    /**
     * True from login until clearSession; while false, a changed push token is not re-registered.
     */
    public final AtomicBoolean sessionActive;
    public final AttributionHandler attributionTracker;
    public final Handler mainHandler;

    /**
     * Posted by handleMainInfoResponse after each refresh, so every run schedules the next one.
     */
    public final Runnable refreshRunnable = new Runnable() {
        public final void run() {
            refreshMainInfo(null);
        }
    };

    /**
     * Login work: it marks the session active, starts the main-info refresh loop, sends the push
     * token, and loads the own profile from the local store.
     */
    public final ConfigListener configListener = new ConfigListener() {
        public final void onLogin() {
            sessionActive.set(true);
            refreshMainInfo(null);
            registerPushToken();

            Observable observable = Observable.just(getUserInfo().jid);
            UserProfileMapper mapper = new UserProfileMapper();
            // The jid is mapped to a UserProfile by UserProfileMapper. ProfileLoadConsumer stores
            // the result and ProfileErrorHandler prints failures.
            RxUtils.subscribe(new ObservableMap<>(observable, mapper), new ProfileLoadConsumer(SessionManager.this), new ProfileErrorHandler(SessionManager.this));
            
            // only the first ready event requests the unit prices
            UnitPriceCache priceCache = UnitPriceCache.getInstance();
            // getAndSet keeps a second request from starting while one is loading; the
            // handlers clear the flag when it ends. clearSession empties pricesByJid only.
            if (!priceCache.loading.getAndSet(true)) {
                RxUtils.subscribe(ApiProvider.requestUnitPrice(), new UnitPriceSuccessHandler(priceCache), new UnitPriceErrorHandler(priceCache));
            }
            // Payment channels are requested for the currency stored under gp_currency.
            PaymentChannelManager.getInstance().fetchChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
            
            AttributionHandler tracker = attributionTracker;
            // Stored attribution parameters trigger an attribution track; without them the tracker
            // is reset.
            if (!TextUtils.isEmpty(PreferenceStore.getInstance().getString("adjust_attribution_params"))) {
                tracker.track("attribution");
            } else {
                tracker.reset();
            }
        }
    };
    
    /**
     * Resets the session in a fixed order. The user, main and account info are each set to null
     * through their update methods, so their caches are emptied and their listeners hear null.
     * Logout listeners are told last, after sessionActive is false.
     */
    public final void clearSession() {
        // Role listeners are not told here, because notifyRoleChange returns on null info.
        updateUserInfo(null);
        UnitPriceCache.getInstance().pricesByJid.clear();
        // Besides emptying the cache, this sets managerJid to "" and the XMPP client IP to null,
        // and skips every preference write.
        saveMainInfo(null);
        updateAccountInfo(null);
        // The payment channel manager's list, key and fetch time are reset together.
        PaymentChannelManager channelManager = PaymentChannelManager.getInstance();
        channelManager.paymentChannels = null;
        channelManager.lastKey = null;
        channelManager.lastFetchTime = 0L;
        
        synchronized(this) {
            sessionActive.set(false);
            Iterator iterator = logoutListeners.iterator();
            while(iterator.hasNext()) ((LogoutListener)iterator.next()).onLogout();
        }
    }

    public SessionManager() {
        sessionActive = new AtomicBoolean(false);
        configListeners = new LinkedHashSet();
        logoutListeners = new LinkedHashSet();
        userInfoListeners = new LinkedHashSet();
        accountListeners = new LinkedHashSet();
        roleListeners = new LinkedHashSet();
        mainInfoListeners = new LinkedHashSet();
        profileListeners = new LinkedHashSet();
        attributionTracker = new AttributionHandler();
        
        // A Handler on the main looper, so refreshRunnable runs on the main thread.
        mainHandler = new Handler(MiApp.instance.getMainLooper());
        
        // Restores the cached main info. A missing or empty array leaves the field null, and a
        // parse failure is printed and also leaves it null.
        try {
            byte[] bs = ResponseCache.getInstance().readBytes(KEY_MAIN_INFO);
            if(bs != null && bs.length > 0) mainInfo = VCProto.MainInfoResponse.parseFrom(bs);
        } catch (Exception e1) { e1.printStackTrace(); }
        // Derived after the restore so it reflects the cached main info; it is "" when there is
        // none.
        StringUtils.managerJid = getManagerJid();
        
        try {
            byte[] bs = ResponseCache.getInstance().readBytes(KEY_VEEGO_INFO);
            if(bs != null && bs.length > 0) veegoInfo = VeegoProto.VeegoInfoResponse.parseFrom(bs);
        } catch (Exception e1) { e1.printStackTrace(); }
        
        try {
            byte[] bs = ResponseCache.getInstance().readBytes(KEY_USER_INFO);
            // Parse failures for the cached user info are ignored without printing.
            if(bs != null && bs.length > 0) userInfo = VCProto.UserInfo.parseFrom(bs);
        } catch (Exception e1) { }
        
        // Registers for preference change events, which arrive in onConfigurationChange.
        PreferenceStore.getInstance().register(this);
        configListeners.add(configListener);
        Observable observable = StringUtils.getChatObservable().sourceOnMain();
        MatchEventType type = MatchEventType.ReCharge;
        ThreadEventPredicate predicate = new ThreadEventPredicate(type);
        // Only ReCharge events from the chat stream, delivered on the main thread, reach
        // FreeCallResultConsumer, and each one refetches the account info. Stream errors go to
        // StackTraceLogger.
        new ObservableFilter<>(observable, predicate).subscribe(new FreeCallResultConsumer(this), new StackTraceLogger(), Functions.EMPTY_ACTION);
    }

    /**
     * Reads the flag that saveMainInfo stores from the sight field of each non-null response.
     */
    public static boolean isSight() {
        return PreferenceStore.getInstance().getBoolean("is_sight");
    }

    public static boolean isVipEnabled() {
        // False when no main info is held or VIP is off.
        VCProto.MainInfoResponse mainInfo = getInstance().mainInfo;
        if(mainInfo == null || !mainInfo.enableVip) return false;
        return true;
    }

    /** Tells the profile listeners that userStatus or profileStage was set anew. */
    public static void refreshStatus() {
        SessionManager manager = getInstance();
        // Holds the manager's monitor while iterating, as the add and remove methods do.
        synchronized (manager) {
            Iterator<ProfileListener> iterator = manager.profileListeners.iterator();
            while (iterator.hasNext()) iterator.next().onProfileUpdated();
        }
    }

    /** The match page's stored sex filter is "female". */
    public final boolean prefersFemale() {
        return TextUtils.equals(PreferenceStore.getInstance().getString("select_sex"), "female");
    }

    /** A live call's activity finished: the call spent gems, so the account info is fetched again. */
    public final void onLiveFinished() {
        fetchAccountInfo(null);
    }

    /**
     * Does nothing until an FCM token is stored. The token is sent with the current locale's text
     * form, a fixed package name and 13. Both success and failure of the call are ignored.
     */
    public static void registerPushToken() {
        if(!TextUtils.isEmpty(PreferenceStore.getInstance().getString("fcm_push_token"))) {
            AnchorService service = StringUtils.getAnchorService();
            String token = PreferenceStore.getInstance().getString("fcm_push_token");
            MiApp app = MiApp.instance;
            String defaultValue = DensityUtils.defaultValue;
            service.enablePush(token, LocaleSetter.getInstance().getLocale().toString(), "com.example.app", 13).subscribe(new Action() {
                public final void run() throws Exception {
                }
            }, new Consumer() {
                public final void accept(Object objError) throws Exception {
                    Throwable e = (Throwable) objError;
                }
            });
        }
    }

    /**
     * Copies each service domain of a component info into a Bundle under its xmpp key and stores
     * it in AppInfo.serviceConfig. Null info stores nothing and keeps the earlier config.
     */
    public static void applyComponentInfo(VCProto.ComponentInfo info) {
        Bundle bundle;
        if(info == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            bundle.putString("xmpp_video_service", info.hubDomain);
            bundle.putString("xmpp_push_service", info.pushDomain);
            bundle.putString("xmpp_follow_service", info.followDomain);
            bundle.putString("xmpp_report_service", info.reportDomain);
            bundle.putString("xmpp_upload_service", info.uploadDomain);
            bundle.putString("xmpp_help_service", info.helpDomain);
            bundle.putString("xmpp_anchorlist_service", info.anchorlistDomain);
            bundle.putString("xmpp_anchorvideo_service", info.anchorvideoDomain);
            bundle.putString("xmpp_pubsub_service", info.centerPubsubDomain);
            bundle.putString("xmpp_pubsub_node", info.helpNode);
            bundle.putString("xmpp_gift_service", info.giftDomain);
            bundle.putString("xmpp_ejabberd_upload_service", info.uploadEjabberdFileDomain);
            bundle.putString("xmpp_pay_help_service", info.payHelpDomain);
            bundle.putString("xmpp_user_list_service", info.userListDomain);
            bundle.putString("xmpp_trumpet_node", info.trumpetNode);
            bundle.putString("xmpp_match_service", info.matchDomain);
            // This key and xmpp_video_service both take hubDomain.
            bundle.putString("xmpp_match_video_service", info.hubDomain);
        }
        if(bundle == null) return;
        AppInfo.serviceConfig.store(bundle);
    }

    /**
     * On status 1, it saves and applies the main info, the account info and the component domains.
     * Whatever the outcome, it reschedules the next refresh and passes the response, failed or
     * null ones included, to the callback.
     */
    public static void handleMainInfoResponse(SessionManager manager, VCProto.MainInfoResponse response, ResultCallback callback) {
        if(response != null && response.status == 1) {
            manager.saveMainInfo(response);
            manager.updateAccountInfo(response.accountInfo);
            applyComponentInfo(response.componentInfo);

            // The server's default translation setting applies only until the
            // has_changed_translation preference is true.
            if(!PreferenceStore.getInstance().getBoolean("has_changed_translation")) {
                boolean translationDefaultStatus = response.translationDefaultStatus;
                PreferenceStore.getInstance().putBoolean("is_open_translate", translationDefaultStatus);
            }
        }
        // schedule the next refresh after the server's ttl, or two hours by default
        manager.mainHandler.removeCallbacks(manager.refreshRunnable);
        TimeUnit unit = TimeUnit.MINUTES;
        // The delay uses the stored main info, which is still the older one after a failed
        // response. For example, a ttl of 30 gives 30 minutes, or 1,800,000 ms. A ttl of 0 or no
        // main info gives 120 minutes, or 7,200,000 ms.
        long delay = (manager.mainInfo != null && manager.mainInfo.ttl > 0) ? (long)manager.mainInfo.ttl : 120L;
        manager.mainHandler.postDelayed(manager.refreshRunnable, unit.toMillis(delay));
        
        if(callback != null) callback.onResult(response);
    }

    public static SessionManager getInstance() {
        // Double-checked locking: only the first caller to get the lock builds the instance.
        if(instance == null) {
            synchronized(SessionManager.class) {
                if(instance == null) instance = new SessionManager();                    
            }
            return instance;
        } 
        return instance;
    }

    public static String getUserAvatar(User user) {
        if(user == null) return null;
        String entityID = user.getEntityID();
        return resolveAvatarUrl(user.getGender(), entityID, user.getGoddnessUrl(), user.getAvatarURL());
    }
    
    public static String getProfileAvatar(UserProfile profile) {
        if(profile == null) return null;
        String jId = profile.getJId();
        return resolveAvatarUrl(profile.getGender(), jId, profile.getGoddessCoverUrl(), profile.getAvatarUrl());
    }
    
    public static String resolveAvatarUrl(int gender, String jid, String goddessUrl, String avatarUrl) {
        if(TextUtils.equals(jid, getCurrentJid())) {
            return avatarUrl;
        }
        
        if(UIHelper.isAnchor(jid)) {
            String url = goddessUrl;
            if(!TextUtils.isEmpty(goddessUrl) && (goddessUrl.startsWith("http://") || goddessUrl.startsWith("https://"))) {
                // keep
            } else {
                url = avatarUrl;
            }
            return url;
        }
        
        return pickDefaultAvatar(gender, jid);
    }

    /**
     * Gender 2 selects the female list and any other value the male list. The server's veego lists
     * are used only when both the male and the female arrays are non-empty; otherwise the bundled
     * resource arrays serve.
     */
    public static String pickDefaultAvatar(int gender, String jid) {
        int maleFlag = (2 != gender) ? 1 : 0;
        List avatars;
        if(SessionManager.getInstance().getVeegoInfo() != null && SessionManager.getInstance().getVeegoInfo().maleAvatarUrls != null && SessionManager.getInstance().getVeegoInfo().maleAvatarUrls.length > 0 && SessionManager.getInstance().getVeegoInfo().femaleAvatarUrls != null && SessionManager.getInstance().getVeegoInfo().femaleAvatarUrls.length > 0) {
            String maleAvatarUrls[];
            if(maleFlag != 0 && SessionManager.getInstance().getVeegoInfo() != null) {
                maleAvatarUrls = SessionManager.getInstance().getVeegoInfo().maleAvatarUrls;
            } else {
                maleAvatarUrls = SessionManager.getInstance().getVeegoInfo().femaleAvatarUrls;
            }
            avatars = Arrays.asList(maleAvatarUrls);
        } else {
            int avatarArrayId = (maleFlag != 0) ? R.array.default_male_avatars : R.array.default_female_avatars;
            avatars = Arrays.asList(MiApp.instance.getResources().getStringArray(avatarArrayId));
        }
        // the last digit of the id between "_" and "@" picks the avatar, otherwise a random one
        String str2 = "";
        if(jid != null) {
            // Example: "user_1234@host" gives start 5 and "@" at 9, so the id is "1234" and its
            // last char '4' picks index 4. A jid without "_", or with "@" not after it, leaves the
            // id empty and a random index is used.
            int start = jid.indexOf("_") + 1;
            int indexOf = jid.indexOf("@");
            if(start > 0 && indexOf > start) {
                str2 = jid.substring(start, indexOf);
            }
        }
        boolean shouldRandom = true;
        int index = 0;
        if(str2.length() > 0) {
            char last = str2.charAt(str2.length() - 1);
            index = last - '0';
            // A last char outside '0' to '9' also falls back to a random index.
            shouldRandom = (index < 0) || (index > 9);
        }
        
        if(shouldRandom == true) index = RandomUtils.nextInt(0, 10);
        // A list with no entry at the chosen index yields null.
        if(avatars.size() > index) return (String) avatars.get(index);
        return null;
    }

    public static String getClientIp() {
        String clientIp = null;
        if(SessionManager.getInstance().mainInfo != null) clientIp = SessionManager.getInstance().mainInfo.clientIp;
        // Returns "" rather than null when no main info or IP is held.
        return clientIp == null ? "" : clientIp;
    }

    public static String getCurrentJid() {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        if(userInfo == null) return "";
        String jid = userInfo.jid;
        // Returns "" when there is no user info or jid, so callers can compare without null
        // checks.
        return (jid == null) ? "" : jid;
    }

    public static VCProto.MatchInfo getMatchInfo() {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        return (mainInfo != null) ? mainInfo.matchInfo : null;
    }

    public static long getServerTime() {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        // 0 when no main info is held.
        return (mainInfo == null) ? 0L : mainInfo.serverTime;
    }

    public static boolean isAnchorJid(String jid) {
        // Tests only the "anchor" prefix; a null jid is not an anchor.
        return (jid != null) ? jid.startsWith("anchor") : false;
    }

    public static boolean isBlocked() {
        VCProto.BlockInfo blockInfo;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if(mainInfo == null) {
            blockInfo = null;
        } else {
            blockInfo = mainInfo.blockInfo;
        }
        if(blockInfo != null && blockInfo.isBlocked) {
            return true;
        }
        return false;
    }

    public static boolean isGuestUser() {
        VCProto.UserInfo userInfo = SessionManager.getInstance().userInfo;
        boolean isGuest = false;
        // Having no user info counts as being a guest, as does role 3.
        if(userInfo == null || userInfo.role == 3) isGuest = true;
        return isGuest;
    }

    public final boolean isFreeCall() {
        Boolean flag = this.freeCallFlag;
        // An unknown flag (null) counts as not free.
        return flag != null && flag.booleanValue();
    }

    public final boolean isPaid() {
        // Reads a merged copy; a missing account or user account counts as unpaid.
        VCProto.AccountInfo accountInfo = this.getAccountInfo();
        if(accountInfo == null) return false;
        VCProto.UserAccount userAccount = accountInfo.userAccount;
        if(userAccount == null) return false;
        return userAccount.paid;
    }

    /**
     * Accepts null to clear the state. Preferences are written only for a non-null response, but
     * the field, the cache, managerJid, the listeners and the client IP are updated in both cases.
     */
    public final void saveMainInfo(VCProto.MainInfoResponse response) {
        if (response != null) {
            PreferenceStore.getInstance().putBoolean("is_sight", response.sight);
            if (response.veegoTabInfo != null) {
                PreferenceStore.getInstance().putBoolean("enable_match", response.veegoTabInfo.enableMatch);
                PreferenceStore.getInstance().putBoolean("enable_discover", response.veegoTabInfo.enableDiscover);
            }
            VCProto.CommonConfig commonConfig = response.commonConfig;
            if (commonConfig != null) {
                completeProfileRequired = commonConfig.completeUserInfoCheck;
            }
        }
        mainInfo = response;
        StringUtils.managerJid = getManagerJid();
        ResponseCache cache = ResponseCache.getInstance();
        VCProto.MainInfoResponse current = mainInfo;
        // A null response writes an empty array, which the constructor treats as absent.
        cache.saveBytes(KEY_MAIN_INFO, (current == null) ? new byte[0] : MessageNano.toByteArray(current));
        synchronized (this) {
            try {
                Iterator<MainInfoListener> iterator = mainInfoListeners.iterator();
                while (iterator.hasNext()) iterator.next().onMainInfoChanged(response);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // 更新本地记录的IP地址
        XMPPCallManager manager = XMPPCallManager.shared();
        VCProto.MainInfoResponse latest = mainInfo;
        manager.setClientIP((latest == null) ? null : latest.clientIp);

        if (null != response && null != response.autoReport) {
            PreferenceStore.getInstance().putString("main_monitor_status", response.autoReport.enable ? "on" : "off");
            // Each monitor int is stored through its own editor and applied separately.
            PreferenceStore.getInstance().preferences.edit().putInt("main_monitor_interval", response.autoReport.interval).apply();
            PreferenceStore.getInstance().preferences.edit().putInt("main_monitor_quality", response.autoReport.quality).apply();
            PreferenceStore.getInstance().preferences.edit().putInt("main_monitor_firstframe", response.autoReport.firstFrame).apply();
        }
    }

    public final synchronized void removeAccountListener(AccountInfoListener listener) {
        if(listener != null) accountListeners.remove(listener);
    }

    public final synchronized void removeMainInfoListener(MainInfoListener listener) {
        if(listener != null) mainInfoListeners.remove(listener);
    }

    public final synchronized void removeUserInfoListener(UserInfoListener listener) {
        if(listener != null) userInfoListeners.remove(listener);
    }

    /**
     * Equal messages, null and null included, change nothing and notify no one. The old role is
     * read before the field is replaced, so notifyRoleChange can compare old and new.
     */
    public final void updateUserInfo(VCProto.UserInfo info) {
        if(MessageNano.messageNanoEquals(userInfo, info)) return;
        
        int previousRole = getRole();
        userInfo = info;
        ResponseCache cache = ResponseCache.getInstance();
        VCProto.UserInfo current = userInfo;
        // Null user info writes an empty array, which the constructor then skips.
        cache.saveBytes(KEY_USER_INFO, (current == null) ? new byte[0] : MessageNano.toByteArray(current));
        synchronized (this) {
            Iterator<UserInfoListener> iterator = userInfoListeners.iterator();
            while (iterator.hasNext()) iterator.next().onUserInfoUpdated(info);
        }
        notifyRoleChange(info, previousRole);
    }

    /**
     * Unlike the other update methods, this one has no equality check, so every call notifies
     * profile listeners.
     */
    public final void updateUserProfile(UserProfile profile) {
        userProfile = profile;
        synchronized (this) {
            try {
                Iterator<ProfileListener> iterator = profileListeners.iterator();
                while (iterator.hasNext()) iterator.next().onProfileUpdated();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public final void fetchAccountInfo(ResultCallback callback) {
        // Without user info there is no jid to ask about, so nothing is sent and the callback is
        // never called.
        if (userInfo == null)
            return;
        Observable apiRequestObs = ApiProvider.requestAccountService(
            RequestParams.create()
                .put("targetJid", new String[] { this.userInfo.jid })
                .put("action", Integer.valueOf(ActionCodes.FETCH_ACCOUNT)));
        // On success, AccountServiceConsumer stores the first account and answers the callback.
        // Errors go to ConversationState, which gets the same callback.
        RxUtils.subscribe(apiRequestObs,
            new AccountServiceConsumer(this, callback),
            new ConversationState(callback));
    }

    public final void updateAccountInfo(VCProto.AccountInfo info) {
        // An unchanged account (equal messages) is ignored, so listeners fire only on real
        // changes.
        if(MessageNano.messageNanoEquals(accountInfo, info)) return;
        
        accountInfo = info;
        synchronized(this) {
            // Iterating a copy of the set lets a listener add or remove listeners during onChange
            // without breaking the loop; the monitor is reentrant for the same thread.
            Iterator<AccountInfoListener> iterator = new ArrayList<AccountInfoListener>(accountListeners).iterator();
            while(iterator.hasNext()) iterator.next().onChange(accountInfo);
        }
    }

    /**
     * Asks the server only while the flag is unknown or true; once it is false, no further
     * requests are made. The request runs on the IO scheduler and the answer arrives on the main
     * thread.
     */
    public final void requestFreeCall() {
        Boolean flag = freeCallFlag;
        if(flag == null || flag) {
            ApiProvider.requestFreeCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SessionManager.this::onFreeCallResponse, new ErrorConsumer(), Functions.EMPTY_ACTION);
        }
    }

    /** Keeps the answer's free-call flag; its first known value and each change are broadcast. */
    public final void onFreeCallResponse(VCProto.FreeUserInfoResponse response) {
        if (response != null && response.status == 1) {
            Boolean previous = freeCallFlag;
            freeCallFlag = response.isFreeCall;
            // Unknown-to-known and true/false changes broadcast UPDATE_FREE_CALL; a repeated equal
            // answer does not.
            if (previous == null || previous != response.isFreeCall) {
                LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(new Intent("com.selrevan.video.live.chat.UPDATE_FREE_CALL"));
            }
        }
    }

    public final synchronized void addAccountListener(AccountInfoListener listener) {
        if(listener != null) accountListeners.add(listener);
    }

    public final synchronized void addMainInfoListener(MainInfoListener listener) {
        if(listener != null) mainInfoListeners.add(listener);
    }

    /**
     * Starts two independent requests. The main-info answer applies its languages, merges material
     * categories and then goes through handleMainInfoResponse. The veego answer is cached on its
     * own, with no callback.
     */
    public final void refreshMainInfo(ResultCallback<VCProto.MainInfoResponse> callback) {
        Observable mainInfoObs = ApiProvider.requestMainInfo();
        RxUtils.subscribe(mainInfoObs, new Consumer() {
            public final void accept(Object objResponse) throws Exception {
                VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) objResponse;
                LanguageManager.getInstance().apply(response.languageInfo);
                DownloadManager downloadManager = DownloadManager.getInstance();
                // A copy of the main info held before this answer is stored, so the merger
                // compares the new categories with the previous ones.
                VCProto.MainInfoResponse current = getMainInfo();
                try {
                    // merge material categories when both the new and the cached response are valid
                    if (response.status == 1 && current != null && current.status == 1) {
                        VCProto.MaterialCategory[] materialCategories = response.materialCategories;
                        VCProto.MaterialCategory[] currentCategories = current.materialCategories;
                        Observable source = Observable.just(downloadManager);
                        MaterialCategoryMerger merger = new MaterialCategoryMerger(downloadManager, materialCategories, currentCategories);
                        RxUtils.subscribe(new ObservableMap<>(source, merger), Functions.emptyConsumer(), new ErrorConsumer());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                handleMainInfoResponse(SessionManager.this, response, callback);
            }
        }, new ErrorConsumer() {
            public final void accept(Throwable e) throws Exception {
                // On failure the stored main info stands in for the answer. The callback still
                // runs and the next refresh is scheduled, and a stored status-1 copy is saved and
                // announced again.
                handleMainInfoResponse(SessionManager.this, mainInfo, callback);
            }
        });
        Observable veegoInfoObs = ApiProvider.requestVeegoInfo();
        RxUtils.subscribe(veegoInfoObs, new Consumer() {
            public final void accept(Object objResponse) throws Exception {
                VeegoProto.VeegoInfoResponse response = (VeegoProto.VeegoInfoResponse) objResponse;
                // Only status-1 answers replace and cache the veego info. Failures change nothing,
                // and SilentErrorHandler drops their errors.
                if (response != null && response.status == 1) {
                    response.toString();
                    veegoInfo = response;
                    ResponseCache cache = ResponseCache.getInstance();
                    VeegoProto.VeegoInfoResponse l = veegoInfo;
                    cache.saveBytes(KEY_VEEGO_INFO, (l == null) ? new byte[0] : MessageNano.toByteArray(l));
                }
            }
        }, new SilentErrorHandler());
    }

    /**
     * Returns true when the complete-profile page is due: it must be required, and the status must
     * not be 2 or 3 unless the stage is 1. Example: status 2 with stage 0 gives false, status 2
     * with stage 1 gives true, and status 0 gives true. A null context still returns true but
     * starts nothing.
     */
    public final boolean tryOpenCompleteProfile(Context context, String source, String mode) {
        boolean shouldOpen;
        if (completeProfileRequired) {
            int i1 = userStatus;
            if ((i1 != 2 && i1 != 3) || profileStage == 1) {
                shouldOpen = true;
            } else {
                shouldOpen = false;
            }
        } else {
            shouldOpen = false;
        }

        if (shouldOpen) {
            int defaultCode = CompleteProfileActivity.DEFAULT_CODE;
            if (context != null) {
                Intent intent = new Intent(context, CompleteProfileActivity.class);
                intent.putExtra("source", source);
                intent.putExtra("mode", mode);
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    public final void notifyRoleChange(VCProto.UserInfo info, int previousRole) {
        // Null info, as in clearSession, or an unchanged role notifies no one. A first login from
        // no user info compares against role 0.
        if (info == null || info.role == previousRole) {
            return;
        }
        synchronized (this) {
            Iterator<RoleListener> iterator = roleListeners.iterator();
            while (iterator.hasNext()) iterator.next().onRoleChanged();
        }
    }

    public final VCProto.AccountInfo getAccountInfo() {
        // Returns a fresh copy, so callers may change it without touching the stored field; null
        // when none is held. The same holds for the other three getters.
        return (VCProto.AccountInfo) mergeMessage(new VCProto.AccountInfo(), accountInfo);
    }

    public final int getRole() {
        VCProto.UserInfo userInfo = this.getUserInfo();
        if(userInfo != null) return userInfo.role;
        return 0;
    }

    public final void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
        // Re-sends the push token only when it changed during an active session.
        if(event.hasKey("fcm_push_token") && sessionActive.get()) registerPushToken();
    }

    public final VCProto.MainInfoResponse getMainInfo() {
        return (VCProto.MainInfoResponse) mergeMessage(new VCProto.MainInfoResponse(), mainInfo);
    }

    public final void loadMainInfo(ResultCallback<VCProto.MainInfoResponse> callback) {
        VCProto.MainInfoResponse current = mainInfo;
        // A stored successful answer is returned at once, on the caller's thread. Otherwise the
        // callback is answered through refreshMainInfo, with the failed or cached response
        // included. The callback must be non-null on the stored path.
        if (current != null && current.status == 1) {
            callback.onResult(current);
        } else {
            refreshMainInfo(callback);
        }
    }

    public final String getManagerJid() {
        VCProto.MainInfoResponse current = mainInfo;
        // "" when there is no main info or work info.
        if (current != null && current.workInfo != null) {
            return current.workInfo.managerJid;
        }
        return "";
    }

    public final VCProto.UserInfo getUserInfo() {
        return (VCProto.UserInfo) mergeMessage(new VCProto.UserInfo(), userInfo);
    }

    public final VeegoProto.VeegoInfoResponse getVeegoInfo() {
        return (VeegoProto.VeegoInfoResponse) mergeMessage(new VeegoProto.VeegoInfoResponse(), veegoInfo);
    }

    // returns a copy of incoming merged into existing, or incoming itself if copying fails
    public static MessageNano mergeMessage(ParcelableMessageNano existing, ParcelableMessageNano incoming) {
        // Serializing incoming and merging it into the fresh existing message gives an independent
        // copy. Null in gives null out.
        if(incoming != null) {
            try {
                return MessageNano.mergeFrom(existing, MessageNano.toByteArray(incoming));
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        return incoming;
    }
}
