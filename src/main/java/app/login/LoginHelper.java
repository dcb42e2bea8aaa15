/*
 * Drives login for the chat session. Saved users in autoLogin and login results passed to
 * handleLoginInfo reach switchUser, which logs out of XMPP first when a different user is signed
 * in and then calls loginXmpp; its success triggers the post-login refreshes and reports to the
 * caller's ApiCallback. handleLoginInfo and showLoginConfirmDialog pause for a user choice through
 * DeleteAccountConfirm or PostLoginTask, while loginWithCredentials sends a login request whose
 * result goes to FrameBaseBinding and ApiResultConsumer.
 */
package app.login;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import account.DeleteAccountPrompt;

import app.ads.FrameBaseBinding;
import app.billing3.BillingManager;
import app.billing3.PurchaseRestorer;
import app.chat.callbacks.EventDispatcher;
import app.features.PaymentChannelManager;
import friends.FriendsManager;
import app.friends.VideoHistoryStore;
import app.session.ConfigListener;
import app.session.SessionManager;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.ApiResultConsumer;
import com.selrevan.video.live.chat.module.api.ApiResultMapper2;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.spot.SpotUserStore;
import com.selrevan.video.live.chat.module.spot.SpotUsersCallback;

import com.google.gson.Gson;

import friends2.FriendManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDetach;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Objects;

import prefs.PreferenceStore;

import quickreply.QuickReplyConfig;
import quickreply.QuickReplyLoader;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import friendrequest.TrackerFactory;

public final class LoginHelper {

    /**
     * Requires a non-null info with both jid and vcToken non-empty; for example, a jid with an
     * empty token is invalid.
     */
    public static boolean isValidUser(VCProto.UserInfo info) {
        return info != null && !TextUtils.isEmpty(info.jid) && !TextUtils.isEmpty(info.vcToken);
    }

    public static void handleLoginInfo(MiVideoChatActivity activity, ApiCallback callback,
                                       VCProto.ComponentInfo componentInfo, VCProto.UserInfo modifiedUserInfo) {
        // 如果还处于删除 Apply Delete Account 的状态，则需要弹窗确认
        if (PreferenceStore.getInstance().getBoolean("apply_delete_account")) {
            // Nothing is applied yet; DeleteAccountConfirm performs the same three steps as the
            // else branch only if the user confirms.
            DeleteAccountPrompt.show(activity, new DeleteAccountConfirm(activity, callback, componentInfo, modifiedUserInfo));
        } else {
            // Component info and user info are stored before switchUser, in the same order
            // DeleteAccountConfirm uses.
            SessionManager.applyComponentInfo(componentInfo);
            SessionManager sessionManager = SessionManager.getInstance();
            sessionManager.updateUserInfo(modifiedUserInfo);
            switchUser(activity, modifiedUserInfo.jid, modifiedUserInfo.vcToken, callback);
        }
    }

    /**
     * The request is bound to the activity's lifetime. Success goes to FrameBaseBinding and
     * errors go to ApiResultConsumer. Both report to the same callback.
     */
    public static void loginWithCredentials(final MiVideoChatActivity activity, final MenuItem credentials,
                                            final ApiCallback<Void> callback) {
        Observable request = ApiProvider.requestLogin(activity.bindUntilDestroy(), credentials);
        LoginFriendsMapper mapper = new LoginFriendsMapper(8);
        ObservableMap mapped = new ObservableMap<>(request, mapper);
        // The login request and the mapping run on an IO thread and results arrive on the main
        // thread; each detach wrapper drops its upstream and downstream references once the stream
        // ends or is disposed.
        Observable scheduled = new ObservableDetach<>(mapped).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        new ObservableDetach<>(scheduled)
                .subscribe(new FrameBaseBinding(1, credentials, activity, callback),
                        new ApiResultConsumer(callback, 1),
                        Functions.EMPTY_ACTION);
    }

