/*
 * Runs one video call screen: it ties a signaling Call object to the shared WebRtcManager and
 * reports each stage of the call as an analytics event. When the activity is created, it registers
 * with the manager. It then builds an outgoing Call from the arguments when the shared call state
 * is CALL, or looks up an incoming Call by id when it is RING, and becomes that call's listener.
 * Listener callbacks carry a session id; several check it against the current call, record event
 * parameters and post UI work to a main-looper Handler. releaseCallResources tears down the
 * capture session, remote renderer and file logger and detaches the call, while onDestroy signals
 * the far side if the call is still open.
 */
package app.call;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import params.EventParams;
import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.fachat.apprtc.ConnectCallback;
import com.fachat.apprtc.CreateFactoryTask;
import com.fachat.apprtc.CreatePeerConnectionTask;
import com.fachat.apprtc.PeerClient;
import com.fachat.apprtc.PublishStreamTask;
import com.fachat.apprtc.RtcMediaManager;

import app.analytics.EventReporter;
import notice.AnchorStatus;
import app.chat.handler.ActionHandler;
import co.weldania.xmpp.XMPPManager;
import app.live.media.CallState;
import app.live.media.CallStateLiveData;
import app.live.media.ChatHelper;
import app.live.media.LogHandler;
import app.live.media.VideoFrameFilter;
import app.live.media.WebRtcManager;
import app.live.media.WebrtcFileLogger;
import prefs.PreferenceStore;
import app.rtc.SignalingClient;
import app.session.SessionManager;
import toast.ToastUtil;
import app.rtc.PublishHandler;
import app.rtc.RtcConnectHandler;
import app.rtc.RtcClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

/**
 * Subclasses provide the screen's reactions through the abstract hooks; this class acts as both
 * the call listener and the callback of its own main-looper Handler.
 */
public abstract class BaseCallFragment extends RxFragment implements ICallListener, Handler.Callback {

    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_STATE;
    /**
     * Set true by endCall and reset to false when setup starts in onActivityCreated.
     */
    public final AtomicBoolean terminating;
    /**
     * Two timestamps that onCallTerminate reads as the first and second call times.
     */
    public final long[] callTimes;
    /**
     * Shared application-wide value, not owned by this fragment; several callbacks ignore their
     * event while it equals CallState.NORMAL.
     */
    public final CallStateLiveData callState;
    public final HashSet tokens;
    public final AtomicBoolean initialized;
    /**
     * Collects error_reason and error_detail from cancelCall, onCallError and onCallTerminate,
     * plus a call summary added in releaseCallResources; as a ConcurrentHashMap it throws
     * NullPointerException on a null value, so the strings put here must be non-null.
     */
    public final ConcurrentHashMap callParams;
    /**
     * Exists only if the main info's logging property was enabled when the fragment was
     * constructed, so every use checks for null first.
     */
    public final WebrtcFileLogger webrtcLogger;
    public boolean active;
    /**
     * Dialog that endCall dismisses with state loss allowed and then forgets.
     */
    public MatchSuccessDialog callFragment;
    /**
     * Current call; onUpdateIce may replace it and releaseCallResources clears it, both inside
     * synchronized (this).
     */
    public Call call;
    /**
     * Compared by identity with the application's callListener in onDestroy, which clears that
     * listener only when they match.
     */
    public MatchCallbackListener liveRoom;
    /**
     * With isReceiver, picks cancel versus reject in cancelCall and where getTargetJid looks when
     * no profile is loaded.
     */
    public boolean isCaller;
    public boolean isReceiver;
    /**
     * Reported as "unknown" in the connect event while null.
     */
    public AnchorStatus anchorStatus;
    /**
     * Defaults to "match", but any arguments bundle overwrites it, with "" when the key is absent.
     */
    public String source;
    /**
     * connect_time in onCallEstablished is measured from this value.
     */
    public long callStartTime;
    /**
     * Set by loadUserProfile; used by getTargetJid as the last fallback.
     */
    public String contactJid;
    /**
     * Created in onActivityCreated; the callbacks post to it, so they expect it to exist by the
     * time they fire.
     */
    public Handler handler;
    /**
     * Start point for the real_connecting_time values reported on connect and termination.
     */
    public long connectStartTime;
    public long connectedAt;
    public boolean connecting;
    public String state;
    /**
     * Taken from the EXTRA_USER argument or loaded from the contact's jid; when present, it takes
     * precedence in getTargetJid.
     */
    public UserProfile userProfile;

    /**
     * Reads the session's main info once, so whether this instance has a file logger is fixed at
     * construction.
     */
    public BaseCallFragment() {
        this.anchorStatus = null;
        this.callState = MiApp.instance.callStateLiveData;
        this.connecting = false;
        this.tokens = new HashSet();
        this.terminating = new AtomicBoolean(false);
        this.source = "match";
        this.initialized = new AtomicBoolean(false);
        this.state = "initialize";
        this.callParams = new ConcurrentHashMap<>();
        this.callTimes = new long[2];
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        // Needs all three: main info present, its logging property present, and isEnable true; if
        // any is missing, the logger field stays null.
        boolean enabled = mainInfo != null && mainInfo.wLCproperty != null && mainInfo.wLCproperty.isEnable;
        this.webrtcLogger = enabled ? new WebrtcFileLogger() : null;
    }

