/*
 * Holds static helpers for the chat and call screens: looking up gift props and material
 * categories in the session's main info, deciding whether a user can afford or unlock something,
 * and building analytics and purchase parameters. All prop lookups go through getAllProps, which
 * rebuilds a flat list from SessionManager's current main info on every call. playRingtone and
 * stopRingtone share the AudioPlayer singleton, and whichever runs first creates it.
 * postOnMainThread creates mainHandler lazily on first use.
 */
package app.live.media;

import params.EventParams;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.MaterialType;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.module.live.view.AbsWidgetView;
import com.selrevan.video.live.chat.utility.AudioPlayer;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import io.reactivex.internal.functions.Functions;
import app.analytics.EventReporter;
import app.chat.callbacks.AppState;
import app.chat.messages.ChatManager;
import app.chat.model.ChatMessageItem;
import items.UserInfo;
import app.chat.item.BlockedUserItem;
import gift.GiftPrefabs;
import entry.ActivityEntryCache;
import app.session.AccountHelper;
import app.session.SessionManager;
import app.session.UnitPriceCache;
import io.reactivex.disposables.Disposable;
import runtime.internal.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ChatHelper {
    /**
     * Main-looper handler created on the first postOnMainThread call and reused after that.
     */
    public static Handler mainHandler;

    public static void fadeInImage(ImageView imageView, Bitmap bitmap, Bitmap preferredBitmap) {
        imageView.setAlpha(0.0f);
        if (preferredBitmap != null) {
            bitmap = preferredBitmap;
        }
        imageView.setImageBitmap(bitmap);
        // Target opacity is 1.0 when the preferred bitmap is shown and 0.5 for the fallback, faded
        // in linearly over 300 ms from fully transparent.
        ViewAnimations.alphaAnimator(imageView, 300, new LinearInterpolator(), 0.0f, preferredBitmap == null ? 0.5f : 1.0f).start();
    }

    /**
     * Copies title, icon and gem price from the first prop whose id equals giftId onto the same
     * UserInfo. It returns that object unchanged when no prop matches.
     */
    public static UserInfo applyPropDetails(UserInfo userInfo) {
        if (userInfo == null) {
            return userInfo;
        }
        Iterator<VCProto.VPBProp> it = getAllProps().iterator();
        while (it.hasNext()) {
            VCProto.VPBProp prop = it.next();
            if (TextUtils.equals(userInfo.giftId, prop.id)) {
                userInfo.propName = prop.title;
                userInfo.imageUrl = GiftPrefabs.getIcon(prop);
                userInfo.giftPrice = prop.gemsPrice;
                return userInfo;
            }
        }
        return userInfo;
    }

    public static void sendRootEvent(String targetJid, String root, String source) {
        EventParams params = EventParams.of("target_jid", targetJid, "root", root);
        params.put("source", source);
        EventReporter.trackEvent("event_upload_root", params);
        // Both consumers are empty, so the attribution request's result and errors are ignored.
        // The analytics event is tracked before the request whatever its outcome.
        RxUtils.subscribe(ApiProvider.requestAttribution(targetJid, root, source), Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Returns false only when type is 1 and the current account is missing or not VIP. Any other
     * type, for example 0, is always allowed.
     */
    public static boolean checkVipRequired(int type) {
        boolean allowed = true;
        if (type == 1) {
            VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
            VCProto.UserAccount userAccount;
            if (!(accountInfo != null && (userAccount = accountInfo.userAccount) != null && userAccount.isVip)) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * Works in two passes. The first keeps the non-null categories of a response whose status is
     * 1. The second drops categories without props and narrows the rest to their non-null active
     * props. The narrowed array is assigned back onto the category objects themselves, so the
     * response is changed too. A category holding [active A, null, inactive B] ends up with [A],
     * and one with no active prop is removed.
     */
    public static ArrayList filterActiveCategories(VCProto.MainInfoResponse mainInfoResponse) {
        ArrayList arrayList = new ArrayList();
        VCProto.PropCategory[] propCategories;
        if (mainInfoResponse != null && mainInfoResponse.status == 1 && (propCategories = mainInfoResponse.propCategories) != null && propCategories.length > 0) {
            for (VCProto.PropCategory propCategory : propCategories) {
                if (propCategory != null) {
                    arrayList.add(propCategory);
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            VCProto.PropCategory category = (VCProto.PropCategory) it.next();
            VCProto.VPBProp[] vpbProps;
            if (category == null || (vpbProps = category.vpbProps) == null || vpbProps.length <= 0) {
                it.remove();
            } else {
                ArrayList activeProps = new ArrayList();
                for (VCProto.VPBProp prop : category.vpbProps) {
                    if (prop != null && prop.isActive) {
                        activeProps.add(prop);
                    }
                }
                if (activeProps.size() > 0) {
                    category.vpbProps = (VCProto.VPBProp[]) activeProps.toArray(new VCProto.VPBProp[activeProps.size()]);
                } else {
                    it.remove();
                }
            }
        }
        return arrayList;
    }

    public static String getPropDisplayName(VCProto.VPBProp prop) {
        ActivityEntryCache config = AppState.instance;
        VCProto.ActivityResponse appStartStatus;
        String defaultPanelTitle;
        if (config != null && (appStartStatus = config.response) != null && appStartStatus.mainEntryInfo != null) {
            defaultPanelTitle = appStartStatus.mainEntryInfo.title;
        } else {
            defaultPanelTitle = "";
        }
        // The main entry title is used only when the prop is the default one (isDefaultProp) and
        // the title is not null. Otherwise the method returns a string resource.
        return (defaultPanelTitle == null || !isDefaultProp(prop)) ? MiApp.instance.getString(2131886615) : defaultPanelTitle;
    }

    public static String getCallSource(Call call) {
        // A null call, or a call with a null or empty source, counts as "app_receiver".
        return (call == null || TextUtils.isEmpty(call.getSource())) ? "app_receiver" : call.getSource();
    }

    public static String getCallSourceById(String callId) {
        Call call;
        // A lookup that throws is treated like a missing call, so the default source is returned.
        try {
            call = XMPPCallManager.shared().getCallById(callId);
        } catch (Exception e) {
            e.printStackTrace();
            call = null;
        }
        return getCallSource(call);
    }

    public static long elapsedSeconds(long startTime) {
        // Rounds up to whole seconds. A start 1500 ms ago gives 1.5 and so 2. A start time of 0 or
        // less, or a start in the future, gives 0.
        return (long) Math.ceil((startTime > 0 ? Math.max(0L, SystemClock.elapsedRealtime() - startTime) : 0L) / 1000.0f);
    }

    public static VCProto.VPBProp findPropByItem(ChatMessageItem chatMessageItem) {
        if (chatMessageItem == null) {
            return null;
        }
        Iterator<VCProto.VPBProp> it = getAllProps().iterator();
        while (it.hasNext()) {
            VCProto.VPBProp prop = it.next();
            if (TextUtils.equals(chatMessageItem.propId, prop.id)) {
                return prop;
            }
        }
        return null;
    }

    /**
     * Keeps the non-null categories whose categoryType equals the given type's value. The list is
     * empty when the response is missing, its status is not 1, or it has no categories.
     */
    public static ArrayList filterMaterialCategories(MaterialType materialType, VCProto.MainInfoResponse mainInfoResponse) {
        ArrayList arrayList = new ArrayList();
        VCProto.MaterialCategory[] materialCategories;
        if (mainInfoResponse != null && mainInfoResponse.status == 1 && (materialCategories = mainInfoResponse.materialCategories) != null && materialCategories.length > 0) {
            for (VCProto.MaterialCategory materialCategory : materialCategories) {
                if (materialCategory != null && materialCategory.categoryType == materialType.getValue()) {
                    arrayList.add(materialCategory);
                }
            }
        }
        return arrayList;
    }

    public static double microsToSeconds(long micros) {
        // For example, 2,500,000 microseconds gives 2.5 seconds.
        return micros / 1000000.0d;
    }

    public static String getProfileImageUrl(UserProfile userProfile) {
        // Prefers the first album picture. A profile with no albums falls back to its avatar, and
        // a null profile gives null.
        return (userProfile == null || userProfile.getAlbums() == null || userProfile.getAlbums().size() <= 0) ? userProfile == null ? null : userProfile.getAvatarUrl() : (String) userProfile.getAlbums().get(0);
    }

    /** One of the profile's album pictures picked at random, or its avatar when it has none. */
    public static String getRandomImage(UserProfile userProfile) {
        if (userProfile == null) {
            return null;
        }
        List albums = userProfile.getAlbums();
        if (albums == null || albums.isEmpty()) {
            return userProfile.getAvatarUrl();
        }
        return (String) albums.get(new java.util.Random().nextInt(albums.size()));
    }

    public static VCProto.VPBProp findPropById(String propId) {
        ArrayList allProps = getAllProps();
        for (int i = 0; i < allProps.size(); i++) {
            if (TextUtils.equals(propId, ((VCProto.VPBProp) allProps.get(i)).id)) {
                return (VCProto.VPBProp) allProps.get(i);
            }
        }
        return null;
    }

    /**
     * Flattens the props of every category in the current main info into a new list, skipping null
     * props but not filtering on isActive. The list is empty unless the main info's status is 1.
     */
    public static ArrayList getAllProps() {
        ArrayList arrayList = new ArrayList();
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfo();
        if (mainInfoResponse != null && mainInfoResponse.status == 1 && mainInfoResponse.propCategories != null) {
            for (VCProto.PropCategory propCategory : mainInfoResponse.propCategories) {
                VCProto.VPBProp[] vpbProps = propCategory.vpbProps;
                if (vpbProps != null) {
                    for (VCProto.VPBProp prop : vpbProps) {
                        if (prop != null) {
                            arrayList.add(prop);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public static String getCurrentProfileImage() {
        // Uses the profile of the chat manager's active session. It returns null when there is no
        // session or the session has no profile.
        BlockedUserItem activeSession = ChatManager.getInstance().activeSession;
        UserProfile profile = activeSession == null ? null : activeSession.profile;
        if (profile != null) {
            return SessionManager.getProfileAvatar(profile);
        }
        return null;
    }

    public static boolean hasEnoughCoins(int price) {
        AccountHelper.getInstance().getClass();
        // A negative gem balance always counts as not enough, even for a price of 0 or less.
        if (AccountHelper.getGemsBalance() >= 0) {
            AccountHelper.getInstance().getClass();
            // For example, a balance of 10 covers a price of 10 but not a price of 11.
            return AccountHelper.getGemsBalance() >= ((long) price);
        }
        return false;
    }

    /**
     * Checks run in order. A free call always passes. A non-anchor jid, or sight mode, is checked
     * against the given price. For an anchor with a price of 0 or less, the anchor's cached video
     * chat price is used instead.
     */
    public static boolean canAffordCall(int price, String jid) {
        if (SessionManager.getInstance().isFreeCall()) {
            return true;
        }
        if (!SessionManager.isAnchorJid(jid)) {
            return hasEnoughCoins(price);
        }
        if (SessionManager.isSight()) {
            return hasEnoughCoins(price);
        }
        if (price > 0) {
            return hasEnoughCoins(price);
        }
        return hasEnoughCoins(UnitPriceCache.getInstance().getUnitPrice(jid).videoChatPrice);
    }

    public static boolean isDefaultProp(VCProto.VPBProp prop) {
        ActivityEntryCache config = AppState.instance;
        if (config != null) {
            VCProto.MainEntryInfo appStartStatus = config.info;
            // Matches the prop id against the propId of the app-state entry info. A null prop,
            // null state or null info all give false.
            if (appStartStatus != null && prop != null && TextUtils.equals(prop.id, appStartStatus.propId)) {
                return true;
            }
        }
        return false;
    }

    /** A VIP-only prop (obtainMethod 1, see checkVipRequired) carries the mark on its gift tile. */
    public static boolean shouldShowIcon(VCProto.VPBProp prop) {
        return prop != null && prop.obtainMethod == 1;
    }

    public static boolean isVipChatEnabled() {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        return mainInfo != null && mainInfo.enableVipChat;
    }

    /**
     * Every view is asked to hide, because there is no early exit. The result is true if at least
     * one view reports hiding, and false for an empty array.
     */
    public static boolean hideViews(boolean animated, ResultCallback<Boolean> resultCallback, AbsWidgetView... views) {
        if (views.length <= 0) {
            return false;
        }
        boolean hidden = false;
        for (AbsWidgetView view : views) {
            if (view.hideView(resultCallback, animated)) {
                hidden = true;
            }
        }
        return hidden;
    }

    public static void playRingtone() {
        // Double-checked creation of the AudioPlayer singleton, locked on the class so two threads
        // cannot both create it.
        if (AudioPlayer.instance == null) {
            synchronized (AudioPlayer.class) {
                if (AudioPlayer.instance == null) {
                    AudioPlayer.instance = new AudioPlayer();
                }
            }
        }
        AudioPlayer player = AudioPlayer.instance;
        Uri uri = Uri.parse("android.resource://com.selrevan.video.live.chat/2131820571");
        AudioPlayer.PlayerListener listener = player.listener;
        // The previous MediaPlayer is released first, so a second call restarts the ringtone
        // instead of layering a new one over it.
        player.release();
        try {
            MediaPlayer mediaPlayer = player.player = new MediaPlayer();
            player.uri = uri;
            mediaPlayer.setDataSource(MiApp.instance, uri);
            player.player.setLooping(true);
            // The player's existing listener receives completion, error, buffering and prepared
            // events for the new MediaPlayer.
            player.player.setOnCompletionListener(listener);
            player.player.setOnErrorListener(listener);
            player.player.setOnBufferingUpdateListener(listener);
            player.player.setOnPreparedListener(listener);
            // Preparation is asynchronous, so this method returns before the media is ready.
            player.player.prepareAsync();
        } catch (Exception e) {
            // On failure, player and uri are cleared so the AudioPlayer holds no half-built
            // MediaPlayer.
            player.player = null;
            player.uri = null;
            e.printStackTrace();
        }
    }

    public static void notifyListener(RalnoZaCloseListener ralnoZaCloseListener, boolean closed) {
        if (ralnoZaCloseListener != null) {
            ralnoZaCloseListener.onCloseResult(closed);
        }
    }

    public static void postOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Removing any pending copy of the same runnable first leaves at most one queued instance
        // of it.
        mainHandler.removeCallbacks(runnable);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, 0L);
    }

    /**
     * Returns an empty map for a null purchase. The first product id is stored under both
     * "fb_iap_product_id" and "sku", and time and auto-renew are stored as strings.
     */
    public static HashMap buildPurchaseParams(Purchase purchase) {
        HashMap hashMap = new HashMap();
        if (purchase != null) {
            if (!purchase.getProducts().isEmpty()) {
                hashMap.put("fb_iap_product_id", purchase.getProducts().get(0));
                hashMap.put("sku", purchase.getProducts().get(0));
            }
            hashMap.put("orderId", purchase.getOrderId());
            hashMap.put("fb_iap_purchase_token", purchase.getPurchaseToken());
            hashMap.put("fb_iap_purchase_time", String.valueOf(purchase.getPurchaseTime()));
            hashMap.put("fb_iap_subs_auto_renewing", String.valueOf(purchase.isAutoRenewing()));
            hashMap.put("fb_iap_package_name", MiApp.instance.getPackageName());
        }
        return hashMap;
    }

    /**
     * Disposes each entry that is not already disposed. An exception from one entry is logged and
     * the loop moves on to the next.
     */
    public static void disposeAll(HashSet hashSet) {
        if (hashSet != null && hashSet.size() > 0) {
            for (Disposable disposable : (HashSet<Disposable>) hashSet) {
                try {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Users with role 1 never see a locked category, and a null category is never locked.
     * Otherwise a purchased category id unlocks the category. For example, with purchased ids [3,
     * 7] and a price of 10, category 7 is open and category 5 is locked.
     */
    public static boolean isCategoryLocked(VCProto.MaterialCategory materialCategory) {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.role == 1) {
            return false;
        }
        if (materialCategory == null) {
            return false;
        }
        AccountHelper.getInstance().getClass();
        VCProto.UserAccount userAccount = AccountHelper.getUserAccount();
        int[] purchasedEmojis;
        if (userAccount != null && (purchasedEmojis = userAccount.purchasedEmojis) != null && purchasedEmojis.length > 0) {
            for (int emojiId : purchasedEmojis) {
                Integer num = emojiId;
                if (materialCategory.categoryId == num.intValue()) {
                    return false;
                }
            }
            return materialCategory.price > 0;
        }
        // Without any purchases, any category with a positive price is locked.
        return materialCategory.price > 0;
    }

    public static void stopRingtone() {
        if (AudioPlayer.instance == null) {
            synchronized (AudioPlayer.class) {
                if (AudioPlayer.instance == null) {
                    AudioPlayer.instance = new AudioPlayer();
                }
            }
        }
        // Creates the singleton if needed so that release always has an instance to act on.
        AudioPlayer.instance.release();
    }
}
