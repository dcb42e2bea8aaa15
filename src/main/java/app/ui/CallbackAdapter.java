/*
 * One class serves as many unrelated callbacks: it implements RxJava Consumer and the emitter
 * callbacks, plus several UI listener interfaces, and the constructor's kind and target decide
 * what it does. accept and the ObservableEmitter subscribe switch on kind and cast target to the
 * type that branch needs, while the other interface methods ignore kind and cast target directly.
 * A kind paired with a target of the wrong type fails with ClassCastException when the cast runs.
 * A kind with no case of its own falls to the default branch.
 */
package app.ui;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import account.AccountFragment;
import account.LogoutCallback;
import app.analytics.EventReporter;
import app.audio.VoiceRecorder;
import app.billing2.BrowserPaymentProvider;
import app.chat.item.BlockedUserItem;
import app.call.BaseVideoCallFragment;
import app.call.VideoCallFragment;
import kotlin.jvm.functions.Function1;
import app.chat.MessageItem;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.databinding.MessageChatBinding2;
import app.databinding.OneRecyclerBaseBinding;
import io.reactivex.functions.Consumer;
import app.giftanim.GiftAnimationLoader;
import app.likes.LikeListFragment;
import app.chat.ui2.BaseLoadingFragment;
import app.login.XmppLogoutCallback;
import app.maintenance.MaintenanceStatusManager;
import prefs.PreferenceStore;
import match.MatchCallback;
import app.live.media.WebRtcManager;
import app.profile.PerfectInfoFragment;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import runtime.internal.StringUtils;
import notice.AnchorStatus;
import app.chat.thread.ThreadCallback;
import app.chat.thread.ThreadUpdateObserver;
import app.ui.touch.ChatFooterListener;
import threads.ThreadTypes;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.content.user.ScrollDelayAnimatorListener;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.live.view.CountDownRing;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.selrevan.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.selrevan.video.live.chat.module.match.fachat.AutoHangUpView;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.mine.edit.MiTextEditActivity;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.module.violation.ViolationActivity;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ResultCallback;

import java.io.File;
import java.util.Objects;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

