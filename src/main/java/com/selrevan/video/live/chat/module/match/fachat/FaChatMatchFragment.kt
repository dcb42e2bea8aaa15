package com.selrevan.video.live.chat.module.match.fachat

import params.EventParams
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import co.weldania.core.dao.Message
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.selrevan.video.live.chat.MiApp
import com.selrevan.video.live.chat.model.FriendRelationship
import com.selrevan.video.live.chat.model.UserProfile
import com.selrevan.video.live.chat.module.activities.view.ChatEntryView
import com.selrevan.video.live.chat.module.activities.view.TaggedUpdateListener as ProgressUpdateListener
import com.selrevan.video.live.chat.module.api.ApiProvider
import app.chat.greet.ResultCallback
import com.selrevan.video.live.chat.module.api.RequestParams
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener as RalnoZaActionListener
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener as RechargeListener
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher as AccountResultConsumer
import com.selrevan.video.live.chat.module.dialog.RatingPrompter as RateDialogHelper
import com.selrevan.video.live.chat.module.home.DismissListener as DialogDismissCallback
import com.selrevan.video.live.chat.module.home.DismissTargetListener as EndDialogDismissListener
import com.selrevan.video.live.chat.module.home.HomeActivity
import io.reactivex.internal.observers.EmptyCompletableObserver as IgnoreResultConsumer
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter as LivePresenter
import com.selrevan.video.live.chat.module.live.present.TimedLivePresent as TimerLivePresenter
import com.selrevan.video.live.chat.module.live.view.AbsWidgetView
import com.selrevan.video.live.chat.module.live.view.LivePlayerControl as LiveChatView
import com.selrevan.video.live.chat.module.mlkit.module.record.model.RecordInfo
import com.selrevan.video.live.chat.ui.widgets.BaseDialog
import toast.ToastUtil as LBEToast
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer
import com.selrevan.video.live.chat.utility.DensityUtils as AppUtils
import com.selrevan.video.live.chat.utility.ResultCallback as Callback
import com.selrevan.video.live.chat.utility.UIHelper
import com.google.gson.Gson

import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto
import com.selrevan.video.live.chat.module.api.ApiCallback
import com.selrevan.video.live.chat.module.dialog.DialogManager
import android.widget.TextView
import app.databinding.MatchViewBinding
import com.selrevan.video.live.chat.module.match.MatchAvatarView
import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView
import com.selrevan.video.live.chat.ui.widgets.MatchProgress
import matchview.MatchIdleView

import app.session.SessionManager as AccountManager
import app.session.AccountHelper
import app.live.media.ChatHelper
import app.session.UnitPriceCache as PriceManager
import app.analytics.EventLogger
import app.databinding.MatchStatusBinding as MatchConnectingBinding
import app.databinding.AnimatedButtonBaseBinding as MatchMatchingBinding
import app.databinding.TextBinding2 as ToastCallEndBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.live.media.RechargeDialogs as RechargeHelper
import app.live.media.WebRtcManager
import app.live.media.CallState as VideoChatState
import app.live.media.ChatHelper as VideoChatUtils
import permission.LivePermissions
import actions.ActionCodes
import runtime.internal.StringUtils as ChatManager
import runtime.internal.RxUtils as RxHelper
import cover.CoverBitmapTarget
import cover.CoverHelper
import com.selrevan.video.live.chat.utility.UIHelper as DisposableUtils
import app.listener2.CountableListener
import app.listener2.ExtendedCountListener
import app.chat.callbacks.AppState as EntryManager
import app.chat.callbacks.CallbackDispatcher as RecordTickConsumer
import app.chat.type.EntryType
import errors.ErrorConsumer as IgnoreErrorConsumer
import events.MatchEventType as EventType
import events.ThreadEventPredicate as EventTypeFilter
import io.reactivex.internal.functions.Functions as RxFunctions
import user.identity.ServiceProvider
import app.login.ConnectionStateManager
import image.ImageCallback as BitmapTarget
import app.match.ResultObserver as ChatStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.match.MatchResult
import ui.profile.ProfileCardPresenter as MatchingViewController
import io.reactivex.Observable as RxObservable
import io.reactivex.internal.operators.observable.ObservableFilter as FilterObservable
import io.reactivex.internal.operators.observable.ObservableMap as MapObservable
import prefs.PreferenceStore
import io.reactivex.disposables.Disposable as CallbackObserver
import record.RecordFrameMapper
import app.timer.CallTimer
import io.reactivex.schedulers.Schedulers
import app.analytics.EventReporter
import app.call.BaseVideoCallFragment as BaseVideoChatFragment
import app.call.ObserverDispatcher as MatchInfoObserver
import app.call.MatchCallbackListener

import pub.devrel.easypermissions.EasyPermissions
import com.selrevan.video.live.chat.module.match.fachat.MatchCountViewModel as FaChatMatchViewModel
import com.selrevan.video.live.chat.module.match.fachat.MatchFragmentRunnable as FaChatMatchRunnable
import com.selrevan.video.live.chat.module.match.fachat.MatchCountdownObserver as FlashCountdownObserver
import com.selrevan.video.live.chat.module.match.fachat.RalnoZaDialog as QuitMatchDialog
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog as MatchEndDialog
import com.selrevan.video.live.chat.module.match.fachat.AnchorCardCallback as CardInfoCallback
import com.selrevan.video.live.chat.module.match.fachat.RobotStreamStarter as ShowAcceptRunnable
import com.selrevan.video.live.chat.module.match.fachat.FragmentResultObserver as MatchCountObserver
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver as StateChangeObserver