    /**
     * Confirm runs PostLoginTask with the given response and user info. Cancel does nothing more.
     * Each button closes the dialog before its action runs.
     */
    public static void showLoginConfirmDialog(MiVideoChatActivity activity, ApiCallback callback,
                                              VCProto.LoginResponse response, VCProto.UserInfo modifiedUserInfo,
                                              boolean showReloginDialog) {
        PostLoginTask onConfirmAction = new PostLoginTask(activity, callback, response, modifiedUserInfo, showReloginDialog);
        Runnable onCancelAction = () -> { };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.two_button_dialog, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissThenRunListener(alertDialog, onCancelAction));
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new DismissThenRunListener2(alertDialog, onConfirmAction));
        // Back presses and outside touches cannot close the dialog, so it ends only through one of
        // the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Skips the login request only for a saved user that passes isValidUser and has role 3; any
     * other case, including role 3 with an empty token, sends a login request with an empty
     * MenuItem.
     */
    public static void autoLogin(MiVideoChatActivity activity, ApiCallback<Void> callback) {
        SessionManager sessionManager = SessionManager.getInstance();
        VCProto.UserInfo userInfo = sessionManager.getUserInfo();
        if (isValidUser(userInfo) && userInfo.role == 3) {
            switchUser(activity, userInfo.jid, userInfo.vcToken, callback);
        } else {
            loginWithCredentials(activity, new MenuItem(), callback);
        }
    }

    /**
     * Compares the entity ID of the chat user signed in now with jid. Example: signed in as "a"
     * and switching to "b" clears the cached main and account info and the payment channel cache,
     * logs out of XMPP, then logs in as "b" whether or not the logout succeeded; an empty entity
     * ID or the same jid logs in directly.
     */
    public static void switchUser(final MiVideoChatActivity activity, final String jid, final String vcToken, final ApiCallback<Void> callback) {
        String entityID = StringUtils.auth().getCurrentUserEntityID();
        if (!TextUtils.isEmpty(entityID) && !entityID.equals(jid)) {
            SessionManager sessionManager = SessionManager.getInstance();
            sessionManager.saveMainInfo(null);
            sessionManager.updateAccountInfo(null);
            PaymentChannelManager channelManager = PaymentChannelManager.getInstance();
            // Clearing the key and zeroing lastFetchTime along with the channels drops the
            // previous user's cached payment channels.
            channelManager.paymentChannels = null;
            channelManager.lastKey = null;
            channelManager.lastFetchTime = 0L;
            ApiHelper.logoutXMPP(activity.bindUntilDestroy(), new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    loginXmpp(activity, jid, vcToken, callback);
                }

                @Override
                public void onFail(String message) {
                    loginXmpp(activity, jid, vcToken, callback);
                }
            });
        } else {
            loginXmpp(activity, jid, vcToken, callback);
        }
    }

    public static void loginXmpp(final MiVideoChatActivity activity, String jid, String vcToken, final ApiCallback<Void> callback) {
        // Captured before the login call, so it names the user signed in beforehand; the end of
        // onSuccess compares it with jid.
        final String previousEntityID = StringUtils.auth().getCurrentUserEntityID();
        ApiHelper.loginXMPP(activity == null ? null : activity.bindUntilDestroy(), jid, vcToken, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                User currentUser = StringUtils.currentUser();
                // Runs only when a current user exists; its completion and its errors are both
                // ignored.
                if (currentUser != null) {
                    SingleCreate source = new SingleCreate<>(new EventDispatcher(currentUser, 11));
                    new SingleFlatMapCompletable<>(source, new ApiResultMapper2(2))
                            .subscribe(new EmptyAction(), new ErrorConsumer());
                }
                SpotUserStore spotUserStore = SpotUserStore.getInstance();
                // The block list is fetched into the shared spot user store without a lifecycle
                // binding.
                ApiHelper.requestBlockList(null, (ApiCallback) new SpotUsersCallback(spotUserStore));
                SessionManager sessionManager = SessionManager.getInstance();
                // The session manager's lock is held for the whole iteration, so each onLogin call
                // runs under it.
                synchronized (sessionManager) {
                    Iterator listeners = sessionManager.configListeners.iterator();
                    while (listeners.hasNext()) {
                        ((ConfigListener) listeners.next()).onLogin();
                    }
                }
                BillingManager billingManager = PurchaseRestorer.getInstance().billingManager;
                // Billing is connected only when a billing manager has been set up.
                if (billingManager != null) {
                    billingManager.connectIfNeeded();
                }
                // Success is reported before the friend, history and quick reply steps below, so
                // the caller continues without waiting for them.
                if (callback != null) {
                    callback.onSuccess(null);
                }

                FriendManager friendManager = FriendManager.getInstance();
                // Each successful login gives the friend manager a new store built on its request
                // relay.
                Objects.toString(friendManager.store = new TrackerFactory(friendManager.requestRelay));
                VideoHistoryStore callHistoryManager = VideoHistoryStore.getInstance();
                callHistoryManager.refresh(0);
                FriendsManager nparyFriendManager = FriendsManager.getInstance();
                nparyFriendManager.loadFriends();
                String currentEntityID = jid;
                String uid = previousEntityID;
                QuickReplyLoader.restoreQuickReplies();
                // Example: signed in before as "a" and now as "a" returns here and keeps the
                // stored preferences; before as "a" and now as "b", or with no previous user,
                // falls through and resets them.
                if (!TextUtils.isEmpty(uid)) {
                    QuickReplyLoader.restoreQuickReplies();
                    if (TextUtils.equals(uid, currentEntityID)) {
                        return;
                    }
                }
                // Resets query_ice_break_info to an empty JSON object and user_quick_reply to a
                // serialized default QuickReplyConfig, so the new user does not keep the previous
                // user's values.
                PreferenceStore.getInstance().putString("query_ice_break_info",
                        new Gson().toJson(new Object()));
                PreferenceStore.getInstance().putString("user_quick_reply",
                        new Gson().toJson(new QuickReplyConfig()));
            }

            @Override
            public void onFail(String message) {
                // The callback is optional on failure as on success; the message is passed on
                // unchanged.
                if (callback != null) {
                    callback.onFail(message);
                }
            }
        });
    }
}