    /**
     * Reported as face_distinguish in the connect event.
     */
    public boolean isSwapEnabled() {
        return false;
    }

    public void onCallReady() {
    }

    public void onCallFailure(final Throwable e) {
    }

    /**
     * Sent to the far side as the enable_call_back transmit parameter, as the string "true" or
     * "false".
     */
    public abstract boolean isCallbackEnabled();

    /**
     * Goes into every analytics event this class tracks as videoType, next to isUpgrade as
     * is_upgrade.
     */
    public abstract String getVideoType();

    public abstract boolean isUpgrade();

    /**
     * Called synchronously when the arguments carry a profile, otherwise later from the Rx
     * consumer once the jid lookup finishes.
     */
    public abstract void onProfileLoaded(final UserProfile userProfile);

    /**
     * Invoked on the handler's looper, from refreshCallState only.
     */
    public abstract void onCallStateReset();

    public abstract void onCallConnected();

    /**
     * endCall forwards its own flag here; onCallEnd always passes true.
     */
    public abstract void finishCall(final boolean p0);

    /**
     * Checks the state before posting and again inside the Runnable, because the shared state may
     * turn NORMAL before the post runs.
     */
    public final void refreshCallState() {
        if (UIHelper.isValidActivity(this.getActivity()) && this.callState.getValue() != CallState.NORMAL) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    final BaseCallFragment this$0 = BaseCallFragment.this;
                    if (this$0.callState.getValue() != CallState.NORMAL) {
                        this$0.onCallStateReset();
                    }
                }
            });
        }
    }

    /**
     * Does nothing without a call, or when neither role is set; the recorded reason later makes
     * onCallError and onCallTerminate only release resources and skip onCallEnd.
     */
    public void cancelCall() {
        if (this.call == null) {
            return;
        }
        if (this.isCaller) {
            XMPPCallManager.shared().sendCallCancel(this.call.getSid());
            this.callParams.put("error_reason", "self_cancel");
        } else if (this.isReceiver) {
            XMPPCallManager.shared().sendCallReject(this.call.getSid(), "active");
            this.callParams.put("error_reason", "self_reject");
        }
    }

    /**
     * No-op once the call has ended, so no blur message goes out for a finished session.
     */
    public final void sendBlurState(final boolean b) {
        if (this.call == null || this.call.isCallEnded()) {
            return;
        }
        XMPPCallManager.shared().sendBlur(this.call.getSid(), b);
    }

    public void onCallEnd(final String s) {
        this.finishCall(true);
    }

    /**
     * Order matters: the terminate is sent while call still holds its sid, because
     * releaseCallResources sets call to null before finishCall runs.
     */
    public final void endCall(final boolean b) {
        this.terminating.set(true);
        if (this.call != null) {
            XMPPCallManager.shared().sendRtcTerminate(this.call.getSid());
        }
        if (this.callFragment != null && this.callFragment.isAdded()) {
            this.callFragment.dismissAllowingStateLoss();
            this.callFragment = null;
        }
        this.releaseCallResources();
        this.finishCall(b);
    }

    /**
     * Reported as is_robot in the connect and end events.
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * Reported as match_type in the connect event.
     */
    public String getSource() {
        return "";
    }

    /**
     * Reported as is_alive in the connect event.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Consumes every plain Message sent to the handler; posted Runnables carry their own callback,
     * so the Handler runs them without calling this method.
     */
    @Override
    public boolean handleMessage(final Message message) {
        return true;
    }

    /**
     * Sets up the handler, registers with WebRtcManager, then builds or fetches the Call according
     * to the shared state; a missing contact, account or call id finishes the activity.
     */
    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.callState.observe(this.getViewLifecycleOwner(), new Observer<CallState>() {
            @Override
            public final void onChanged(final CallState callState) {
                Objects.toString(callState);
            }
        });
        // Uses this fragment as its Callback, on the main looper, so every posted UI reaction runs
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // Setup runs only when neither isCaller nor isReceiver is set, or with a network. Otherwise a
        // toast is shown and the activity finishes.
        if (!(this.isCaller || this.isReceiver) || DensityUtils.isNetworkAvailable(this.getActivity())) {
            // A null bundle leaves source at "match", but later the CALL and RING branches call
            // getArguments() without a null check.
            if (this.getArguments() != null) {
                this.source = this.getArguments().getString("source", "");
            }
            final WebRtcManager instance = WebRtcManager.instance;
            // Adds under the manager's lock; onDestroy removes it under the same lock.
            synchronized (instance.lock) {
                instance.pendingTasks.add(this);
            }
            // Points the shared manager at this fragment's logger, possibly null; onDestroy sets
            // it back to null.
            instance.logger = this.webrtcLogger;
            // The local preview is started for every subclass except instances of
            // FaChatMatchFragment.
            if (!(this instanceof FaChatMatchFragment)) {
                instance.initLocalPreview();
            }
            this.terminating.set(false);
            Objects.toString(this.callState.getValue());
            // Outgoing branch: needs both EXTRA_ACCOUNT and EXTRA_CONTACT, otherwise the activity
            // is finished without building a Call.
            if (this.callState.getValue() == CallState.CALL) {
                final String account = this.getArguments().getString("EXTRA_ACCOUNT");
                final String contact = this.getArguments().getString("EXTRA_CONTACT");
                final String sourceType = this.getArguments().getString("source_type");
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(contact)) {
                    // Profile loading starts before the Call exists, so onProfileLoaded may run
                    // before call is assigned.
                    this.loadUserProfile(contact);
                    final Call call = new Call(account, contact, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", sourceType);
                    this.call = call;
                    call.putTransmitParam("enable_call_back", String.valueOf(this.isCallbackEnabled()));
                    // Reads the resource part of the connected XMPP user, so an XMPP connection
                    // with a user must be in place at this point.
                    this.call.putTransmitParam("resource_name", XMPPManager.shared().getConnection().getUser().getResourcepart().toString());
                    this.call.setCallListener(this);
                    this.call.setCallRole(Call.CallRole.CALLER);
                    // Swap is set only when this fragment is a StoryRingFragment.
                    this.call.setSwap(this instanceof StoryRingFragment);
                    this.call.setOnSidChangeListener(new SidChangeListener(this));
                    // Per-call logger setup: for a call at millis 1700000000000 the directory is
                    // <external cache>/LiveLogger/webrtc_log_1700000000000, holding webrtc_log_0
                    // and webrtc_stats_report.
                    if (this.webrtcLogger != null) {
                        final Call call2 = this.call;
                        final WebrtcFileLogger webrtcLogger = this.webrtcLogger;
                        final VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
                        if (mainInfo != null) {
                            // Re-reads the property here, so logging can still be turned off for
                            // this call even though the logger object exists.
                            webrtcLogger.collectionProperty = mainInfo.wLCproperty;
                            if (webrtcLogger.collectionProperty != null && webrtcLogger.collectionProperty.isEnable) {
                                webrtcLogger.enabled = true;
                                final String logRoot = MiApp.instance.getExternalCacheDir() + "/LiveLogger";
                                final File file = new File(logRoot);
                                final String callLogDir = logRoot + "/webrtc_log_" + System.currentTimeMillis();
                                webrtcLogger.logDirectory = new File(callLogDir);
                                webrtcLogger.currentLogFile = new File(callLogDir + "/webrtc_log_0");
                                webrtcLogger.archiveFile = new File(callLogDir + "/webrtc_stats_report");
                                // mkdirs reports failure by returning false, not by throwing; only
                                // createNewFile can throw, and that is only printed, so setup goes
                                // on either way.
                                try {
                                    file.mkdirs();
                                    webrtcLogger.logDirectory.mkdirs();
                                    webrtcLogger.currentLogFile.createNewFile();
                                }
                                catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                // Stores call metadata as JSON in the logger's preferences, keyed
                                // by the absolute directory path, so a log folder can be matched
                                // with its call later.
                                if (call2 != null && webrtcLogger.logDirectory != null) {
                                    final JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("sid", call2.getSid());
                                        jsonObject.put("caller", call2.getCaller());
                                        jsonObject.put("callee", call2.getCallee());
                                        jsonObject.put("time", System.currentTimeMillis());
                                        WebrtcFileLogger.preferences().edit().putString(webrtcLogger.logDirectory.getAbsolutePath(), jsonObject.toString()).apply();
                                    }
                                    catch (JSONException ex2) {
                                        ex2.printStackTrace();
                                    }
                                }
                                // Gives the logger its own thread and looper; LogHandler receives
                                // that thread, and the first message (code 17) is queued one
                                // second after start.
                                final HandlerThread messageHandler = new HandlerThread(WebrtcFileLogger.class.getSimpleName());
                                messageHandler.start();
                                messageHandler.getName();
                                messageHandler.hashCode();
                                webrtcLogger.messageHandler = new LogHandler(webrtcLogger, messageHandler.getLooper(), messageHandler);
                                webrtcLogger.messageHandler.sendEmptyMessageDelayed(17, 1000L);
                            }
                        }
                    }
                    // Runs only when the Call was built; in the else branch the activity is
                    // finished.
                    instance.initRemoteRenderer();
                }
                else {
                    this.getActivity().finish();
                }
            }
            else if (this.callState.getValue() == CallState.RING) {
                final String callId = this.getArguments().getString("callid");

                this.call = XMPPCallManager.shared().getCallById(callId);
                if (this.call == null) {
                    this.getActivity().finish();
                    return;
                }

                Objects.toString(this.call.getCallState());

                // A call that has already ended is reported as "canceled" if its state is CANCEL,
                // otherwise as "timeout"; onCallError then records the reason and ends the screen
                // if the sid matches.
                if (this.call.isCallEnded()) {
                    String reason = "timeout";
                    if (this.call.getCallState() == Call.CallState.CANCEL) {
                        reason = "canceled";
                    }
                    this.onCallError(callId, reason, "", 0L);
                    return;
                }
                this.call.setCallListener(this);
                Objects.toString(this.call);
                // For an incoming call the profile to show is the caller's.
                loadUserProfile(call.getCaller());
                instance.initRemoteRenderer();
                // Runs only in the RING branch; the outgoing branch does not call it.
                refreshCallState();

            }
            // Skips the no-network toast below, which only the failed network check reaches.
            return;
        }
        ToastUtil.makeText(0, this.getActivity(), this.getString(2131886489)).show();
        this.getActivity().finish();
    }

    /**
     * Records the reason, then splits three ways: self_cancel, self_reject and send_terminate only
     * release resources; other reasons for the current sid end the screen and release; errors for
     * another sid are only recorded.
     */
    @Override
    public void onCallError(final String s, final String key, final String key2, final long n) {
        if (this.call != null) {
            this.call.getSid();
        }
        this.callParams.put("error_reason", key);
        this.callParams.put("error_detail", key2);
        // Example: after cancelCall puts "self_cancel", an error with that key posts
        // releaseCallResources alone, so finishCall is not invoked from here.
        if (key != null && (key.equals("send_terminate") || key.equals("self_reject") || key.equals("self_cancel"))) {
            this.handler.post(this::releaseCallResources);
            return;
        }
        if (this.call != null && TextUtils.equals(s, this.call.getSid())) {
            // onCallEnd runs before releaseCallResources, so the subclass can still read call
            // while it finishes.
            this.handler.post(() -> { onCallEnd(key); releaseCallResources(); });
        }
    }

    /**
     * On connect, it tracks a detailed analytics event, sends the connect signal and posts
     * onCallConnected; events for an unknown sid, a missing call or the NORMAL state are answered
     * with a terminate for that sid instead.
     */
    @SuppressLint({ "CheckResult" })
    @Override
    public final void onCallEstablished(final String s, final long n) {
        if (this.call == null || !TextUtils.equals(s, this.call.getSid()) || this.callState.getValue() == CallState.NORMAL) {
            XMPPCallManager.shared().sendRtcTerminate(s);
            return;
        }
        this.connectedAt = System.currentTimeMillis();
        this.connecting = false;
        // A sticker or filter counts as in use when its saved path in preferences is non-empty.
        final boolean hasSticker = !TextUtils.isEmpty(PreferenceStore.getInstance().getString("selected_sticker_path"));
        final boolean hasFilter = !TextUtils.isEmpty(PreferenceStore.getInstance().getString("selected_filter_path"));
        // Event fields come from the manager's registry entry for this sid; if that lookup fails,
        // call_type is null and caller and callee are "".
        final Call callById = XMPPCallManager.shared().getCallById(s);
        String string = null;
        if (callById == null) {
            string = null;
        }
        else {
            string = String.valueOf(callById.getCallType());
        }
        String caller = "";
        if (callById == null) {
            caller = "";
        }
        else {
            caller = callById.getCaller();
        }
        String callee = "";
        if (callById == null) {
            callee = "";
        }
        else {
            callee = callById.getCallee();
        }
        // Example: with callStartTime 10000 and the clock at 13500, connect_time is 3500
        // milliseconds.
        final long connectTime = System.currentTimeMillis() - this.callStartTime;
        final String targetJid = this.getTargetJid();
        final long realConnectingTime = ChatHelper.elapsedSeconds(this.connectStartTime);
        final String callSource = ChatHelper.getCallSource(callById);
        final AnchorStatus anchorStatus = this.anchorStatus;
        final String rootId = this.getRootId();
        final boolean friend = UIHelper.isFriend(this.getTargetJid());
        final String source = this.source;
        final boolean swapEnabled = this.isSwapEnabled();
        String phoneSource = "";
        if (callById != null) {
            phoneSource = callById.getPhoneSource();
        }
        final String source2 = this.getSource();
        final boolean playing = this.isPlaying();
        final boolean ready = this.isReady();
        final String price = this.getPrice();
        final String callSource2 = this.getCallSource();
        final String videoType = this.getVideoType();
        final boolean upgrade = this.isUpgrade();
        final String dialType = this.getDialType();
        final EventParams params = EventParams.of("call_sid", s, "target_jid", targetJid);
        params.put("call_in_source", callSource2);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("call_type", string);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("connect_time", connectTime);
        params.put("has_sticker", hasSticker);
        params.put("has_filter", hasFilter);
        params.put("has_permission_camera", ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.CAMERA") == 0);
        params.put("has_permission_record", ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.RECORD_AUDIO") == 0);
        // BLUETOOTH_CONNECT became a runtime permission only in API 31, so the key appears only
        // there; unlike the other permission flags, its value is the string form.
        if (Build.VERSION.SDK_INT >= 31) {
            params.put("has_permission_bluetooth", String.valueOf(ContextCompat.checkSelfPermission(MiApp.instance, "android.permission.BLUETOOTH_CONNECT") == 0));
        }
        params.put("blur_status", PreferenceStore.getInstance().getValue("blur_switcher"));
        params.put("real_connecting_time", realConnectingTime);
        params.put("call_source", callSource);
        params.put("anchor_status", (anchorStatus == null) ? "unknown" : String.valueOf(anchorStatus));
        params.put("friend_state", friend ? "friend" : "noFriend");
        params.put("root", rootId);
        params.put("source", source);
        params.put("phone_source", phoneSource);
        params.put("match_type", source2);
        params.put("price", price);
        params.put("is_robot", playing);
        params.put("is_alive", ready);
        params.put("caller_jid", caller);
        params.put("callee_jid", callee);
        // A friend who is also an anchor is "goddess", any other friend is "user", and a
        // non-friend gets "".
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        }
        else {
            params.put("friend_type", "");
        }
        params.put("face_distinguish", swapEnabled);
        params.put("root", rootId);
        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        params.put("dial_type", dialType);
        // The event is tracked before the connect signal is sent and before the UI hook is posted.
        EventReporter.trackEvent("event_video_connect_success", params);
        if (this.call != null) {
            XMPPCallManager.shared().sendRtcConnect(this.call.getSid());
        }
        // Posted so that the subclass hook runs on the main looper.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                BaseCallFragment.this.onCallConnected();
            }
        });
        try {
            // Message code 18 goes to the logger only while logging is enabled and its handler
            // exists; releaseCallResources clears both.
            if (this.webrtcLogger != null && this.webrtcLogger.enabled && this.webrtcLogger.messageHandler != null) {
                this.webrtcLogger.messageHandler.sendEmptyMessage(18);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike most callbacks here, this one tracks the transition for any sid; call_source comes
     * from the current call, not from a lookup of that sid.
     */
    @Override
    public final void onCallStateChange(final String sid, final Call.CallState callState, final Call.CallState callState2) {
        // Both states are dereferenced, so the listener contract must never pass null here.
        final String name = callState.toString();
        final String name2 = callState2.toString();
        final String callSource = ChatHelper.getCallSource(this.call);
        final String videoType = this.getVideoType();
        final boolean upgrade = this.isUpgrade();
        final String dialType = this.getDialType();
        final EventParams baseParams = EventReporter.baseParams();
        baseParams.put("call_sid", sid);
        baseParams.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        baseParams.put("old_state", name);
        baseParams.put("new_state", name2);
        baseParams.put("call_source", callSource);
        baseParams.put("videoType", videoType);
        baseParams.put("is_upgrade", upgrade);
        baseParams.put("dial_type", dialType);
        EventReporter.trackEvent("event_call_state_change", baseParams);
    }

    /**
     * Always records the reason and tracks event_end_video, whatever the sid; then it ends the
     * screen only for the current call and only for reasons the user did not trigger.
     */
    @Override
    public void onCallTerminate(final String s, final long inMilliseconds, final String key, final String key2, final long n) {
        this.callParams.put("error_reason", key);
        this.callParams.put("error_detail", key2);
        final Call callById = XMPPCallManager.shared().getCallById(s);
        String caller;
        if (callById == null) {
            caller = null;
        }
        else {
            caller = callById.getCaller();
        }
        String callee;
        if (callById == null) {
            callee = null;
        }
        else {
            callee = callById.getCallee();
        }
        String string;
        if (callById == null) {
            string = null;
        }
        else {
            string = String.valueOf(callById.getCallType());
        }
        final long realConnectingTime = ChatHelper.elapsedSeconds(this.connectStartTime);
        final String callSource = ChatHelper.getCallSource(callById);
        // Reports the result of elapsedSeconds measured from zero as vip_chat_time.
        final long elapsedSeconds = ChatHelper.elapsedSeconds(0L);
        final String targetJid = this.getTargetJid();
        final boolean playing = this.isPlaying();
        String phoneSource = "";
        // phone_source comes from the current call, while caller, callee and type come from the
        // sid lookup.
        if (this.call != null) {
            phoneSource = this.call.getPhoneSource();
        }
        final String price = this.getPrice();
        final long firstCallTime = this.callTimes[0];
        final long secondCallTime = this.callTimes[1];
        final String videoType = this.getVideoType();
        final boolean upgrade = this.isUpgrade();
        final String dialType = this.getDialType();
        final EventParams params = EventParams.of("call_sid", s, "price", price);
        params.put("caller_jid", caller);
        params.put("callee_jid", callee);
        params.put("call_type", string);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        // chat_time and connect_time are passed through as the terminate callback delivers them.
        params.put("chat_time", inMilliseconds);
        params.put("error_reason", key);
        params.put("error_detail", key2);
        params.put("connect_time", n);
        params.put("real_connecting_time", realConnectingTime);
        params.put("call_source", callSource);
        params.put("target_jid", targetJid);
        params.put("phone_source", phoneSource);
        params.put("is_robot", playing);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        }
        else {
            params.put("friend_type", "");
        }
        params.put("vip_chat_mode", Boolean.FALSE);
        params.put("vip_chat_time", elapsedSeconds);
        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        params.put("dial_type", dialType);
        EventReporter.trackEvent("event_end_video", params);
        // Self-initiated endings stop here, after tracking, because the code that started them
        // already handles teardown.
        if (key != null && (key.equals("send_terminate") || key.equals("self_reject") || key.equals("self_cancel"))) {
            return;
        }
        if (this.call != null && TextUtils.equals(this.call.getSid(), s)) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    final BaseCallFragment this$0 = BaseCallFragment.this;
                    this$0.onCallEnd(key);
                    this$0.releaseCallResources();
                }
            });
        }
    }

    /**
     * For the current sid and a non-NORMAL state, updates mirroring on the main looper, then
     * publishes the local stream through the existing peer client.
     */
    @Override
    public final void onCallToPublish(final String s) {
        if (this.callState.getValue() == CallState.NORMAL) {
            return;
        }
        if (this.call == null || !TextUtils.equals(s, this.call.getSid())) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    final WebRtcManager manager = WebRtcManager.instance;
                    final Camera.CameraInfo[] cameraInfos = manager.cameraInfos;
                    // Mirror the local preview unless the selected camera is known not to be front-facing.
                    boolean mirror = true;
                    // Example: two cameras and cameraIndex 1 with facing 1 (front) keep mirror
                    // true; index 0 with facing 0 sets it false; index -1 or 2 is out of range and
                    // leaves it true.
                    if (cameraInfos != null) {
                        final int cameraIndex = manager.cameraIndex;
                        if (cameraIndex >= 0 && cameraIndex <= cameraInfos.length - 1 && cameraInfos[cameraIndex].facing != 1) {
                            mirror = false;
                        }
                    }
                    final SurfaceViewRenderer localRenderer = manager.localRenderer;
                    if (localRenderer != null) {
                        localRenderer.setMirror(mirror);
                    }
                    final VideoFrameFilter frameFilter = manager.videoFilter;
                    if (frameFilter != null) {
                        // The frame filter gets the same flag so filtered frames match the
                        // preview.
                        frameFilter.mirror = mirror;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Publishing needs the capture session and peer client that onUpdateIce sets up; without
        // them only the mirror update happens.
        final RtcClient captureSession = WebRtcManager.instance.captureSession;
        if (captureSession == null) {
            return;
        }
        final PeerClient peerClient = captureSession.peerClient;
        if (peerClient == null) {
            return;
        }
        final PublishHandler publishHandler = new PublishHandler(captureSession);
        final RtcMediaManager mediaManager = RtcMediaManager.instance;
        // The local stream is created once and reused; its label is "Local" plus a random int, for
        // example "Local-42"; failures are swallowed, leaving the stream possibly null.
        if (mediaManager.localStream == null) {
            try {
                final StringBuilder sb = new StringBuilder();
                sb.append("Local");
                sb.append(new Random().nextInt());
                (mediaManager.localStream = mediaManager.factory.createLocalMediaStream(sb.toString())).addTrack(mediaManager.localVideoTrack);
                mediaManager.localStream.addTrack(mediaManager.localAudioTrack);
            }
            catch (Exception ex) {}
        }
        final MediaStream localStream = mediaManager.localStream;
        peerClient.localStream = localStream;
        // When no stream exists, the peer client's localStream is set to null and nothing is added
        // to the connection.
        if (localStream != null) {
            peerClient.peerConnection.addStream(localStream);
        }
        final VideoTrack videoTrack = RtcMediaManager.instance.localVideoTrack;
        try {
            // Sends {"type":"stream-type","data":{"streamId":…,"type":"camera","attributes":null}}
            // to the peer; streamId is the video track's toString, or "" when no track exists.
            final JSONObject jsonObject = new JSONObject();
            String string;
            if (videoTrack != null) {
                string = videoTrack.toString();
            }
            else {
                string = "";
            }
            jsonObject.put("streamId", string);
            jsonObject.put("type", "camera");
            jsonObject.put("attributes", JSONObject.NULL);
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("type", "stream-type");
            jsonObject2.put("data", jsonObject);
            peerClient.signalingClient.sendMessage(peerClient.peerId, jsonObject2.toString(), null);
        }
        catch (JSONException ex2) {
            ex2.printStackTrace();
        }
        // The publish task is queued on the peer's executor after the stream is added and the
        // stream-type message is sent.
        peerClient.executor.execute(new PublishStreamTask(publishHandler));
    }

    /**
     * The secure flag is applied only when the activity is valid and has a window.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (UIHelper.isValidActivity(this.getActivity()) && this.getActivity().getWindow() != null) {
            // Keeps the call screen out of screenshots and recordings.
            this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Unregisters from the shared manager and, if the call is still open, marks it OVER and sends
     * one signal: rtc fail if the previous state reads CALLING, otherwise cancel for a caller or a
     * passive reject for a callee.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        final WebRtcManager instance = WebRtcManager.instance;
        synchronized (instance.lock) {
            instance.pendingTasks.remove(this);
        }
        instance.logger = null;
        try {
            final MiApp app = MiApp.instance;
            // Clears the application's listener only if it still points to this fragment's
            // liveRoom, so a listener set by another screen stays.
            if (app.callListener == this.liveRoom) {
                app.callListener = null;
            }
            if (this.call != null && !this.call.isCallEnded()) {
                // getOldState is read after the state is set to OVER, so the branch depends on
                // what the call reports as its previous state at that point.
                this.call.setCallState(Call.CallState.OVER, "onDestroy");
                if (this.call.getOldState() == Call.CallState.CALLING) {
                    XMPPCallManager.shared().sendRtcFail(this.call.getSid());
                }
                else if (this.call.getCallRole() == Call.CallRole.CALLER) {
                    XMPPCallManager.shared().sendCallCancel(this.call.getSid());
                }
                else {
                    XMPPCallManager.shared().sendCallReject(this.call.getSid(), "passive");
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFaceRecognition(final String s, final boolean b) {
    }

    /**
     * For the current sid outside the NORMAL state, tracks event_publish_result with the outcome
     * and error detail.
     */
    @Override
    public final void onPublishResult(String sid, boolean result, String errorDetail) {
        if (this.callState.getValue() == CallState.NORMAL) {
            return;
        }
        if (this.call == null || !TextUtils.equals(sid, this.call.getSid())) {
            return;
        }
        final Call callById = XMPPCallManager.shared().getCallById(sid);
        String caller = null;
        String callee = null;
        String string = null;
        if (callById != null) {
            caller = callById.getCaller();
            callee = callById.getCallee();
            string = String.valueOf(callById.getCallType());
        }
        final String callSource = ChatHelper.getCallSource(callById);
        final String videoType = this.getVideoType();
        final boolean upgrade = this.isUpgrade();
        final String dialType = this.getDialType();
        final EventParams params = EventParams.of("call_sid", sid, "caller_jid", caller);
        params.put("callee_jid", callee);
        params.put("call_type", string);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("result", result);
        params.put("error_detail", errorDetail);
        params.put("call_source", callSource);
        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        params.put("dial_type", dialType);
        EventReporter.trackEvent("event_publish_result", params);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Tracks event_stream_add for any sid, with fields taken from the registry lookup.
     */
    @Override
    public final void onStreamAdded(final String s) {
        final Call callById = XMPPCallManager.shared().getCallById(s);
        String caller;
        if (callById == null) {
            caller = null;
        }
        else {
            caller = callById.getCaller();
        }
        String callee;
        if (callById == null) {
            callee = null;
        }
        else {
            callee = callById.getCallee();
        }
        String string;
        if (callById == null) {
            string = null;
        }
        else {
            string = String.valueOf(callById.getCallType());
        }
        final String callSource = ChatHelper.getCallSource(callById);
        final String videoType = this.getVideoType();
        final boolean upgrade = this.isUpgrade();
        final String dialType = this.getDialType();
        final EventParams params = EventParams.of("call_sid", s, "caller_jid", caller);
        params.put("callee_jid", callee);
        params.put("call_type", string);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("call_source", callSource);
        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        params.put("dial_type", dialType);
        EventReporter.trackEvent("event_stream_add", params);
    }

    /**
     * When ICE data arrives for the current call, it refreshes the Call from the registry, hands
     * its signaling channel and ICE servers to the capture session, and builds the peer client
     * once if needed.
     */
    @Override
    public void onUpdateIce(final String sid) {
        final Call current = this.call;
        if (current != null && TextUtils.equals(sid, current.getSid()) && this.callState.getValue() != CallState.NORMAL) {
            final String caller = current.getCaller();
            final String callee = current.getCallee();
            final String string = String.valueOf(current.getCallType());
            final String callSource = ChatHelper.getCallSource(current);
            final String videoType = this.getVideoType();
            final boolean upgrade = this.isUpgrade();
            final String dialType = this.getDialType();
            final EventParams params = EventParams.of("caller_jid", caller, "callee_jid", callee);
            params.put("call_type", string);
            params.put("call_sid", sid);
            params.put("call_source", callSource);
            params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
            params.put("videoType", videoType);
            params.put("is_upgrade", upgrade);
            params.put("dial_type", dialType);
            EventReporter.trackEvent("event_rtc_get_ice", params);
            final Call call;
            // Replaces the call only if it is still the one read at entry, so a concurrent
            // releaseCallResources that set it to null is not undone.
            synchronized (this) {
                if (this.call == current) {
                    this.call = XMPPCallManager.shared().getCallById(sid);
                }
                call = this.call;
            }
            if (call != null) {
                Objects.toString(call.getCallRole());
            }
            final WebRtcManager instance = WebRtcManager.instance;
            if (instance.captureSession != null && call != null) {
                instance.captureSession.signalingClient = call.getXmppChannel();
                // The ICE server list is rebuilt from the call on each update, replacing any
                // earlier entries.
                RtcMediaManager.instance.iceServers.clear();
                for (Call.IceServer server : call.getIceServers()) {
                    final PeerConnection.IceServer iceServer = new PeerConnection.IceServer(server.url, server.user, server.password);
                    RtcMediaManager.instance.iceServers.add(iceServer);
                }
                call.setRtcService(instance.captureSession);
                final RtcClient captureSession = instance.captureSession;
                final String currentUserEntityID = StringUtils.auth().getCurrentUserEntityID();
                final SignalingClient signalingClient = captureSession.signalingClient;
                // A peer client is built only once per capture session, and only when a signaling
                // channel and a user id exist; factory creation, peer connection creation and the
                // connect attempt follow in that order, with the two tasks queued on its executor.
                if (signalingClient != null && currentUserEntityID != null && captureSession.peerClient == null) {
                    final PeerClient peerClient = new PeerClient(captureSession.appContext, signalingClient);
                    captureSession.peerClient = peerClient;
                    peerClient.executor.execute(new CreateFactoryTask(peerClient, captureSession.factoryOptions));
                    final PeerClient client = captureSession.peerClient;
                    final ArrayList remoteSinks = captureSession.remoteSinks;
                    // The remote sinks collected by the capture session are handed over, and no
                    // local renderer is attached.
                    client.localRender = null;
                    client.remoteSinks = remoteSinks;
                    client.executor.execute(new CreatePeerConnectionTask(client));
                    captureSession.peerClient.eventListeners.add(captureSession.peerEvents);
                    final PeerClient connectingClient = captureSession.peerClient;
                    final RtcConnectHandler connectHandler = new RtcConnectHandler(captureSession);
                    final SignalingClient channel = connectingClient.signalingClient;
                    if (channel != null) {
                        channel.connect(currentUserEntityID, new ConnectCallback(connectingClient, connectHandler));
                    }
                }
            }
        }
    }

    /**
     * An empty jid does nothing; a profile in the arguments is used at once, otherwise the user is
     * loaded by jid in an Rx pipeline bound until DESTROY and converted to a UserProfile.
     */
    public final void loadUserProfile(final String contactJid) {
        if (TextUtils.isEmpty(contactJid)) {
            return;
        }
        this.contactJid = contactJid;
        // Dereferences the arguments, so this fragment must have an arguments bundle here.
        this.userProfile = this.getArguments().getParcelable("EXTRA_USER");
        if (this.userProfile != null) {
            this.onProfileLoaded(this.userProfile);
            return;
        }
        final Observable fromJid = Observable.just(contactJid);
        final Function loader = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                final String jidResult = (String) o;
                return StringUtils.users().loadUserFromJid(jidResult);
            }
        };

        // Errors go to an ActionHandler built with this fragment and 12; a success stores the
        // profile before calling the hook.
        RxUtils.subscribe(new ObservableMap<>(fromJid, loader),
                this.bindUntilDestroy(),
                new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        final UserProfile convert = UserProfile.convert((User) o);
                        BaseCallFragment.this.userProfile = convert;
                        BaseCallFragment.this.onProfileLoaded(convert);
                    }
                },
                new ActionHandler(this, 12));
    }

    /**
     * Ends the subscription when the fragment is destroyed, so the profile consumer is not called
     * after onDestroy.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Each resource is nulled after release, so a second call skips what is already gone; the
     * sequence is capture session, renderer, logger, then the call summary and detachment.
     */
    public final void releaseCallResources() {
        final WebRtcManager instance = WebRtcManager.instance;
        if (instance.captureSession != null) {
            instance.captureSession.release();
            instance.captureSession.callback = null;
            instance.captureSession = null;
        }
        if (instance.remoteRenderer != null) {
            // The renderer is removed from its parent view before release, so no layout keeps a
            // released surface.
            if (instance.remoteRenderer.getParent() != null) {
                ((ViewGroup) instance.remoteRenderer.getParent()).removeView(instance.remoteRenderer);
            }
            instance.remoteRenderer.release();
            instance.remoteRenderer = null;
        }
        if (this.webrtcLogger != null) {
            // Disabling first stops onCallEstablished from sending message 18 during or after the
            // shutdown.
            this.webrtcLogger.enabled = false;
            try {
                if (this.webrtcLogger.messageHandler != null) {
                    final Message obtain = Message.obtain();
                    obtain.what = 19;
                    // messageHandler and logDirectory are assigned in the same setup block, so a
                    // non-null handler here comes with a directory whose path goes out with
                    // message code 19.
                    obtain.obj = this.webrtcLogger.logDirectory.getAbsolutePath();
                    this.webrtcLogger.messageHandler.sendMessage(obtain);
                    this.webrtcLogger.messageHandler = null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Locks on this, like onUpdateIce, so a concurrent refresh cannot bring back a call that
        // is being cleared.
        synchronized (this) {
            if (this.call != null) {
                // target_jid here is the callee whatever the role; the states and duration are
                // stored as strings.
                this.callParams.put("target_jid", this.call.getCallee());
                this.callParams.put("call_sid", this.call.getSid());
                this.callParams.put("new_state", this.call.getCallState().name());
                this.callParams.put("old_state", this.call.getOldState().name());
                this.callParams.put("duration", String.valueOf(this.call.getCallTime()));
                // Detaching both listeners stops later events for this call from reaching the
                // fragment.
                this.call.setCallListener(null);
                this.call.setOnSidChangeListener(null);
            }
            this.call = null;
        }
    }

    public String getDialType() {
        return "";
    }

    /**
     * Reported as call_in_source in the connect event.
     */
    public String getCallSource() {
        return "other";
    }

    /**
     * Reads root from the two known activity types; any other activity, or no activity, gives
     * null.
     */
    public final String getRootId() {
        String root = null;
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (activity instanceof MiLiveActivity) {
                root = ((MiLiveActivity) activity).root;
            }
            else if (activity instanceof HomeActivity) {
                root = ((HomeActivity) activity).getRoot();
            }
        }
        return root;
    }

    /**
     * Precedence: a loaded profile's jid; else the caller for a receiver with a call; else
     * EXTRA_CONTACT for a caller; else contactJid.
     */
    public final String getTargetJid() {
        if (this.userProfile == null) {
            if (this.isReceiver && this.call != null) {
                return this.call.getCaller();
            }
            if (this.isCaller) {
                return this.getArguments().getString("EXTRA_CONTACT");
            }
            return this.contactJid;
        }
        else {
            return this.userProfile.getJId();
        }
    }

    /**
     * Reported as price in the connect and end events.
     */
    public String getPrice() {
        return "";
    }

    static {
        DEFAULT_STATE = 0;
    }
}