public final class CallbackAdapter implements Consumer, CompletableOnSubscribe, OnAIHelpInitializedCallback,
        OneLoadingLayout.LoadMoreListener, ObservableOnSubscribe, CountDownRing.StopListener, SingleOnSubscribe,
        ChatFooterListener {

    /**
     * Chooses the branch in accept and in subscribe(ObservableEmitter); values with no case run
     * the default branch, which casts target to ViolationActivity or PerfectInfoFragment.
     */
    public final int kind;
    /**
     * Object the callback acts on; its runtime type must match what the branch for kind casts it
     * to.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and sends the four bounds to RecorderView.updateTargetLayout, with target as
     * the view.
     */
    @Override
    public final void onTriggerBounds(int left, int top, int right, int bottom) {
        RecorderView.updateTargetLayout((RecorderView) this.target, left, top, right, bottom);
    }

    @Override // Consumer
    public final void accept(Object value) {
        int caseKind = this.kind;
        // Fallback text used when an error message or a user is null.
        String empty = "";
        Object boundTarget = this.target;
        switch (caseKind) {
            // Payment failure: extras gets "from"="chromeTab" before the event is sent, so the
            // verify-failed report includes that source. A null error reports an empty message.
            // The result is then recorded as failed with reason "exception". putString changes the
            // reporter's own bundle.
            case 1:
                {
                    BrowserPaymentProvider.PaymentResultReporter reporter = (BrowserPaymentProvider.PaymentResultReporter) boundTarget;
                    Throwable error = (Throwable) value;
                    Bundle extras = reporter.extras;
                    extras.putString("from", "chromeTab");
                    EventReporter.reportOtherPaymentPurchaseVerify("failed", "verify failed", extras, error != null ? error.getMessage() : empty);
                    reporter.reportResult("failed", "exception");
                    return;
                }
            // Passes the verify response to the callback; when the callback is null the response
            // is dropped without error.
            case 2:
                {
                    ResultCallback callback = (ResultCallback) boundTarget;
                    VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) value;
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    return;
                }
            case 3:
                {
                    android.widget.ImageView view = (ImageView) boundTarget;
                    ((GiftAnimationLoader.ImageRequest) value).into(view);
                    return;
                }
            // Acts only when status is 1, the user is not yet a friend and hasFriendRequest is 2
            // or 3. For example, status 1, isFriend false and hasFriendRequest 2 triggers it, and
            // hasFriendRequest 1 does nothing. getClass() throws NullPointerException on a null
            // fragment before any work.
            case 4:
                {
                    MiAbsMessageFragment fragment = (MiAbsMessageFragment) boundTarget;
                    VeegoProto.FriendRelativeResponse response = (VeegoProto.FriendRelativeResponse) value;
                    int defaultFlag = MiAbsMessageFragment.DEFAULT_FLAG;
                    fragment.getClass();
                    if (response.status == 1 && !response.isFriend) {
                        int hasFriendRequest = response.hasFriendRequest;
                        if (hasFriendRequest == 2 || hasFriendRequest == 3) {
                            // entryType is set before the handler runs, so onFriendRequestReceived
                            // sees the source from this response.
                            fragment.entryType = response.source;
                            fragment.onFriendRequestReceived();
                        }
                    }
                    return;
                }
            case 6:
                {
                    // The emitted count is not read; every emission hides the translate banner on
                    // the listener's fragment.
                    ScrollDelayAnimatorListener listener = (ScrollDelayAnimatorListener) boundTarget;
                    Integer count = (Integer) value;
                    int defaultValue = ScrollDelayAnimatorListener.DEFAULT_VALUE;
                    listener.getClass();
                    int defaultState = MiMessageUserFragment.DEFAULT_STATE;
                    listener.fragment.hideTranslateBanner();
                    return;
                }
            case 7:
                {
                    VoiceRecorder recorder = (VoiceRecorder) boundTarget;
                    Double amplitude = (Double) value;
                    // The amplitude reaches the recorder view only when both the input handler and
                    // its binding exist; otherwise it is dropped.
                    MiMessageUserFragment.InputStateHandler fragment = recorder.fragment;
                    if (fragment != null) {
                        double doubleValue = amplitude;
                        MiMessageUserFragment.InputStateHandler inputHandler = (MiMessageUserFragment.InputStateHandler) fragment;
                        int defaultState = MiMessageUserFragment.DEFAULT_STATE;
                        ViewDataBinding binding = inputHandler.fragment.binding;
                        if (binding != null) {
                            ((MessageChatBinding2) binding).recorderView.onAmplitudeUpdate(doubleValue);
                        }
                    }
                    return;
                }
            // Only the first status entry counts. When that entry exists the status starts as
            // offline: 1 becomes online, 2 becomes busy, and any other value such as 3 stays
            // offline. A null response, an empty array or a null first entry leaves anchorStatus
            // as it was.
            case 11:
                {
                    VideoCallFragment fragment = (VideoCallFragment) boundTarget;
                    VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) value;
                    int noFlag = VideoCallFragment.NO_FLAG;
                    fragment.getClass();
                    Objects.toString(response);
                    if (response != null) {
                        VCProto.OnlineStatusInfo[] onlineStatusInfo = response.onlineStatusInfo;
                        if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                            VCProto.OnlineStatusInfo info = onlineStatusInfo[0];
                            if (info != null) {
                                fragment.anchorStatus = AnchorStatus.offline;
                                int onlineStatus = info.onlineStatus;
                                if (onlineStatus != 1) {
                                    if (onlineStatus == 2) {
                                        fragment.anchorStatus = AnchorStatus.busy;
                                    }
                                } else {
                                    fragment.anchorStatus = AnchorStatus.online;
                                }
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    BaseVideoCallFragment fragment = (BaseVideoCallFragment) boundTarget;
                    ((GiftAnimationLoader.ImageRequest) value).into(fragment.viewBinding.imageView);
                    return;
                }
            // Any translation error just hides the tip; the Throwable is not looked at.
            case 13:
                {
                    VideoChatInputView inputView = (VideoChatInputView) boundTarget;
                    Throwable error = (Throwable) value;
                    inputView.hideTranslationTip();
                    return;
                }
            case 14:
                {
                    MaintenanceStatusManager manager = (MaintenanceStatusManager) boundTarget;
                    VCProto.MaintananceStatusResponse response = (VCProto.MaintananceStatusResponse) value;
                    // The requesting flag is cleared first, so a new request can start even when
                    // this response is null or fails the checks below.
                    manager.requesting.set(false);
                    if (response != null && response.status == 1) {
                        response.toString();
                        // A dialog needs status 1, a nonzero maintananceStatus and both title and
                        // description non-empty. Then 1 opens the prepare dialog, 2 opens the
                        // maintenance dialog, and other values show nothing.
                        if (response.maintananceStatus != 0 && !TextUtils.isEmpty(response.description) && !TextUtils.isEmpty(response.title)) {
                            int maintananceStatus = response.maintananceStatus;
                            if (1 == maintananceStatus) {
                                MaintenancePrepareDialogActivity.show(response.title, response.description);
                            } else if (2 == maintananceStatus) {
                                MaintenanceDialogActivity.show(response.title, response.description);
                            }
                        }
                    }
                    return;
                }
            case 16:
                {
                    ThreadUpdateObserver observer = (ThreadUpdateObserver) boundTarget;
                    BlockedUserItem blockedUser = (BlockedUserItem) value;
                    // Sends the blocked user to each registered callback in the iteration order of
                    // subscriptions.
                    for (ThreadCallback callback : observer.subscriptions) {
                        callback.notifyAdded(blockedUser);
                    }
                    return;
                }
            case 17:
                {
                    BaseLoadingFragment fragment = (MessageVideoHistoryFragment) boundTarget;
                    Boolean flag = (Boolean) value;
                    int defaultMode = MessageVideoHistoryFragment.DEFAULT_MODE;
                    fragment.getClass();
                    // Unboxing throws NullPointerException on a null flag. When true, the list
                    // refreshes only if both the binding and its adapter exist.
                    if (flag) {
                        ViewDataBinding binding = fragment.binding;
                        if (binding != null && ((OneRecyclerBaseBinding) binding).recyclerView.getAdapter() != null) {
                            ((OneRecyclerBaseBinding) fragment.binding).recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    return;
                }
            case 19:
                {
                    MiTextEditActivity.SaveClickListener listener = (MiTextEditActivity.SaveClickListener) boundTarget;
                    Throwable error = (Throwable) value;
                    listener.getClass();
                    // Prints the stack trace, then dismisses the outer activity's loading state so
                    // the UI does not stay busy.
                    error.printStackTrace();
                    listener.outer.dismissLoading();
                    return;
                }
            case 20:
                {
                    Function1 onFailure = (Function1) boundTarget;
                    Throwable error = (Throwable) value;
                    // Any error reaches the failure function as -1; the Throwable is not passed
                    // on.
                    onFailure.invoke(-1);
                    return;
                }
            case 21:
                {
                    MatchCallback callback = (MatchCallback) boundTarget;
                    // true calls onSuccess and false calls onFailure; a null value throws
                    // NullPointerException when it is unboxed.
                    if ((Boolean) value) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                    return;
                }
            case 23:
                {
                    RegisterNameActivity activity = (RegisterNameActivity) boundTarget;
                    Throwable error = (Throwable) value;
                    int defaultValue = RegisterNameActivity.DEFAULT_VALUE;
                    // On error only the loading state is dismissed; the error is not shown.
                    activity.dismissLoading();
                    return;
                }
            case 24:
                {
                    AccountFragment fragment = (AccountFragment) boundTarget;
                    VCProto.ApplyDeleteAccountResponse response = (VCProto.ApplyDeleteAccountResponse) value;
                    int defaultState = AccountFragment.DEFAULT_STATE;
                    // Success needs a non-null response with status 1; a null response and any
                    // other status take the failure path below.
                    if (response != null) {
                        fragment.getClass();
                        if (response.status == 1) {
                            // The API has applied the deletion: the next sign-in offers to withdraw it.
                            PreferenceStore.getInstance().putBoolean("apply_delete_account", true);
                            // The transformer ties the disable-push request to the fragment's
                            // destroy event.
                            LifecycleTransformer chatThread = fragment.bindUntilDestroy();
                            LogoutCallback callback = new LogoutCallback(fragment);
                            // The same LogoutCallback is registered on the fragment and is wrapped
                            // in the XmppLogoutCallback given to disablePush.
                            fragment.addCallback(callback);
                            ApiHelper.disablePush(chatThread, new XmppLogoutCallback(chatThread, callback));
                            // Returns here so the failure handling below runs only when deletion
                            // was not applied.
                            return;
                        }
                    }
                    fragment.cancelLoading();
                    EventReporter.reportAccountDeletionReport("fail");
                    Toast.makeText(MiApp.instance, MiApp.instance.getString(R.string.account_fragment_delete_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
            // Runs for every kind without its own case above. It dismisses loading, then opens the
            // report dialog with the user's name, or an empty name when the user is null.
            default:
                {
                    ViolationActivity activity = (ViolationActivity) boundTarget;
                    User user = (User) value;
                    int defaultValue = ViolationActivity.DEFAULT_VALUE;
                    activity.dismissLoading();
                    activity.showReportDialog(user != null ? user.getName() : empty);
                    return;
                }
        }
    }

    /**
     * Ignores kind and asks the like-list fragment to load more.
     */
    @Override
    public final void onLoadMore() {
        LikeListFragment fragment = (LikeListFragment) this.target;
        int startPage = LikeListFragment.START_PAGE;
        fragment.loadLikeList();
    }

    @Override // net.aihelp.ui.listener.OnAIHelpInitializedCallback
    public final void onAIHelpInitialized() {
        HomeActivity homeActivity = (HomeActivity) this.target;
        // The flag is set before openSystemNotification runs, so that method already sees it.
        homeActivity.hasNotificationLaunch = true;
        homeActivity.openSystemNotification();
    }

    /**
     * When the countdown stops, a click is simulated on the skip button, which runs its click
     * listener as if the user had tapped it.
     */
    @Override
    public final void onStop() {
        ((AutoHangUpView) this.target).binding.skipButton.performClick();
    }

    /**
     * Completes whether the message update succeeds, throws or is skipped for a null message, so
     * subscribers never get an error from the database write.
     */
    @Override // CompletableSource
    public final void subscribe(CompletableEmitter emitter) {
        Message message = ((MessageItem) this.target).getMessage();
        if (message != null) {
            try {
                DaoCore.daoSession.getMessageDao().update(message);
            } catch (Exception ignored) {
            }
        }
        emitter.onComplete();
    }

    @Override // ObservableSource
    public final void subscribe(ObservableEmitter emitter) {
        int caseKind = this.kind;
        Object boundTarget = this.target;
        switch (caseKind) {
            // Releases the renderer when there is one. This branch emits no item.
            case 10:
                {
                    SurfaceViewRenderer renderer = (SurfaceViewRenderer) boundTarget;
                    CameraVideoCapturer capturer = WebRtcManager.capturer;
                    if (renderer != null) {
                        renderer.release();
                    }
                    return;
                }
            default:
                {
                    // Rotates the photo file according to cropMode, then starts cropping on the
                    // activity. The file is the input through UIHelper's Uri and the output
                    // through a file-scheme Uri, so the crop result overwrites the same file.
                    // After that the file is emitted; a null photoFile throws at getAbsolutePath.
                    PerfectInfoFragment fragment = (PerfectInfoFragment) boundTarget;
                    int none = PerfectInfoFragment.NONE;
                    File file = fragment.photoFile;
                    UIHelper.rotateImageFile(file.getAbsolutePath(), fragment.cropMode);
                    Uri uri = UIHelper.getUriForFile(fragment.photoFile);
                    Uri out = Uri.fromFile(fragment.photoFile);
                    UIHelper.cropPhoto(uri, out, 3, 3, fragment.requireActivity());
                    File file2 = fragment.photoFile;
                    emitter.onNext(file2);
                    return;
                }
        }
    }

    /**
     * Looks the user up through ThreadTypes first and, when that gives null, loads it by JID, then
     * passes whichever result it got to onSuccess.
     */
    @Override // SingleSource
    public final void subscribe(SingleEmitter emitter) {
        String jid = (String) this.target;
        NotifyManager2 manager = NotifyManager2.instance;
        User user = ThreadTypes.fetchUser(jid);
        if (user == null) {
            user = StringUtils.users().loadUserFromJid(jid);
        }
        emitter.onSuccess(user);
    }
}