class FaChatMatchFragment : BaseVideoChatFragment(), ConnectionStateManager.StateListener,
    VideoPlayer.OnCompletionListener,
    VideoPlayer.OnErrorListener,
    VideoPlayer.OnPreparedListener,
    MatchController.MatchListener, ResultCallback {
    /**
     * Holds the partner-avatar cover laid over flCover while connecting; onCallStateReset adds its
     * view, while finishCall, onPause and handleBackground take it off, and onDestroy clears its
     * activity.
     */
    @JvmField
    var coverHelper: CoverHelper? = null
    /**
     * Created in onActivityCreated and registered on the host activity itself at priority 1000,
     * not through the local broadcast manager, so onDestroy unregisters it from the activity.
     */
    @JvmField
    var nextMatchReceiver: BroadcastReceiver? = null
    /**
     * The confirm-to-quit dialog opened by back or the cancel button while searching; onMatchFound
     * and onCallReady dismiss it once a partner is found, and stopMatching dismisses it and clears
     * the field.
     */
    @JvmField
    var quitDialog: QuitMatchDialog? = null
    /**
     * Wall-clock time of the last ICE update (onUpdateIce), or 0 when none came; the connect
     * reports send now minus this value, or 0 when it is 0. finishCall resets both ICE fields.
     */
    @JvmField
    var iceUpdateTime: Long = 0
    /**
     * Milliseconds from callStartTime to the last ICE update; when it is 0 or less the reports
     * fall back to the full time since callStartTime. Example: a call started at t=1000 with ICE
     * at t=3000 stores 2000.
     */
    @JvmField
    var iceUpdateDuration: Long = 0
    /**
     * Set when a search starts in showMatchingStates; getMatchDuration measures from it, and it
     * stays 0 until the first search.
     */
    @JvmField
    var matchStartTime: Long = 0
    /**
     * Taken from a by-call match result and sent back through sendRMidCheck once the recorded
     * partner video is prepared (onPrepared).
     */
    @JvmField
    var rMid: String? = null
    /**
     * The start-match view inside flMatchContainer; onCreateBehavior and stopMatching attach it,
     * and setIdleViewsVisible toggles its root.
     */
    @JvmField
    var idleView: MatchIdleView? = null
    /**
     * Presenter for the matching and connecting cards; the extension properties at the end of the
     * file map its fields to the names used here, and reset drops its bindings once the cards
     * leave flMatchContainer.
     */
    @JvmField
    var matchingView: MatchingViewController? = null
    /**
     * Created in onActivityCreated with this fragment as its listener; showMatchingStates and the
     * auto-next message start it, and a non-null matcher is what makes stopMatching and onDestroy
     * send matchCancel to the anchor service.
     */
    @JvmField
    var matcher: MatchController? = null
    @JvmField
    var matchAnimator: Animator? = null
    /**
     * The account-service request made after connecting to an anchor; a new request disposes the
     * one before it, and finishCall and onDestroy dispose it too.
     */
    @JvmField
    var accountDisposable: CallbackObserver? = null
    /**
     * Built once by showFlashDialog and reused on later shows; finishCall dismisses it.
     */
    @JvmField
    var flashDialog: FlashMatchDialog? = null
    /**
     * When showFlashDialog last showed the dialog; every flash-change report sends the absolute
     * gap between now and this time.
     */
    @JvmField
    var flashDialogShowTime: Long = 0
    /**
     * True after startFlashVideo turns a match into a flash call; showMatchingStates, the
     * auto-next message and the low-coin paths set it back to false.
     */
    @JvmField
    var isFlashCall = false
    @JvmField
    var isWaiting = false
    /**
     * Holds the free-match count (matchCount, surplusCount) and the match type; a surplusCount
     * above 0 lets checkCoins skip the coin check, and onCallConnected lowers it by one.
     */
    @JvmField
    var matchViewModel: FaChatMatchViewModel? = null
    /**
     * elapsedRealtime of the last accepted start tap, read by the two-second guard in onClick.
     */
    @JvmField
    var lastClickTime: Long = 0
    /**
     * Flash countdown subscribed in onCallConnected for anchor partners only; finishCall and
     * onDestroy dispose it while it is still live.
     */
    @JvmField
    var flashCountdownObserver: FlashCountdownObserver? = null
    /**
     * Hangup countdown subscribed in onCallConnected for every connected match; it is disposed at
     * the same points as the flash countdown.
     */
    @JvmField
    var hangupCountdownObserver: HangupCountdownObserver? = null
    /**
     * Kept so that showMatchTypeDialog does not open a second filter dialog while one is showing.
     */
    @JvmField
    var matchTypeDialog: MatchSexFilterDialog? = null
    /**
     * The dialog stopMatching shows after a call with an anchor; showEndDialog keeps only one
     * instance showing at a time.
     */
    @JvmField
    var endDialog: MatchEndDialog? = null
    /**
     * True between onStop and onStart; while it is set, finishCall stops matching instead of
     * searching again and onPreviewReady posts nothing.
     */
    @JvmField
    var isStopped = false
    /**
     * Lets onPreviewReady post its runnable only once; onPause and handleBackground(true) clear it
     * so that the next preview posts again.
     */
    @JvmField
    var isPreviewPosted = false
    /**
     * Registered in onCreateBehavior only when the terms were not yet agreed; it unregisters
     * itself on the first agreement so the load runs once, and onStop also unregisters it.
     */
    @JvmField
    val termsListener: PreferenceStore.EventSubscriber = PreferenceStore.EventSubscriber { event ->
        // Once the terms are agreed, the count is loaded and the match info observed, as
        // onCreateBehavior does when they were agreed already.
        if (event.key == "agreed_to_terms_of_service" && event.value == true && UIHelper.isValidActivity(activity)) {
            PreferenceStore.getInstance().unregisterListener(termsListener)
            matchViewModel?.loadFreeMatchCount()
            matchViewModel?.matchType?.observe(this, MatchInfoObserver(this, 1))
        }
    }
    /**
     * Start time and URL of the recorded partner video load; onPrepared and onError report the
     * load time as now minus videoLoadStartTime.
     */
    @JvmField
    var videoLoadStartTime: Long = 0L
    @JvmField
    var videoUrl: String = ""

    // Hangs up when the call is answered from the ringing screen
    @JvmField
    val ringAnswerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The receiver is also registered for handle_match_result, which onCallStateReset
            // broadcasts itself, so this action check keeps that broadcast from hanging up the
            // call.
            if (intent != null && TextUtils.equals(intent.action, "com.selrevan.video.live.chat.ring_answer")) {
                // Only a call still connecting or in conversation is ended; the report carries the
                // call's source, sid, callee, caller and type only when a call object is set.
                if (videoChatState.value == VideoChatState.CONNECTING || videoChatState.value == VideoChatState.CONVERSATION) {
                    val currentCall = call
                    val report = EventReporter.baseParams()
                    if (currentCall != null) {
                        report.put("phone_source", currentCall.gPhoneType)
                        report.put("call_sid", currentCall.sid)
                        report.put("callee_jid", currentCall.callee)
                        report.put("caller_jid", currentCall.caller)
                        report.put("call_type", currentCall.callType.toString())
                    }
                    EventReporter.trackEvent("event_goddess_auto_answer_to_hangup", report)
                    endCall(false)
                }
            }
        }
    }

    // The match card's listeners (AnchorCardCallback): the card calls onDismiss on its accept
    // (ClickDispatcher 16) and onMatched once a block went through (MatchCompleteCallback); nothing
    // calls onRetry.
    @JvmField
    val skipActionListener: MatchSuccessDialog.MatchDialogListener = object : MatchSuccessDialog.MatchDialogListener {
        override fun onRetry() {
            skipMatch("cancel")
        }

        override fun onSkip() {
            skipMatch("click next")
        }

        override fun onMatched() {
            skipMatch("block")
        }

        override fun onTimeout() {
            skipMatch("wait time out")
        }

        // Accepting the card starts the call; startCall sends the P2P call only when the current
        // user's entity id is the call's caller, so the callee side just waits.
        override fun onDismiss() {
            val currentCall = call
            if (currentCall != null) {
                val isCaller = TextUtils.equals(currentCall.caller, ChatManager.currentUser().entityID)
                startCall(call, isCaller)
            }
        }
    }

    /**
     * Every outcome except dismiss ends the call and moves on to the next match; dismiss accepts
     * the call the same way onCallReady does when no card is needed: local preview, accept
     * message, state refresh.
     */
    @JvmField
    val acceptActionListener: MatchSuccessDialog.MatchDialogListener = object : MatchSuccessDialog.MatchDialogListener {
        override fun onMatched() {
            endCall(true)
        }

        override fun onSkip() {
            endCall(true)
        }

        override fun onRetry() {
            endCall(true)
        }

        override fun onTimeout() {
            endCall(true)
        }

        override fun onDismiss() {
            if (call != null) {
                WebRtcManager.instance.initLocalPreview()
                if (call != null) {
                    XMPPCallManager.shared().sendCallAccept(call.sid)
                }
                refreshCallState()
            }
        }
    }

    /**
     * Reloads the free-match count on every violation message, then stops matching only when the
     * message's jid and sid (strings in the message's values) name the current user and the
     * current call.
     */
    override fun onViolationMessage(message: Message) {
        val jid = message.valueForKey("jid") as String?
        val sid = message.valueForKey("sid") as String?
        val viewModel = matchViewModel
        viewModel?.loadFreeMatchCount()
        // Both ids must match: a violation for another user, or for a call other than the current
        // one, leaves the search running.
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, AccountManager.getCurrentJid()) && TextUtils.equals(sid, callSid)) {
            stopMatching("violation", "resign_ctive")
        }
        // The base call fragment ends the violating call itself.
        super.onViolationMessage(message)
    }

    override fun isFlashCallMode(): Boolean {
        return isFlashCall
    }

    /**
     * When match info gives a remaining time and a target jid, the anchor card is fetched first
     * (CardInfoCallback with false) and the accept waits for it; otherwise the local preview
     * starts and the accept is sent at once.
     */
    override fun onCallReady() {
        val dialog: BaseDialog? = quitDialog
        if (dialog != null && dialog.isShowing()) {
            quitDialog!!.dismiss()
        }
        if (needShowRemaining()) {
            ApiProvider.requestCardInfo(bindToLifecycle<Any>(), targetJid, CardInfoCallback(this, false) as ApiCallback<VeegoProto.AnchorCardInfoResponse>)
        } else {
            WebRtcManager.instance.initLocalPreview()
            if (call != null) {
                XMPPCallManager.shared().sendCallAccept(call.sid)
            }
            refreshCallState()
        }
    }

    /**
     * Every end returns to searching through finishCall(true); a terminated call also gets a
     * centered custom toast with the partner's name, and FaChatMatchRunnable case 1 is posted 2000
     * ms later.
     */
    override fun onCallEnd(reason: String?) {
        finishCall(true)
        if ("by_terminate" == reason) {
            // With the activity gone the toast and the delayed runnable are skipped, but
            // finishCall has already run.
            if (!UIHelper.isValidActivity(activity)) {
                return
            }
            val appResources = MiApp.instance.resources
            val profile = userProfile
            // The partner's name comes from the loaded profile, or an empty string when no profile
            // has loaded.
            val message = appResources.getString(2131886679, if (profile != null) profile.name else "")
            val hostActivity = activity
            val toastBinding = DataBindingUtil.bind<ToastCallEndBinding>(
                LayoutInflater.from(hostActivity).inflate(2131493454, null)
            ) as ToastCallEndBinding
            toastBinding.setText(message)
            val toast = Toast(hostActivity)
            toast.view = toastBinding.root
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = 2000
            toast.show()
            handler.postDelayed(FaChatMatchRunnable(this, 1), 2000L)
        }
    }

    /**
     * Starts the call timer from the given duration only in conversation and clears the timer's
     * click listener. tickMinute passes the value it gets from getRemainingSeconds converted as
     * minutes, so 3 becomes 180000 ms.
     */
    override fun setPosition(duration: Long) {
        if (videoChatState.value == VideoChatState.CONVERSATION) {
            binding.tvCallTimer.start(duration)
            binding.tvCallTimer.setOnClickListener(null)
        }
    }

    /**
     * The profile may arrive before or after the connecting card is inflated: it is stored on the
     * controller either way and bound now only if the card exists, and onCallStateReset binds it
     * when it inflates the card later.
     */
    override fun onProfileLoaded(profile: UserProfile?) {
        super.onProfileLoaded(profile)
        val controller = matchingView!!
        controller.remoteUser = profile
        if (controller.connectingBinding != null) {
            controller.bindRemoteUser()
        }
    }

    /**
     * Moves the page from searching to connecting: the can-skip timer gives way to a connect
     * timeout, the idle views hide, and unless a call fragment is up the connecting card is
     * inflated into the matching card's flConnecting. It also broadcasts handle_match_result and
     * reports the connect event with the partner's flags.
     */
    override fun onCallStateReset() {
        super.onCallStateReset()
        handler.removeMessages(MSG_MATCHING_CAN_SKIP_DELAY)
        // Fires after 15 s and skips the match with time_out_auto_skip unless onUpdateIce or
        // onCallConnected removes it first.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_VIDEO_CONNECT_TIME_OUT), 15000L)
        isIdleState = false
        setIdleViewsVisible(false)
        if (callFragment == null) {
            val controller = matchingView!!
            val region = userProfile?.countryCode
            // The idle avatar fades over 300 ms and a post of the same length sets it GONE once
            // the fade is done.
            controller.idleBinding?.root?.animate()?.alpha(0.0f)?.setDuration(300L)?.start()
            controller.connectingBinding = DataBindingUtil.inflate<MatchConnectingBinding>(
                LayoutInflater.from(controller.context), 2131493322, controller.matchingBinding!!.flConnecting, true
            )
            val connecting = controller.connectingBinding!!
            // The content starts 200 px above its place and slides to 0 in 300 ms;
            // removeMatchingView later runs the reverse, fading it out and moving it back up.
            connecting.llContent.translationY = -200.0f
            connecting.llContent.animate().setDuration(300L).translationY(0.0f).start()
            connecting.progressView.visibility = View.VISIBLE
            connecting.progressView.showInnerPadding()
            connecting.progressView.changeProgressBg(2131232422)
            val controllerHandler = controller.handler
            controllerHandler.postDelayed({ controller.idleBinding?.root?.visibility = View.GONE }, 300L)
            controller.bindRemoteUser()
            val response = AccountManager.getInstance().getMainInfo()
            // The region (the partner's country) is shown only when main info is loaded and the
            // region is not empty.
            if (response != null && !TextUtils.isEmpty(region)) {
                connecting.tvRegion.text = region
                connecting.tvRegion.visibility = View.VISIBLE
            } else {
                connecting.tvRegion.visibility = View.GONE
            }
            connecting.btnCancel.setOnClickListener(RalnoZaActionListener(controller, 11))
            // The cancel button shows only after 5 s of connecting; onCallConnected hides it again
            // when the connection completes.
            controllerHandler.postDelayed({ controller.connectingBinding?.btnCancel?.visibility = View.VISIBLE }, 5000L)
            // The animator is created once per controller and restarted for each connection; it
            // runs from 0 to 0.8 over 5 s, onCallConnected ends it and sets the bar to 0.98, and
            // onDestroy removes its listeners and drops it.
            if (controller.progressAnimator == null) {
                controller.progressAnimator = ValueAnimator.ofFloat(0.0f, 0.8f)
                controller.progressAnimator!!.duration = 5000L
                controller.progressAnimator!!.addUpdateListener(ProgressUpdateListener(controller, 2))
                controller.progressAnimator!!.interpolator = AccelerateDecelerateInterpolator()
            }
            controller.progressAnimator!!.start()
            binding.flRemoteCamera.visibility = View.GONE
            val state = videoChatState
            // The avatar cover goes over flCover only while connecting or still searching;
            // coverUrl is the partner's avatar, or an empty string when no profile loaded yet, and
            // the resource image is set before the bitmap load starts.
            if (state.value == VideoChatState.CONNECTING || state.value == VideoChatState.MATCHING) {
                val helper = coverHelper!!
                val parent: ViewGroup = binding.flCover
                val profile = userProfile
                val coverUrl = if (profile == null) "" else AccountManager.getProfileAvatar(profile)
                if (UIHelper.isValidActivity(helper.activity)) {
                    val coverView = helper.coverView
                    coverView.setImageResource(2131232410)
                    image.ImageBinder.loadBitmap(helper.activity, coverUrl, CoverBitmapTarget(helper))
                    // Added only when the cover has no parent, since Android throws when a view
                    // with a parent is added again; finishCall takes it off its parent.
                    if (coverView.parent == null) {
                        parent.addView(coverView)
                    }
                }
            }
        }
        // A local broadcast to the listeners of handle_match_result; ringAnswerReceiver receives
        // it too but acts only on ring_answer.
        if (UIHelper.isValidActivity(activity)) {
            LocalBroadcasts.getInstance(requireActivity())
                .sendBroadcast(Intent("com.selrevan.video.live.chat.handle_match_result"))
        }
        val jid = getRemoteJid()
        val type = matchType
        val robot = isRobot
        val alive = isAlive
        val matchTime = getMatchDuration()
        val report = EventReporter.baseParams()
        report.put("target_jid", jid)
        report.put("is_goddess", UIHelper.isAnchor(jid))
        report.put("match_type", type)
        report.put("is_robot", robot)
        report.put("is_alive", alive)
        report.put("friend_state", if (UIHelper.isFriend(jid)) "friend" else "noFriend")
        report.put("match_time", matchTime)
        EventReporter.trackEvent("event_matching_videochat_connect", report)
    }

    /**
     * Entered from the base fragment or, for a recorded partner video, from onPrepared; it acts
     * only while CONNECTING with a live activity, so a call in any other state does nothing.
     */
    override fun onCallConnected() {
        if (videoChatState.value == VideoChatState.CONNECTING && UIHelper.isValidActivity(activity)) {
            hangupFlag.set(false)
            val controller = matchingView
            if (controller != null && controller.connectingBinding != null) {
                val animator = controller.progressAnimator
                if (animator != null) {
                    animator.end()
                    controller.connectingBinding!!.btnCancel.visibility = View.GONE
                    controller.connectingBinding!!.progressView.setProgress(0.98f)
                }
            }
            // One free match is used for each connected call: surplusCount 3 becomes 2, while 0
            // stays 0 and is not taken below zero.
            val response = matchViewModel!!.matchCount.value
            Objects.toString(response)
            if (response != null) {
                var surplusCount = response.surplusCount
                if (surplusCount > 0) {
                    surplusCount--
                    response.surplusCount = surplusCount
                }
            }
            val insetStatusBarHeight = UIHelper.getInsetStatusBarHeight(activity)
            // The status-bar spacer grows to the inset height only when the top bar's padding is
            // smaller than the inset; a bar that already pads enough is left as it is.
            if (binding.callView.llTopBar.paddingTop < insetStatusBarHeight) {
                val layoutParams = binding.callView.statusBarSpace.layoutParams
                layoutParams.height = insetStatusBarHeight
                binding.callView.statusBarSpace.layoutParams = layoutParams
            }
            super.onCallConnected()
            // Worked numbers: callStartTime t=1000, last ICE update t=3000 (iceUpdateDuration
            // 2000) and connection at t=4500 give waitTime 3500, ICE time 2000 and connectTime
            // 1500; with no ICE update connectTime is 0 and the ICE time falls back to 3500.
            val connectTime = if (iceUpdateTime > 0L) System.currentTimeMillis() - iceUpdateTime else 0L
            val waitTime = System.currentTimeMillis() - callStartTime
            val iceTime = iceUpdateDuration
            EventReporter.reportMatchingVideoChatConnect(
                waitTime,
                if (iceTime <= 0L) System.currentTimeMillis() - callStartTime else iceTime,
                connectTime,
                getRemoteJid(),
                matchType,
                true,
                "",
                isRobot,
                isAlive
            )
            // Both connect timeouts are removed so that neither can skip a call that has
            // connected.
            handler.removeMessages(MSG_VIDEO_CONNECT_TIME_OUT)
            handler.removeMessages(MSG_VIDEO_CONNECT_H_TIME_OUT)
            livePresenter.sourceTag = getMatchSourceType()
            removeMatchingView()
            val fragment = callFragment
            if (fragment != null && fragment.isAdded) {
                callFragment!!.dismissAllowingStateLoss()
                callFragment = null
            }
            // Only when arguments are set and the partner is an anchor: a fresh account-service
            // request replaces any one in flight, case 9 of AccountResultConsumer takes the
            // answer, and errors are ignored.
            if (arguments != null && AccountManager.isAnchorJid(getRemoteJid())) {
                val disposable = accountDisposable
                if (disposable != null) {
                    DisposableUtils.dispose(disposable)
                }
                accountDisposable = RxHelper.subscribe(
                    ApiProvider.requestAccountService(
                        RequestParams.create()
                            .put("targetJid", arrayOf(getRemoteJid()))
                            .put("action", ActionCodes.FETCH_ACCOUNT)
                    ),
                    AccountResultConsumer(this, 9),
                    IgnoreErrorConsumer()
                )
            }
            // Anchor partners get the flash-video button, with the right-to-left background in RTL
            // layouts, and a countdown of match info's remainingTime seconds, or 20 without info;
            // intervalRange with no initial delay emits 0 at once and then one value a second, so
            // 20 gives values 0 to 19.
            if (AccountManager.isAnchorJid(targetJid)) {
                binding.callView.btnFlashVideo.visibility = View.VISIBLE
                if (AppUtils.isRtl()) {
                    binding.callView.btnFlashVideo.setBackgroundResource(2131232695)
                } else {
                    binding.callView.btnFlashVideo.setBackgroundResource(2131232694)
                }
                val info = AccountManager.getMatchInfo()
                val countdown = RxObservable.intervalRange(0L, (if (info != null) info.remainingTime else 20).toLong(), 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                binding.matchPanel.countdownLayout.visibility = View.VISIBLE
                val observer = FlashCountdownObserver(this)
                countdown.subscribe(observer)
                flashCountdownObserver = observer
            } else {
                binding.callView.btnFlashVideo.visibility = View.GONE
            }
            binding.callView.tvMatchTip.visibility = View.GONE
            binding.callView.btnGift.visibility = View.GONE
            binding.btnSkip.visibility = View.VISIBLE
            binding.btnSkip.setOnClickListener(this)
            val veegoInfo = AccountManager.getInstance().getVeegoInfo()
            // Every connected match also runs a hangup countdown of userShowHangupTimes seconds, 6
            // when there is no info, and btnSkip shows but starts disabled with its text recolored
            // while HangupCountdownObserver takes the ticks.
            val hangupCountdown = RxObservable.intervalRange(
                0L, (if (veegoInfo != null) veegoInfo.userShowHangupTimes else 6).toLong(), 0L, 1L, TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val hangupObserver = HangupCountdownObserver(this)
            hangupCountdown.subscribe(hangupObserver)
            hangupCountdownObserver = hangupObserver
            binding.btnSkip.isEnabled = false
            binding.btnSkip.setTextColor(resources.getColor(2131100589))
        }
    }

    /**
     * Tears down a call and chooses what follows: rematch true sets MATCHING and shows a fresh
     * matching card, false sets NORMAL and goes through stopMatching. Either way the free count
     * reloads, partner flags and three connect timers are cleared, the idle view returns, the
     * cover and recorded-video player are released, and both countdowns and the flash dialog go
     * away.
     */
    override fun finishCall(rematch: Boolean) {
        super.finishCall(rematch)
        val state = videoChatState
        state.setValue(if (rematch) VideoChatState.MATCHING else VideoChatState.NORMAL)
        val disposable = accountDisposable
        if (disposable != null) {
            DisposableUtils.dispose(disposable)
        }
        val viewModel = matchViewModel
        viewModel?.loadFreeMatchCount()
        isIdleState = true
        isRobot = false
        isAlive = false
        useStaticCover = false
        handler.removeMessages(MSG_MATCHING_CAN_SKIP_DELAY)
        handler.removeMessages(MSG_VIDEO_CONNECT_TIME_OUT)
        handler.removeMessages(MSG_VIDEO_CONNECT_H_TIME_OUT)
        setIdleViewsVisible(true)
        val coverView: View = coverHelper!!.coverView
        if (coverView.parent is ViewGroup) {
            val parent = coverView.parent
            (parent as ViewGroup).removeView(coverView)
        }
        val videoView: ExoVideoView? = binding.videoView
        if (videoView != null) {
            videoView.setOnPreparedListener(null)
            binding.videoView.setOnCompletionListener(null)
            binding.videoView.setOnErrorListener(null)
            binding.videoView.release()
            binding.videoView.visibility = View.GONE
        }
        binding.matchPanel.countdownLayout.visibility = View.GONE
        val flashObserver = flashCountdownObserver
        if (flashObserver != null && !flashObserver.isDisposed) {
            flashCountdownObserver!!.dispose()
        }
        val hangupObserver = hangupCountdownObserver
        if (hangupObserver != null && !hangupObserver.isDisposed) {
            hangupCountdownObserver!!.dispose()
        }
        // The state is read again after setValue, since LiveData runs its observers during that
        // call and they may change it; if it is NORMAL now, the match stops even when a rematch
        // was asked.
        val keepMatching = if (state.value == VideoChatState.NORMAL) false else rematch
        binding.callView.userInfoView.updateFriendRelationship(FriendRelationship.UNKNOWN)
        binding.btnSkip.visibility = View.GONE
        // A stopped fragment does not start a new search here; it stops matching instead.
        if (keepMatching && !isStopped) {
            binding.flRemoteCamera.visibility = View.GONE
            showMatchingView()
            val presenter = livePresenter
            // Message 2 is the presenter's per-minute tick, which tickMinute reschedules; removing
            // it stops the finished call's minute checks before the next match.
            if (presenter is TimerLivePresenter) {
                presenter.handler.removeMessages(2)
            }
            // After a real conversation the rating prompt is tried first and account info is
            // fetched only when the prompt does not show; without a conversation account info is
            // fetched directly.
            if (isInCall) {
                if (!RateDialogHelper.Holder.INSTANCE.show(activity, DialogDismissCallback(this, 1))) {
                    AccountManager.getInstance().fetchAccountInfo(AccountInfoCallback(this))
                }
            } else {
                AccountManager.getInstance().fetchAccountInfo(AccountInfoCallback(this))
            }
        } else {
            hideWidget(binding.callView.widgetGift)
            hideWidget(binding.callView.widgetChat)
            hideWidget(binding.callView.widgetBeauty)
            hideWidget(binding.callView.widgetSwitch)
            stopMatching("videoOver", "manual_quit")
            val presenter = livePresenter
            presenter?.destroy2()
        }
        // Both ICE fields go back to 0 so the next call's reports start without this call's ICE
        // times.
        iceUpdateTime = 0L
        iceUpdateDuration = 0L
        val dialog: BaseDialog? = flashDialog
        dialog?.dismiss()
    }

    override fun isPlaying(): Boolean {
        return isRobot
    }

    override fun getSource(): String {
        return matchType
    }

    /**
     * In this file called from onStart (false) and onStop (true) only while NORMAL. Going to the
     * background drops the cover and the preview flag; coming back forces a layout pass, shows the
     * idle view and restarts the presenter.
     */
    fun handleBackground(isBackground: Boolean) {
        if (isBackground) {
            isPreviewPosted = false
            coverHelper!!.removeFrom(binding.flCover)
            binding.flLocalCamera.tag = null
            // Only while idle with a local camera view present: any pending engine-handler message
            // of this kind is removed and one is sent 1.5 s later, so a single one stays queued.
            if (binding.flLocalCamera.childCount > 0 && videoChatState.value == VideoChatState.NORMAL) {
                val engineHandler = WebRtcManager.instance.handler
                if (engineHandler.hasMessages(MSG_ENCODE_FRAME_EXCEPTION_FIX)) {
                    engineHandler.removeMessages(MSG_ENCODE_FRAME_EXCEPTION_FIX)
                }
                engineHandler.sendMessageDelayed(engineHandler.obtainMessage(MSG_ENCODE_FRAME_EXCEPTION_FIX), 1500L)
            }
        } else {
            binding.root.forceLayout()
            binding.root.requestLayout()
            setIdleViewsVisible(true)
            val presenter = livePresenter
            presenter?.start2()
        }
    }

    /**
     * The entrance listener has no count and no show step; a selected prop is reported and opened
     * through openActivityProp, and hiding removes the entry container unless a conversation is
     * on.
     */
    override fun createEntranceProvider(): CountableListener {
        return object : ExtendedCountListener {
            override fun onShow() {
            }

            override fun getCount(): Int {
                return 0
            }

            override fun onPropSelected(data: String?) {
                val prop = VideoChatUtils.findPropById(data)
                val fragment = this@FaChatMatchFragment
                EventReporter.reportActivitySuspendClick(prop, "video", fragment.getRemoteJid())
                if (prop != null) {
                    fragment.openActivityProp(prop, "activity_entrance")
                }
            }

            override fun onHide() {
                val fragment = this@FaChatMatchFragment
                if (fragment.videoChatState.value != VideoChatState.CONVERSATION) {
                    // findChatEntryView returns the ConstraintLayout that holds the ChatEntryView,
                    // so the whole container is hidden and detached, not only the entry view; a
                    // failed removal is printed and ignored.
                    val view = fragment.findChatEntryView()
                    if (view != null) {
                        view.visibility = View.GONE
                        try {
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the page to idle from any state: the process result is reported only for an active
     * search, flags, recorder, cards and cover are cleared, the six fragment-handler timers are
     * removed, and the window flags that startMatch set are cleared. A matcher also sends
     * matchCancel with the given reason, and a call with an anchor is followed by the end dialog.
     */
    fun stopMatching(source: String?, reason: String?) {
        val state = videoChatState
        if (state.value == VideoChatState.MATCHING) {
            EventReporter.reportMatchingProcessResult(false, getMatchDuration(), targetJid, matchType, source, false, false, state.value.toString())
        }
        state.setValue(VideoChatState.NORMAL)
        val app = MiApp.instance
        val listener = liveRoom
        // Compared by identity, so a call listener that another screen set on the app is left in
        // place.
        if (app.callListener === listener) {
            app.callListener = null
        }
        isRobot = false
        isAlive = false
        val player = recordPlayer
        player?.stop()
        removeMatchingView()
        if (binding.flCover.childCount > 0) {
            binding.flCover.removeAllViews()
        }
        binding.btnSkip.visibility = View.GONE
        isIdleState = true
        setIdleViewsVisible(true)
        // Only an exit clears the remote camera views at once; for other stops, onResume clears
        // them later while NORMAL.
        if (TextUtils.equals(source, "exit")) {
            binding.flRemoteCamera.removeAllViews()
        }
        idleView!!.attach(binding.flMatchContainer)
        handler.removeMessages(MSG_MATCHING_CAN_SKIP_DELAY)
        handler.removeMessages(MSG_VIDEO_CONNECT_TIME_OUT)
        handler.removeMessages(MSG_VIDEO_CONNECT_H_TIME_OUT)
        handler.removeMessages(MSG_SHOW_MATCHING_STATES)
        handler.removeMessages(MSG_MATCHING_TIME_OUT)
        handler.removeMessages(MSG_MATCHING_AUTO_NEXT)
        binding.matchBottomBar.root.visibility = View.GONE
        setFullScreenEntryVisible(true)
        // The four flags undo those startMatch sets; clearing a flag that is not set has no effect
        // on the window.
        if (UIHelper.isValidActivity(activity) && activity!!.window != null) {
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        if (matcher != null) {
            ChatManager.getAnchorService().matchCancel(reason).subscribe(IgnoreResultConsumer())
        }
        val dialog: BaseDialog? = quitDialog
        if (dialog != null) {
            dialog.dismiss()
            quitDialog = null
        }
        val duration = getMatchDuration()
        val report = EventParams.of("match_type", matchType, "source", source)
        report.put("match_time", duration)
        EventReporter.trackEvent("event_matching_process_stop", report)
        if (isInCall && AccountManager.isAnchorJid(targetJid)) {
            showEndDialog(EndDialogDismissListener(this, 2))
        }
    }

    /**
     * Milliseconds since matchStartTime: a search started at t=10000 and stopped at t=25000 gives
     * 15000.
     */
    fun getMatchDuration(): Long {
        return System.currentTimeMillis() - matchStartTime
    }

    /**
     * Looks only at the root's direct ConstraintLayout children and their direct children, so a
     * deeper entry view is not found; null comes back when nothing matches or the walk throws.
     */
    fun findChatEntryView(): View? {
        val root = binding.root as ViewGroup?
        if (root == null) {
            return null
        }
        try {
            val childCount = root.childCount
            for (i in 0 until childCount) {
                val child = (binding.root as ViewGroup).getChildAt(i)
                if (child is ConstraintLayout) {
                    for (j in 0 until child.childCount) {
                        if (child.getChildAt(j) is ChatEntryView) {
                            return child
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The presenter gets this fragment as its LiveChatView, so tickMinute's view.setVolume and
     * view.setPosition land in this class's overrides.
     */
    override fun createPresenter(): LivePresenter {
        return MatchLivePresenter(activity, this)
    }

    fun hideWidget(view: AbsWidgetView<*, *>) {
        // Only visible widgets are hidden.
        if (view.visibility == View.VISIBLE) {
            view.hideView()
        }
    }

    /**
     * isMatching true hides flMatchContainer and shows the matching overlay, remote camera, mask,
     * hint and background; false does the reverse.
     */
    fun setMatchingViews(isMatching: Boolean) {
        binding.flMatchContainer.visibility = if (isMatching) View.GONE else View.VISIBLE
        binding.callView.matchingOverlay.visibility = if (isMatching) View.VISIBLE else View.GONE
        binding.flRemoteCamera.visibility = if (isMatching) View.VISIBLE else View.GONE
        binding.matchMask.visibility = if (isMatching) View.VISIBLE else View.GONE
        binding.callView.tvMatchingHint.visibility = if (isMatching) View.VISIBLE else View.GONE
        binding.callView.ivMatchingBg.visibility = if (isMatching) View.VISIBLE else View.GONE
    }

    override fun getVideoType(): String {
        return "matching"
    }

    /**
     * In conversation with a call fragment showing, the cards are cleared at once; without one,
     * the connecting content fades and slides up over 400 ms and the container is cleared 600 ms
     * later, after the animation. Outside conversation the matching card is hidden and cleared at
     * once. reset then drops the card bindings.
     */
    fun removeMatchingView() {
        if (videoChatState.value == VideoChatState.CONVERSATION) {
            val fragment = callFragment
            if (fragment != null && fragment.isAdded) {
                binding.flMatchContainer.removeAllViews()
                matchingView!!.reset()
            } else {
                val connecting = matchingView!!.connectingBinding
                if (connecting != null) {
                    connecting.llContent.animate().alpha(0.0f).translationY(-200.0f).setDuration(400L).start()
                }
                handler.postDelayed({
                    binding.flMatchContainer.removeAllViews()
                    matchingView?.reset()
                }, 600L)
            }
        } else {
            val matchingBinding: ViewDataBinding? = matchingView!!.matchingBinding
            if (matchingBinding != null) {
                matchingBinding.root.visibility = View.GONE
            }
            binding.flMatchContainer.removeAllViews()
            matchingView!!.reset()
        }
    }

    /**
     * Whether the accept step is shown before the video starts.
     */
    fun needShowRemaining(): Boolean {
        val info = AccountManager.getMatchInfo()
        val jid = targetJid
        // The accept step (the anchor card with the remaining time) is needed only when match info
        // gives a remaining time and a target jid is known.
        return info != null && info.remainingTime > 0 && !TextUtils.isEmpty(jid)
    }

    /**
     * Posts FaChatMatchRunnable case 2 once per preview cycle and never while hidden or stopped;
     * onPause and handleBackground(true) clear isPreviewPosted for the next cycle.
     */
    fun onPreviewReady() {
        if (!isPreviewPosted && !isHidden && !isStopped) {
            isPreviewPosted = true
            handler.post(FaChatMatchRunnable(this, 2))
        }
    }

    /**
     * Handles each partner from the matcher: a by-call match goes to connecting at once and shows
     * the accept step after the result's delay; a by-age match with remaining time fetches the
     * anchor card first; any other match starts the call directly, as caller only when isByAge is
     * true. Robot and alive flags and the partner profile are loaded first.
     */
    override fun onMatchFound(
        result: MatchResult,
        matchedCall: Call?,
        isByCall: Boolean,
        isByAge: Boolean
    ) {
        val dialog: BaseDialog? = quitDialog
        if (dialog != null && dialog.isShowing()) {
            quitDialog!!.dismiss()
        }
        // Arms the 15 s can-skip timer; a by-call match cancels it right away through
        // onCallStateReset, and the other paths lose it when the call reaches connecting.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_MATCHING_CAN_SKIP_DELAY), 15000L)
        isRobot = result.userType == MatchResult.MatchUserType.robot
        isAlive = result.extra
        // For a live match the recording is parsed from recordJson; bad JSON leaves recordInfo
        // null, and onPrepared starts the replay ticks only when it is set.
        if (isAlive) {
            val player = recordPlayer
            if (player != null) {
                val recordJson = result.recordJson
                var info: RecordInfo? = null
                try {
                    info = Gson().fromJson(recordJson, RecordInfo::class.java)
                } catch (e: Exception) {
                }
                Gson().toJson(info)
                player.recordInfo = info
            }
        }
        call = matchedCall
        loadUserProfile(result.jid)
        if (isByCall) {
            rMid = result.rMid
            // The delay is parsed from the result and used as milliseconds for postDelayed; a
            // missing or non-numeric value leaves 0, so the accept step is posted right away.
            var delay = 0
            try {
                delay = Integer.valueOf(result.delay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onCallStateReset()
            val jid = result.jid
            val extra = result.videoUrl
            handler.postDelayed(ShowAcceptRunnable(this, jid, extra), delay.toLong())
        } else if (isByAge && needShowRemaining()) {
            ApiProvider.requestCardInfo(bindToLifecycle<Any>(), targetJid, CardInfoCallback(this, true) as ApiCallback<VeegoProto.AnchorCardInfoResponse>)
        } else {
            // Reached when the match is neither by call nor a by-age match needing the card;
            // startCall sends the P2P call only when isByAge is true.
            startCall(matchedCall!!, isByAge)
        }
    }

    /**
     * Shows the recharge dialog with the filter's price in the message, plus a toast at the same
     * time. A successful recharge resumes a running search through MSG_SHOW_MATCHING_STATES or
     * starts a new one when idle; a failure or dismissal during a search stops it with reason
     * Insufficient_coins.
     */
    override fun showLowCoinsDialog(type: String?, source: String?) {
        val message = getString(2131887037, MatchTypeViewModel.getPriceForType(type))
        val fragment = LiveRechargeDialogFragment.newInstance(
            targetJid, source, null, "match", null, null, message,
            getSourceTypeOrEmpty(), getCallSidOrEmpty()
        )
        fragment.show(childFragmentManager, "tag_video_chat")
        fragment.purchaseCallback = object : RechargeListener {
            override fun onCloseResult(success: Boolean) {
                val fragment1 = this@FaChatMatchFragment
                if (fragment1.videoChatState.value == VideoChatState.MATCHING) {
                    if (success) {
                        fragment1.handler.sendMessage(fragment1.handler.obtainMessage(MSG_SHOW_MATCHING_STATES, "match_screen"))
                    } else {
                        fragment1.isInCall = false
                        fragment1.isFlashCall = false
                        fragment1.stopMatching("videoOver", "Insufficient_coins")
                    }
                } else if (success) {
                    fragment1.startMatch("match_screen")
                    AccountHelper.getInstance()
                    EventReporter.reportQuickMatchFilterChoose(AccountHelper.getGemsBalance().toInt(), type)
                }
            }

            override fun onDismiss() {
                val fragment1 = this@FaChatMatchFragment
                if (fragment1.videoChatState.value == VideoChatState.MATCHING) {
                    fragment1.isInCall = false
                    fragment1.isFlashCall = false
                    // A dismissal in the start button's flow is reported with source pay, any
                    // other with videoOver.
                    fragment1.stopMatching(
                        if (TextUtils.equals(source, "match_button")) "pay" else "videoOver",
                        "Insufficient_coins"
                    )
                }
            }
        }
        LBEToast.makeText(context, 2131886301, 0).show()
    }

    /**
     * Starts or restarts a search while MATCHING. If checkCoins finds too few coins it returns and
     * the posted recharge dialog takes over; otherwise it arms a 15 s timeout report and a 20 s
     * auto-next, stamps the start time, logs event_start_match with the user's gender, country and
     * target filter, starts the matcher and sets billing state 3.
     */
    fun showMatchingStates(source: String?) {
        if (videoChatState.value == VideoChatState.MATCHING && UIHelper.isValidActivity(activity)) {
            if (checkCoins(matchType, source)) {
                return
            }
            isInCall = false
            isFlashCall = false
            handler.removeMessages(MSG_MATCHING_CAN_SKIP_DELAY)
            matchStartTime = System.currentTimeMillis()
            handler.removeMessages(MSG_MATCHING_TIME_OUT)
            // Each timer is removed before it is sent, so a restart does not leave two of the same
            // kind pending.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_MATCHING_TIME_OUT), 15000L)
            handler.removeMessages(MSG_MATCHING_AUTO_NEXT)
            handler.sendMessageDelayed(handler.obtainMessage(MSG_MATCHING_AUTO_NEXT), 20000L)
            val currentMatcher = matcher!!
            currentMatcher.filterType = matchType
            currentMatcher.matchStartTime = System.currentTimeMillis()
            val user = ChatManager.currentUser()
            val params = currentMatcher.eventParams
            params.put("user_gender", if (user != null) UserProfile.convert(user).genderStr else "")
            params.put("user_country", if (user != null) user.countryCode else "")
            params.put("target_gender", currentMatcher.filterType)
            val report = EventReporter.baseParams()
            report.put("user_time", AppUtils.formatTime(System.currentTimeMillis()))
            if (params != null) {
                report.putAll(params)
            }
            EventReporter.trackEvent("event_start_match", report)
            // The event subscription is made once per matcher and kept across searches; onDestroy
            // disposes it and sets it back to null.
            if (currentMatcher.subscription == null) {
                val events = ChatManager.eventSource().sourceOnMain()
                val eventType = EventType.MatchResult
                val filter = EventTypeFilter(eventType)
                currentMatcher.subscription = FilterObservable(events, filter).subscribe(
                    // A chat event carries no match result or user, so the matcher gets the bare
                    // MatchResult type (it clears its queued match timeouts).
                    io.reactivex.functions.Consumer<Any?> { currentMatcher.onMatchEvent(ServiceProvider(EventType.MatchResult)) },
                    RxFunctions.ON_ERROR_MISSING,
                    RxFunctions.EMPTY_ACTION
                )
            }
            currentMatcher.startMatching()
            billingModel.updateState(3)
        }
    }

    /**
     * Returns true when coins are not enough and the recharge dialog is going to be shown.
     */
    fun checkCoins(type: String?, source: String?): Boolean {
        // No dialog and false when the activity is gone or free matches remain; otherwise the
        // filter's price decides. Example: with surplusCount 0 and hasEnoughCoins(10) false, this
        // returns true and the dialog opens 200 ms later; with surplusCount 2 it returns false and
        // no price is checked.
        if (!UIHelper.isValidActivity(activity)) {
            return false
        }
        val viewModel = matchViewModel
        if (viewModel != null && viewModel.surplusCount > 0) {
            return false
        }
        val insufficient = !ChatHelper.hasEnoughCoins(MatchTypeViewModel.getPriceForType(type))
        if (insufficient) {
            handler.postDelayed({ showLowCoinsDialog(type, source) }, 200L)
        }
        return insufficient
    }

    override fun isReady(): Boolean {
        return isAlive
    }

    /**
     * Does nothing without a context or while an end dialog is showing; otherwise a new dialog
     * replaces the stored one, gets the target jid and the billing model's match type name, and
     * the listener runs when it is dismissed.
     */
    fun showEndDialog(listener: DialogInterface.OnDismissListener?) {
        if (context == null) {
            return
        }
        val current: BaseDialog? = endDialog
        if (current != null && current.isShowing()) {
            return
        }
        val dialog = MatchEndDialog(context)
        endDialog = dialog
        dialog.targetJid = targetJid
        dialog.videoType = billingModel.matchTypeName
        val profile = userProfile
        if (profile != null) {
            profile.avatarUrl
        }
        val shown = endDialog!!
        shown.dismissListener = listener
        shown.show()
    }

    /**
     * Losing the connection ends any call or search that is not NORMAL; regaining it reloads the
     * free count only when none are left and the home screen's coordinator is in state 256, the
     * same test onCreateBehavior uses.
     */
    override fun onStateChanged(status: EventType?) {
        val disconnected = EventType.Disconnected
        if (status == disconnected && videoChatState.value != VideoChatState.NORMAL) {
            endCall(false)
        } else if (status == EventType.Connected && matchViewModel!!.surplusCount == 0 && activity is HomeActivity
            && (activity as HomeActivity).fragmentCoordinator.state == 256
        ) {
            matchViewModel!!.loadFreeMatchCount()
        }
    }

    /**
     * Clears the remote user and inflates a fresh matching card into flMatchContainer, invisible
     * at first, while the previous card is removed one second later; FaChatMatchRunnable case 0
     * runs after 200 ms and MatchUiRunnable is posted on the new card's root.
     */
    fun showMatchingView() {
        val controller = matchingView!!
        val view: View? = null
        controller.remoteUser = null
        val layout: FrameLayout = binding.flMatchContainer
        val previous = controller.matchingBinding
        controller.matchingBinding = DataBindingUtil.inflate<MatchMatchingBinding>(
            LayoutInflater.from(controller.context), 2131493323, layout, true
        )
        controller.matchingBinding!!.root.visibility = View.INVISIBLE
        if (previous != null) {
            // The old card is removed from whatever parent holds it after that second, and the
            // cast yields null when it is already detached.
            controller.handler.postDelayed({ (previous.root.parent as? ViewGroup)?.removeView(previous.root) }, 1000L)
        }
        handler.postDelayed(FaChatMatchRunnable(this, 0), 200L)
        val matchingBinding: ViewDataBinding? = this.matchingView!!.matchingBinding
        (if (matchingBinding != null) matchingBinding.root else view)!!.post(MatchUiRunnable(this, 0))
    }

    /**
     * Opens the filter dialog only while attached and idle and when none is showing; a given type
     * first replaces matchType and switches the idle view to mode 2, and the dialog gets the free
     * count and this fragment as the result callback (onResult).
     */
    fun showMatchTypeDialog(type: String?) {
        if (isAdded) {
            if (videoChatState.value == VideoChatState.NORMAL) {
                val dialog = matchTypeDialog
                if (dialog == null || dialog.dialog == null || !dialog.dialog!!.isShowing) {
                    if (type != null) {
                        matchType = type
                        idleView!!.setMode(2)
                    }
                    matchTypeDialog = MatchSexFilterDialog.MatchSexFilterDialogFactory().create(
                        parentFragmentManager, matchType, matchViewModel!!.surplusCount, false,
                        this
                    )
                }
            }
        }
    }

    /**
     * Every skip path ends here: the reason goes into callExtras, where onCallError reads it, a
     * call not yet in conversation is cancelled and reported as a failed connect, both connect
     * timeouts are dropped, and endCall(true) moves on to the next match.
     */
    fun skipMatch(reason: String?) {
        callExtras.put("skip_reason", reason)
        if (call != null && !isInCall) {
            XMPPCallManager.shared().sendCallCancel(call.sid)
        }
        val connectTime = if (iceUpdateTime > 0L) System.currentTimeMillis() - iceUpdateTime else 0L
        if (!isInCall) {
            val waitTime = System.currentTimeMillis() - callStartTime
            val iceTime = iceUpdateDuration
            EventReporter.reportMatchingVideoChatConnect(
                waitTime,
                if (iceTime <= 0L) System.currentTimeMillis() - callStartTime else iceTime,
                connectTime,
                getRemoteJid(),
                matchType,
                false,
                reason,
                isRobot,
                isAlive
            )
        }
        handler.removeMessages(MSG_VIDEO_CONNECT_TIME_OUT)
        handler.removeMessages(MSG_VIDEO_CONNECT_H_TIME_OUT)
        binding.flRemoteCamera.visibility = View.GONE
        endCall(true)
    }

    /**
     * Timer messages of this fragment's handler; each message returns true, including unknown
     * ones.
     */
    override fun handleMessage(message: android.os.Message): Boolean {
        val what = message.what
        val friend = "friend"
        when (what) {
            // This 15 s timer only reports; the search keeps running, and moving to the next
            // search is left to the 20 s auto-next.
            MSG_MATCHING_TIME_OUT -> {
                if (videoChatState.value != VideoChatState.NORMAL) {
                    EventReporter.reportBaseEvent("event_match_over_time")
                }
                EventReporter.trackEvent("event_matching_time_out_skip_guide", mapOf("match_type" to matchType))
            }

            // Sent by startMatch and after a successful recharge with the source in obj;
            // coins_enough is reported as true when the activity is gone, and showMatchingStates
            // then does the work.
            MSG_SHOW_MATCHING_STATES -> {
                val source = message.obj as String?
                val currentTimeMillis = System.currentTimeMillis()
                val type = matchType
                val coinsEnough = if (!UIHelper.isValidActivity(activity)) true else VideoChatUtils.hasEnoughCoins(MatchTypeViewModel.getPriceForType(type))
                val report = EventParams.of("match_type", type, "source", source)
                report.put("match_time", currentTimeMillis)
                report.put("coins_enough", coinsEnough)
                EventReporter.trackEvent("event_matching_process_page", report)
                showMatchingStates(source)
            }

            // Every 20 s while armed: when coins or free matches allow, it reschedules itself,
            // clears the remote user and call flags and restarts the matcher; otherwise the
            // recharge dialog opens and the timer is not armed again.
            MSG_MATCHING_AUTO_NEXT -> {
                handler.removeMessages(MSG_MATCHING_CAN_SKIP_DELAY)
                handler.removeMessages(MSG_MATCHING_AUTO_NEXT)
                if (!checkCoins(matchType, source2)) {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_MATCHING_AUTO_NEXT), 20000L)
                    EventReporter.reportBaseEvent("event_auto_match")
                    matchingView!!.remoteUser = null
                    isInCall = false
                    isFlashCall = false
                    matcher!!.startMatching()
                }
            }

            // No ICE update came within 15 s of connecting; the skip reason time_out_auto_skip is
            // one that onCallError leaves out of its failure report.
            MSG_VIDEO_CONNECT_TIME_OUT -> {
                val jid = getRemoteJid()
                val robot = isRobot
                val type = matchType
                val alive = isAlive
                val report = EventParams.of("target_jid", jid, "match_type", type)
                report.put("is_goddess", UIHelper.isAnchor(jid))
                report.put("is_robot", robot)
                report.put("friend_state", if (!UIHelper.isFriend(jid)) "noFriend" else friend)
                report.put("is_alive", alive)
                EventReporter.trackEvent("event_match_connect_time_out_skip", report)
                skipMatch("time_out_auto_skip")
            }

            // An ICE update came but the call had not connected 15 s later; this reason is not one
            // of the two that onCallError leaves out.
            MSG_VIDEO_CONNECT_H_TIME_OUT -> {
                val jid = getRemoteJid()
                val robot = isRobot
                val type = matchType
                val alive = isAlive
                val report = EventParams.of("target_jid", jid, "match_type", type)
                report.put("is_goddess", UIHelper.isAnchor(jid))
                report.put("is_robot", robot)
                report.put("is_alive", alive)
                report.put("friend_state", if (!UIHelper.isFriend(jid)) "noFriend" else friend)
                EventReporter.trackEvent("event_match_goddess_connect_time_out_skip", report)
                skipMatch("match_goddess_connect_time_out_auto_skip")
            }

            // 15 s after a match without reaching connecting, since onCallStateReset removes this
            // message: a pending call is cancelled and skipped, and the search restarts with a
            // null source.
            MSG_MATCHING_CAN_SKIP_DELAY -> {
                EventReporter.reportBaseEvent("event_connecting_show_time_out")
                if (call != null) {
                    skipMatch("time out")
                }
                showMatchingStates(null)
            }

            else -> {
            }
        }
        return true
    }

    /**
     * Builds the page: binds the views, hides the top, bottom and type bars, attaches the idle
     * view and wires its buttons, creates the card controller, observes the call state, registers
     * ringAnswerReceiver, and creates the cover helper and view model. The free count and match
     * type load now only when the terms were agreed, the count also only in home-screen state 256;
     * otherwise termsListener waits for the agreement.
     */
    override fun onCreateBehavior() {
        super.onCreateBehavior()
        binding = FaChatMatchBinding.inflate(layoutInflater, viewBinding)
        binding.callView.btnFlashVideo.setOnClickListener(this)
        binding.matchTopBar.visibility = View.GONE
        binding.matchBottomBar.root.visibility = View.GONE
        binding.matchTypeBar.visibility = View.GONE
        // The call screens' ring page (answer, reject, back) has no part on the match tab: hidden as finishCall leaves it
        viewBinding.userProfileInclude.root.visibility = View.GONE
        binding.flMatchContainer.removeAllViews()
        isIdleState = true
        idleView = MatchIdleView()
        idleView!!.attach(binding.flMatchContainer)
        val idle = idleView!!
        val idleBinding = idle.binding
        if (idleBinding != null) {
            idleBinding.btnStartMatch.setOnClickListener(this)
            idle.binding.btnMatchType.setOnClickListener(this)
            idle.binding.lottieMatch.setOnClickListener(this)
        }
        matchingView = MatchingViewController(context)
        matchingView!!.listener = this
        videoChatState.observe(this, ChatStateObserver(this, 1))
        if (UIHelper.isValidActivity(activity)) {
            val filter = IntentFilter("com.selrevan.video.live.chat.handle_match_result")
            filter.addAction("com.selrevan.video.live.chat.ring_answer")
            // Registered on the local broadcast manager for both actions; onDestroy unregisters it
            // there.
            LocalBroadcasts.getInstance(requireActivity()).registerReceiver(ringAnswerReceiver, filter)
        }
        coverHelper = CoverHelper(activity)
        matchViewModel = ViewModelProvider(this).get(FaChatMatchViewModel::class.java)
        if (PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
            if (activity is HomeActivity && (activity as HomeActivity).fragmentCoordinator.state == 256) {
                matchViewModel!!.loadFreeMatchCount()
            }
            matchViewModel!!.matchType.observe(this, MatchInfoObserver(this, 1))
        } else {
            PreferenceStore.getInstance().registerListener(termsListener)
        }
    }

    /**
     * Starts a search from the start button or a successful recharge: without network it only
     * shows a toast, and with too few coins checkCoins opens the recharge dialog. Otherwise it
     * sets MATCHING, makes liveRoom the app's call listener, shows the matching card, sends
     * MSG_SHOW_MATCHING_STATES and closes any call fragment.
     */
    fun startMatch(source: String?) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            LBEToast.makeText(activity, 2131886883, 0).show()
            return
        }
        if (checkCoins(matchType, source)) {
            return
        }
        videoChatState.setValue(VideoChatState.MATCHING)
        // The window becomes secure, shown when locked, kept on and turned on; stopMatching clears
        // all four flags.
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val attributes = activity!!.window.attributes
        attributes.flags = attributes.flags or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        activity!!.window.attributes = attributes
        setFullScreenEntryVisible(false)
        // liveRoom is created once and reused; stopMatching releases it from the app only while it
        // is still the registered listener.
        if (liveRoom == null) {
            liveRoom = MatchCallbackListener(this)
        }
        MiApp.instance.callListener = liveRoom
        showMatchingView()
        handler.sendMessage(handler.obtainMessage(MSG_SHOW_MATCHING_STATES, source))
        val fragment = callFragment
        if (fragment != null && fragment.isAdded) {
            callFragment!!.dismissAllowingStateLoss()
            callFragment = null
        }
        EventLogger.logEvent("match_type", matchType, "event_random_match_click")
    }

    /**
     * This fragment becomes the call's listener in both roles; only the caller starts the local
     * preview, marks the call special when the account has a free call, sends the P2P call and
     * refreshes the state, while the callee waits.
     */
    fun startCall(targetCall: Call, isCaller: Boolean) {
        targetCall.setCallListener(this)
        targetCall.sourceType
        if (isCaller) {
            WebRtcManager.instance.initLocalPreview()
            targetCall.setSpecialCall(AccountManager.getInstance().isFreeCall())
            XMPPCallManager.shared().sendP2pCall(targetCall)
            refreshCallState()
        }
    }

    /**
     * Shows or hides the home tab bar, stores View.VISIBLE or View.GONE in EntryManager.retryCount
     * and has the main entry apply it when the provider and entry exist; startMatch hides and
     * stopMatching shows.
     */
    fun setFullScreenEntryVisible(visible: Boolean) {
        val hostActivity = activity
        if (hostActivity is HomeActivity) {
            hostActivity.setTabBarVisible(visible)
        }
        EntryManager.retryCount = if (visible) View.VISIBLE else View.GONE
        val provider = EntryManager.instance
        val entryView = if (provider != null) {
            provider.getEntry(EntryType.ENTRY_TYPE_MAIN)
        } else {
            null
        }
        if (entryView != null) {
            entryView.applyVisibility()
        }
    }

    override fun shouldRecordHistory(): Boolean {
        return isInCall
    }

    /**
     * Switches the current match to a flash call at the anchor's chat price. With enough coins it
     * sends the switch, sets billing state 2 and starts flash timing; without, a recharge sheet
     * opens and success with a live call does the same, while failure, a missing call or dismissal
     * skips the match. Each outcome reports the gap since the flash dialog showed, as auto or
     * manual.
     */
    fun requestFlashVideo(isAuto: Boolean) {
        val coinsEnough = VideoChatUtils.canAffordCall(PriceManager.getInstance().getChatPrice(2, this.targetJid), this.targetJid)
        val typeStr = if (isAuto) "auto" else "manual"
        if (!coinsEnough) {
            val dialog = RalnoZaFragment.newInstance("matching", this.targetJid, getSourceTypeOrEmpty(), getCallSidOrEmpty())
            dialog.show(childFragmentManager, "RalnoZaFragment")
            dialog.purchaseCallback = object : RechargeListener {
                override fun onCloseResult(success: Boolean) {
                    val fragment1 = this@FaChatMatchFragment
                    if (success) {
                        if (fragment1.call != null) {
                            XMPPCallManager.shared().sendMatchToFlash(fragment1.call.sid)
                            fragment1.billingModel.updateState(2)
                            fragment1.startFlashVideo()
                            val jid = fragment1.targetJid
                            val showTime = fragment1.flashDialogShowTime
                            val abs = Math.abs(System.currentTimeMillis() - showTime)
                            EventReporter.reportFlashCallChangeResult("success", "", jid, typeStr, abs)
                            return
                        }
                    }
                    fragment1.skipMatch("recharge failed")
                    val jid = fragment1.targetJid
                    val showTime = fragment1.flashDialogShowTime
                    val abs = Math.abs(System.currentTimeMillis() - showTime)
                    EventReporter.reportFlashCallChangeResult("failed", "recharge failed", jid, typeStr, abs)
                }

                override fun onDismiss() {
                    val fragment1 = this@FaChatMatchFragment
                    fragment1.skipMatch("recharge failed")
                    val jid = fragment1.targetJid
                    val showTime = fragment1.flashDialogShowTime
                    val abs = Math.abs(System.currentTimeMillis() - showTime)
                    EventReporter.reportFlashCallChangeResult("failed", "recharge failed", jid, typeStr, abs)
                }
            }
        } else if (call != null) {
            XMPPCallManager.shared().sendMatchToFlash(call.sid)
            billingModel.updateState(2)
            startFlashVideo()
            val jid = this.targetJid
            val showTime = this.flashDialogShowTime
            EventReporter.reportFlashCallChangeResult("success", "", jid, typeStr, Math.abs(System.currentTimeMillis() - showTime))
        }
    }

    /**
     * Called by tickMinute: the insufficient-coins dialog shows only while the presenter's
     * autoPlay is set or an anchor call is in billing state 2, and autoPlay is cleared so the
     * autoPlay path shows it once.
     */
    override fun setVolume(minutes: Int) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        val state = billingModel.stateData.value
        val isFlashState = AccountManager.isAnchorJid(targetJid) && state != null && state == 2
        if (livePresenter.autoPlay || isFlashState) {
            livePresenter.autoPlay = false
            RechargeHelper.showInsufficientCoinsDialog(minutes, activity, getRemoteJid(), getRootId(), storyId, getStoryStepString())
        }
    }

    override fun isMatchCall(): Boolean {
        return true
    }

    /**
     * Marks the call as flash, stamps its history with the start time and call type 2, restarts
     * the presenter's minute message 2 one minute from now with a new elapsedRealtime start, tags
     * the call's source as flash_video and arms the free-time timeout.
     */
    fun startFlashVideo() {
        isFlashCall = true
        getVideoHistory().setVideoStartTime(System.currentTimeMillis())
        getVideoHistory().setCallType(2)
        val presenter = livePresenter
        val presenterHandler = presenter.handler
        presenterHandler.removeMessages(2)
        presenter.startTime = SystemClock.elapsedRealtime()
        presenterHandler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
        val currentCall = call
        if (currentCall != null) {
            currentCall.setSourceType("flash_video")
        }
        scheduleUserFreeTimeout()
    }

    override fun onFirstFrameRendered() {
    }

    /**
     * Registers this fragment with the shared connection-state manager, creating the listener list
     * when missing (onDestroy removes it and nulls an emptied list), creates the matcher and
     * observes the call state with the view lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        nextMatchReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (TextUtils.equals("com.fachat.rtc_next_match", intent.action)) {
                }
            }
        }
        if (UIHelper.isValidActivity(activity)) {
            val filter = IntentFilter("com.fachat.rtc_next_match")
            filter.priority = 1000
            activity!!.registerReceiver(nextMatchReceiver, filter)
        }
        val dispatcher = ConnectionStateManager.InstanceHolder.INSTANCE
        if (dispatcher.listeners == null) {
            dispatcher.listeners = ArrayList()
        }
        dispatcher.listeners.add(this)
        matcher = MatchController(this)
        videoChatState.observe(viewLifecycleOwner, StateChangeObserver(this, 0))
    }

    /**
     * Back while idle is not consumed; while searching it opens the quit dialog; while connecting
     * or in conversation it is swallowed; any other state goes to the base fragment.
     */
    override fun onBackPressed(): Boolean {
        val state = videoChatState
        if (state.value == VideoChatState.NORMAL) {
            return false
        }
        if (state.value == VideoChatState.MATCHING) {
            quitDialog = QuitMatchDialog(context, RalnoZaActionListener(this, 7))
            quitDialog!!.show()
            return true
        }
        if (state.value != VideoChatState.CONVERSATION && state.value != VideoChatState.CONNECTING) {
            return super.onBackPressed()
        }
        return true
    }

    /**
     * Reports a failed connect only while CONNECTING and only when the skip reason is neither
     * time_out_auto_skip nor skip; both come through skipMatch, which reports the connect itself
     * when no conversation is on. The reason is cleared before the base handles the error, so the
     * next call starts with an empty one.
     */
    override fun onCallError(
        callId: String?,
        reason: String?,
        status: String?,
        lastReceivedTime: Long
    ) {
        val extras = callExtras
        val skipReason = extras["skip_reason"] as String?
        val isSkipped = TextUtils.equals(extras["skip_reason"] as CharSequence?, "time_out_auto_skip")
                || TextUtils.equals(extras["skip_reason"] as CharSequence?, "skip")
        if (videoChatState.value == VideoChatState.CONNECTING && !isSkipped) {
            val connectTime = if (iceUpdateTime > 0L) System.currentTimeMillis() - iceUpdateTime else 0L
            val waitTime = System.currentTimeMillis() - callStartTime
            val iceTime = iceUpdateDuration
            EventReporter.reportMatchingVideoChatConnect(
                waitTime,
                if (iceTime <= 0L) System.currentTimeMillis() - callStartTime else iceTime,
                connectTime,
                getRemoteJid(),
                matchType,
                false,
                reason,
                isRobot,
                isAlive
            )
        }
        extras.put("skip_reason", "")
        super.onCallError(callId, reason, status, lastReceivedTime)
    }

    /**
     * Dispatches by view id: the first pair of ids runs the block check, the two-second guard, a
     * click event and a permission check before startMatch, and the others open the quit dialog or
     * the filter dialog, skip, request flash video or skip with auto cancel. super.onClick runs
     * after every case except a blocked start tap.
     */
    override fun onClick(view: View) {
        when (view.id) {
            2131296960, 2131297207 -> {
                if (AccountManager.getInstance().checkBlocked(activity, "match", "match")) {
                    return
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignores clicks repeated within two seconds
                if (elapsedRealtime - lastClickTime >= 2000L) {
                    lastClickTime = elapsedRealtime
                    if (activity is HomeActivity) {
                        val type = matchType
                        val report = EventReporter.baseParams()
                        report.put("match_type", type)
                        EventReporter.trackEvent("event_match_click", report)
                        val hostActivity = activity
                        val permissions = LivePermissions.PERMISSIONS
                        // Without LivePermissions.PERMISSIONS granted they are requested, and this
                        // tap does not start a match.
                        if (!EasyPermissions.hasPermissions(hostActivity!!, *permissions)) {
                            EasyPermissions.requestPermissions(requireActivity(), "", 0, *permissions)
                        } else {
                            startMatch("match_button")
                        }
                    }
                }
            }

            2131297353 -> {
                quitDialog = QuitMatchDialog(context, RalnoZaActionListener(this, 7))
                quitDialog!!.show()
            }

            2131297359, 2131297601 -> showMatchTypeDialog(null)

            2131297730 -> {
                val jid = getRemoteJid()
                val robot = isRobot
                val alive = isAlive
                val type = matchType
                val report = EventReporter.baseParams()
                report.put("target_jid", jid)
                report.put("is_goddess", UIHelper.isAnchor(jid))
                report.put("is_robot", robot)
                report.put("is_alive", alive)
                report.put("match_type", type)
                EventReporter.trackEvent("event_matching_success_skip", report)
                skipMatch("skip")
            }

            2131297924 -> requestFlashVideo(false)

            2131298007 -> skipMatch("auto cancel")

            else -> {
            }
        }
        super.onClick(view)
    }

    /**
     * The end of the recorded partner video ends that match and goes back to searching.
     */
    override fun onCompletion(player: VideoPlayer?) {
        finishCall(true)
    }

    /**
     * Releases what the fragment set up: the cover's activity, the activity receiver, call
     * resources and capture, the local receiver, the server search and the matcher's subscription
     * and listener, the card controller's posts, animations and animator, both countdowns, the
     * connection listener and the account request.
     */
    override fun onDestroy() {
        super.onDestroy()
        val helper = coverHelper
        if (helper != null) {
            helper.activity = null
        }
        // Registration in onActivityCreated depended on a valid activity, so unregistering may
        // throw; the exception is printed and teardown continues.
        try {
            if (activity != null) {
                activity!!.unregisterReceiver(nextMatchReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releaseCallResources()
        WebRtcManager.instance.releaseCapture()
        LocalBroadcasts.getInstance(requireActivity()).unregisterReceiver(ringAnswerReceiver)
        if (matcher != null) {
            ChatManager.getAnchorService().matchCancel("manual_quit").subscribe(IgnoreResultConsumer())
            val currentMatcher = matcher!!
            val eventDisposable = currentMatcher.subscription
            if (eventDisposable != null && !eventDisposable.isDisposed) {
                DisposableUtils.dispose(currentMatcher.subscription)
                currentMatcher.subscription = null
            }
            if (currentMatcher.listener != null) {
                currentMatcher.listener = null
            }
        }
        val controller = matchingView
        if (controller != null) {
            controller.handler.removeCallbacksAndMessages(null)
            val idleBinding = controller.idleBinding
            if (idleBinding != null) {
                idleBinding.animView.stopAnim()
            }
            val matchingBinding = controller.matchingBinding
            if (matchingBinding != null) {
                matchingBinding.lottieMatching.cancelAnimation()
            }
            val animator = controller.progressAnimator
            if (animator != null) {
                animator.removeAllUpdateListeners()
                controller.progressAnimator = null
            }
        }
        val flashObserver = flashCountdownObserver
        if (flashObserver != null && !flashObserver.isDisposed) {
            flashCountdownObserver!!.dispose()
        }
        val hangupObserver = hangupCountdownObserver
        if (hangupObserver != null && !hangupObserver.isDisposed) {
            hangupCountdownObserver!!.dispose()
        }
        val dispatcher = ConnectionStateManager.InstanceHolder.INSTANCE
        val listeners = dispatcher.listeners
        if (listeners != null) {
            listeners.remove(this)
            if (dispatcher.listeners.size == 0) {
                dispatcher.listeners = null
            }
        }
        val disposable = accountDisposable
        if (disposable != null) {
            DisposableUtils.dispose(disposable)
        }
    }

    /**
     * A failed load of the recorded partner video reports the elapsed load time, URL, target and
     * error message; the match itself is not ended here.
     */
    override fun onError(player: VideoPlayer?, errorMsg: String?) {
        val loadTime = System.currentTimeMillis() - videoLoadStartTime
        val url = this.videoUrl
        val jid = this.targetJid
        val alive = isAlive
        val report = EventReporter.baseParams()
        report.put("load_time", loadTime)
        report.put("video_url", url)
        report.put("result", false)
        report.put("target_jid", jid)
        report.put("attributionErrorMsg", errorMsg)
        report.put("is_alive", alive)
        report.put("friend_state", if (UIHelper.isFriend(jid)) "friend" else "noFriend")
        EventReporter.trackEvent("event_match_robot_load_result", report)
    }

    /**
     * Drops the avatar cover and the preview flag and pauses the idle animation, which onResume
     * resumes.
     */
    override fun onPause() {
        super.onPause()
        isPreviewPosted = false
        coverHelper!!.removeFrom(binding.flCover)
        val idle = idleView
        if (idle != null) {
            idle.binding.lottieMatch.pauseAnimation()
        }
    }

    /**
     * The recorded partner video is ready: only while CONNECTING does it count as the connection
     * (onCallConnected), send the rMid check and report a successful load. For a live match with
     * parsed recordInfo the recorder is stopped and restarted on ticks every 500 ms through
     * RecordFrameMapper. Without a video view a failed load is reported.
     */
    override fun onPrepared(player: VideoPlayer?) {
        if (videoChatState.value != VideoChatState.CONNECTING) {
            return
        }
        if (binding.videoView != null) {
            onCallConnected()
            if (call != null) {
                XMPPCallManager.shared().sendRMidCheck(call, rMid)
            }
            EventReporter.reportMatchRobotLoadResult(true, System.currentTimeMillis() - videoLoadStartTime, videoUrl, targetJid, isAlive)
            if (isAlive) {
                val recorder = recordPlayer
                if (recorder != null) {
                    val chatBinding = binding
                    recorder.stop()
                    if (recorder.recordInfo != null && isAlive) {
                        recorder.binding = viewBinding
                        chatBinding.videoView.duration
                        // This ticks every 500 ms. Each tick is mapped against the chat binding
                        // and consumed until recorder.ticks is disposed.
                        val ticks = RxObservable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                        val mapper = RecordFrameMapper(recorder, chatBinding)
                        recorder.ticks = MapObservable(ticks, mapper).subscribe(
                            RecordTickConsumer(2, recorder, this),
                            IgnoreErrorConsumer(),
                            RxFunctions.EMPTY_ACTION
                        )
                    }
                }
            }
        } else {
            EventReporter.reportMatchRobotLoadResult(false, System.currentTimeMillis() - videoLoadStartTime, videoUrl, targetJid, isAlive)
        }
    }

    /**
     * Clears leftover remote views while idle, resumes the idle animation and observes matchCount
     * again, removing earlier observers first so repeated resumes do not stack them.
     */
    override fun onResume() {
        super.onResume()
        EventReporter.reportBaseEvent("event_random_page_show")
        if (videoChatState.value == VideoChatState.NORMAL) {
            binding.flRemoteCamera.removeAllViews()
        }
        val idle = idleView
        if (idle != null) {
            idle.binding.lottieMatch.resumeAnimation()
        }
        if (UIHelper.isValidActivity(activity)) {
            val viewModel = matchViewModel
            if (viewModel != null) {
                viewModel.matchCount.removeObservers(this)
                viewModel.matchCount.observe(this, MatchCountObserver(this, 0))
            }
        }
    }

    /**
     * Clears isStopped so finishCall may search again, and restores the idle page when the state
     * is NORMAL.
     */
    override fun onStart() {
        super.onStart()
        isStopped = false
        if (videoChatState.value == VideoChatState.NORMAL) {
            handleBackground(false)
        }
    }

    /**
     * While idle the page first goes to the background through handleBackground(true), and the
     * remaining teardown depends on whether a call is still on.
     */
    override fun onStop() {
        isStopped = true
        val state = videoChatState
        val current = state.value
        val normal = VideoChatState.NORMAL
        if (current == normal) {
            handleBackground(true)
        }
        // With no conversation and no call, the base onStop runs, the terms listener and both
        // view-model requests are dropped, a search in progress stops with reason manual_quit, and
        // an idle local camera gets one delayed engine message; otherwise only the base onStop
        // runs.
        if (state.value != VideoChatState.CONVERSATION && call == null) {
            super.onStop()
            PreferenceStore.getInstance().unregisterListener(termsListener)
            val viewModel = matchViewModel
            if (viewModel != null) {
                val countDisposable = viewModel.countDisposable
                if (countDisposable != null && !countDisposable.isDisposed) {
                    DisposableUtils.dispose(viewModel.countDisposable)
                }
                val infoDisposable = viewModel.typeDisposable
                if (infoDisposable != null && !infoDisposable.isDisposed) {
                    DisposableUtils.dispose(viewModel.typeDisposable)
                }
            }
            if (state.value == VideoChatState.MATCHING) {
                stopMatching("stop", "manual_quit")
            } else if (state.value == normal) {
                binding.flLocalCamera.tag = null
                if (binding.flLocalCamera.childCount > 0) {
                    val engineHandler = WebRtcManager.instance.handler
                    if (engineHandler.hasMessages(MSG_ENCODE_FRAME_EXCEPTION_FIX)) {
                        engineHandler.removeMessages(MSG_ENCODE_FRAME_EXCEPTION_FIX)
                    }
                    engineHandler.sendMessageDelayed(engineHandler.obtainMessage(MSG_ENCODE_FRAME_EXCEPTION_FIX), 1500L)
                }
            }
            return
        }
        super.onStop()
    }

    /**
     * Each ICE update removes the first connect timeout, arms the second one 15 s ahead and
     * records the times the connect reports use; callStartTime 1000 and an update at 3000 give
     * iceUpdateDuration 2000.
     */
    override fun onUpdateIce(msg: String?) {
        Objects.toString(call)
        super.onUpdateIce(msg)
        handler.removeMessages(MSG_VIDEO_CONNECT_TIME_OUT)
        handler.sendMessageDelayed(handler.obtainMessage(MSG_VIDEO_CONNECT_H_TIME_OUT), 15000L)
        iceUpdateDuration = System.currentTimeMillis() - callStartTime
        iceUpdateTime = System.currentTimeMillis()
    }

    /**
     * Acts only with useStaticCover set: removes and releases the local WebRTC view and puts a
     * full-size, center-cropped image of the current profile into the local frame, or into the
     * remote frame when isStopping is true, fading in once the bitmap loads.
     */
    fun showCover(isStopping: Boolean) {
        if (useStaticCover && UIHelper.isValidActivity(activity)) {
            val cameraLayout: ViewGroup = if (!isStopping) binding.flLocalCamera else binding.flRemoteCamera
            WebRtcManager.instance.removeLocalViewAndRelease()
            val coverImageView = ImageView(activity)
            coverImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            var params = coverImageView.layoutParams
            if (params == null) {
                params = ViewGroup.LayoutParams(0, 0)
            }
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            coverImageView.layoutParams = params
            image.ImageBinder.loadBitmap(activity, VideoChatUtils.getCurrentProfileImage(), object : BitmapTarget<Bitmap>() {
                override fun onLoaded(bitmap: Bitmap) {
                    VideoChatUtils.fadeInImage(coverImageView, bitmap, bitmap)
                }
            })
            cameraLayout.addView(coverImageView)
        }
    }

    inner class MatchLivePresenter(
        activity: FragmentActivity?,
        liveView: LiveChatView?
    ) : TimerLivePresenter(activity, liveView) {
        /**
         * Runs on message 2 once a minute. With autoPlay on and the gift-level check failing, a
         * paid filter outside billing state 3 with main info loaded passes the remaining value to
         * setVolume and setPosition.
         */
        override fun tickMinute() {
            if (autoPlay) {
                val state = this@FaChatMatchFragment.billingModel.stateData.value
                val isNotGroupVideo = state != null && state.toInt() != 3
                val minutes = getRemainingSeconds()
                if (!canUseGiftWithLevel(minutes)) {
                    val response = AccountManager.getInstance().getMainInfo()
                    if (response != null && MatchTypeViewModel.getPriceForType(matchType) > 0 && isNotGroupVideo) {
                        val view = this.view
                        view.setVolume(minutes)
                        view.setPosition(TimeUnit.MINUTES.toMillis(minutes.toLong()))
                    }
                }
            }
            // Rescheduled on every tick whatever the checks found, so the minute timer keeps going
            // until message 2 is removed (finishCall, startFlashVideo).
            handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Message 1003 goes to the WebRTC engine's handler and the rest to this fragment's
         * handler; distinct values let removeMessages clear one timer without touching the others.
         */
        private const val MSG_ENCODE_FRAME_EXCEPTION_FIX = 1003
        private const val MSG_MATCHING_TIME_OUT = 1005
        private const val MSG_SHOW_MATCHING_STATES = 1006
        private const val MSG_MATCHING_AUTO_NEXT = 1008
        private const val MSG_VIDEO_CONNECT_TIME_OUT = 1009
        private const val MSG_VIDEO_CONNECT_H_TIME_OUT = 1010
        private const val MSG_MATCHING_CAN_SKIP_DELAY = 1011

        @JvmStatic
        fun showFlashDialog(fragment: FaChatMatchFragment) {
            if (fragment.flashDialog == null) {
                fragment.flashDialog = FlashMatchDialog(fragment.context)
                fragment.flashDialog!!.listener = fragment
            }
            val dialog = fragment.flashDialog!!
            val price = PriceManager.getInstance().getChatPrice(2, fragment.targetJid)
            // An account with a free call sees a fixed text in place of the price.
            if (AccountManager.getInstance().isFreeCall()) {
                dialog.binding.tvPrice.setText(2131886725)
            } else {
                val dialogContext = dialog.context
                val priceText = dialogContext.resources.getString(2131886587, price)
                val text = String.format(Locale.US, dialogContext.getString(2131886429), priceText)
                val builder = SpannableStringBuilder(text)
                val span = ImageSpan(dialogContext, 2131231942)
                // "@" in the text is replaced by the coin icon
                val iconIndex = text.indexOf("@")
                // The format string must contain @: indexOf returns -1 otherwise and setSpan does
                // not accept a negative start.
                builder.setSpan(span, iconIndex, iconIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // priceText is found again in the full text so that exactly its range is colored;
                // a priceText of length 2 starting at index 5 colors indexes 5 to 7.
                val priceStart = text.indexOf(priceText)
                val priceEnd = priceText.length + priceStart
                builder.setSpan(
                    ForegroundColorSpan(dialogContext.resources.getColor(2131099775)),
                    priceStart,
                    priceEnd,
                    33
                )
                dialog.binding.tvPrice.text = builder
            }
            val flash = fragment.flashDialog!!
            flash.targetJid = fragment.targetJid
            val coverUrl = VideoChatUtils.getCurrentProfileImage()
            image.ImageBinder.load(flash.binding.ivCover, coverUrl)
            fragment.flashDialog!!.show()
            fragment.flashDialogShowTime = System.currentTimeMillis()
            EventReporter.trackEvent("event_matching_flash_dialog_show", mapOf("target_jid" to fragment.targetJid))
        }
    }

    // The base call fragment's state under the names this file reads (app.call.BaseCallFragment)
    val videoChatState: app.live.media.CallStateLiveData
        get() = callState

    // is_robot / is_alive of the matched partner, which the base reports through isPlaying / isReady
    @JvmField
    var isRobot = false
    @JvmField
    var isAlive = false

    fun getRemoteJid(): String? = targetJid

    // The chosen match filter (MatchSexFilterDialog's genderCodes: random, male, female);
    // the dialog's answer (onResult) sets it
    @JvmField
    var matchType: String = "random"

    // The idle (start-match) view is showing
    @JvmField
    var isIdleState = false

    // A still cover stands in for the camera preview (showCover)
    @JvmField
    var useStaticCover = false

    // The match filter chosen in MatchSexFilterDialog (its index and name in genderCodes)
    override fun onResult(result: Int, info: String?) {
        if (info != null) {
            matchType = info
        }
        EventLogger.logEvent("match_type", matchType, "event_match_screen_choose")
    }

    // The matched call reached the conversation (the base sets isCallConnected then); the match
    // clears it when it stops
    var isInCall: Boolean
        get() = isCallConnected
        set(value) {
            isCallConnected = value
        }

    override fun getProfileImageUrl(profile: UserProfile?): String? = app.live.media.ChatHelper.getProfileImageUrl(profile)

    // The coin balance shown in the call's gift panel, as VideoCallFragment shows it
    override fun seekTo(position: Long, digest: Boolean) {
        viewBinding.matchInfoInclude.giftsView.updateCoins(position, digest)
    }

    override fun onCallBlur(sid: String?, show: Boolean) {
    }

    override fun onFrameProcessed() {
    }

    // An activity-entrance prop is sent as a gift of the call when vip and coins allow it, as
    // VideoCallFragment sends it
    fun openActivityProp(prop: VCProto.VPBProp, source: String) {
        if (VideoChatUtils.checkVipRequired(prop.obtainMethod) && VideoChatUtils.hasEnoughCoins(prop.gemsPrice)) {
            livePresenter.sendGiftProp(prop, getCallSidOrEmpty(), source)
        }
    }

    // A free-match reward is being shown (FragmentResultObserver sets it on the first count with
    // a reward)
    @JvmField
    var isPending = false

    // The matched anchor's account role (TaggedCallbackDispatcher case 9 stores it from the
    // account service answer onCallConnected asks for)
    @JvmField
    var role = 0

    // The recorded partner video's timer (the face-state nodes of the recording)
    @JvmField
    val recordPlayer: CallTimer? = CallTimer()

    // The match page's views, bound in onCreateBehavior (FaChatMatchBinding)
    lateinit var binding: FaChatMatchBinding

    // The idle view (start and match-type buttons) is hidden while a call connects and comes back
    // when the match is reset
    fun setIdleViewsVisible(visible: Boolean) {
        idleView?.binding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The base call fragment's state under the names this file reads (app.call.BaseCallFragment,
    // BaseVideoCallFragment): terminating, callParams and the match type model (2 flash video,
    // 3 match flash)
    val hangupFlag: AtomicBoolean
        get() = terminating
    /**
     * skipMatch writes skip_reason here, and onCallError reads it and resets it to an empty
     * string.
     */
    val callExtras: java.util.concurrent.ConcurrentHashMap<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        get() = callParams as java.util.concurrent.ConcurrentHashMap<Any?, Any?>
    /**
     * Billing state lives in the base fragment's MatchTypeViewModel; showMatchingStates writes 3,
     * flash paths write 2, and setVolume and tickMinute read it.
     */
    val billingModel: MatchTypeViewModel
        get() = (this as BaseVideoChatFragment).matchViewModel
}

// The match views of ProfileCardPresenter (the matching/connecting card) under the names this
// file reads
private var MatchingViewController.remoteUser: UserProfile?
    get() = profile
    set(value) {
        profile = value
    }
/**
 * Non-null only from onCallStateReset inflating the connecting card until reset drops it.
 */
private var MatchingViewController.connectingBinding: MatchConnectingBinding?
    get() = infoBinding
    set(value) {
        infoBinding = value
    }
/**
 * Replaced by a fresh binding on each showMatchingView and set to null by reset.
 */
private var MatchingViewController.matchingBinding: MatchMatchingBinding?
    get() = onlineBinding
    set(value) {
        onlineBinding = value
    }
private val MatchingViewController.idleBinding: MatchViewBinding?
    get() = avatarBinding
private val MatchingViewController.handler: android.os.Handler
    get() = uiHandler
private var MatchingViewController.progressAnimator: ValueAnimator?
    get() = animator
    set(value) {
        animator = value
    }
private var MatchingViewController.listener: View.OnClickListener?
    get() = clickListener
    set(value) {
        clickListener = value
    }

private fun MatchingViewController.bindRemoteUser() = bindProfile()

// The card's views are gone from the page: its animations stop and its bindings are dropped
private fun MatchingViewController.reset() {
    stopAnimations()
    infoBinding = null
    onlineBinding = null
}

// The connecting page (match_calling_page) and the matching page (match_connect_page)
private val MatchConnectingBinding.llContent: View
    get() = layout
private val MatchConnectingBinding.progressView: MatchProgress
    get() = progress
private val MatchConnectingBinding.tvRegion: TextView
    get() = title
private val MatchConnectingBinding.btnCancel: TextView
    get() = timeText
private val MatchMatchingBinding.flConnecting: FrameLayout
    get() = container
private val MatchMatchingBinding.lottieMatching: AppearLottieAnimationView
    get() = animatedView
private val MatchViewBinding.animView: MatchAvatarView
    get() = matchAvatar

private fun BaseDialog.dismiss() = dismissDialog()

// The billing state of the match in MatchTypeViewModel's match type (2 flash video, 3 match flash)
private val MatchTypeViewModel.stateData: androidx.lifecycle.MutableLiveData<Int>
    get() = matchType

/**
 * Billing states written in this file: 3 when a search starts, 2 when a flash call starts.
 */
private fun MatchTypeViewModel.updateState(state: Int) = setMatchType(state)

// A blocked account gets the block dialog instead of a match
private fun AccountManager.checkBlocked(context: Context?, from: String, source: String): Boolean {
    // Returns true after showing the block dialog, which makes onClick return before the start tap
    // is handled.
    if (!AccountManager.isBlocked()) {
        return false
    }
    DialogManager.getInstance().show(context)
    return true
}
