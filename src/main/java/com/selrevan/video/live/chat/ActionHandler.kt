package com.selrevan.video.live.chat

import android.util.JsonReader
import blocklist.BlockedUserItem
import app.billing.CrashCallback
import app.billing.DispatchCallback
import cloudbridge.CloudBridge
import cloudbridge.CloudBridgeCallback
import co.weldania.core.dao.Message
import com.android.billingclient.api.b0_2
import com.selrevan.video.live.chat.model.DeviceInfoCache
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher
import com.selrevan.video.live.chat.module.api.ApiHelper
import com.selrevan.video.live.chat.module.api.ApiProvider
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment
import com.selrevan.video.live.chat.module.home.ReadStatusOnSubscribe
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView
import com.selrevan.video.live.chat.utility.WordFilterUtils
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.h0_2
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentRegistrar
import completable.CompletableCreate
import components.ComponentRegistrarProcessor
import crashlytics.CrashReporter
import errors.ErrorConsumer
import event.ChatEvent
import event.MessageEvent
import events.EventDispatcher
import extractor.Extractor
import extractor.ExtractorsFactory
import app.chat.ui2.FriendStatus
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import gifts.GiftPrefabs
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonMapper
import login.FacebookGraphApi
import login.Logger
import mp4.Mp4Decoder
import io.reactivex.internal.operators.observable.ObservableCreate
import org.json.JSONException
import playback.PlaybackListener
import reactive.CompletableEmitter
import reactive.CompletableOnSubscribe
import io.reactivex.ObservableEmitter
import reactive.ObservableOnSubscribe
import runtime.internal.RxUtils
import app.session.SessionManager
import app.call.BaseVideoCallFragment

// kind selects which of the merged callbacks an instance performs
class ActionHandler(val kind: Int) :
    Consumer<Any?>, CompletableOnSubscribe, Action, Predicate<Any?>, ObservableOnSubscribe<Any?>,
    FacebookGraphApi.FacebookGraphCallback, EventDispatcher.Event<Any?>, ExtractorsFactory,
    ComponentRegistrarProcessor, JsonMapper.ObjectParser<Any?>, Function<Any?, Any?> {

    /**
     * Returns the registrar's components as they are, with nothing added or removed.
     */
    @Override
    override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        return registrar.getComponents()
    }

    @Override
    override fun accept(value: Any?) {
        // A kind with no branch here falls to the last branch, which clears GiftPrefabs.loaded.
        when (kind) {
            0 -> {
                val error = value as Throwable?
                val app: MiApp? = MiApp.instance
                try {
                    // A missing crash component throws here, and the catch below absorbs that too,
                    // so kind 0 never throws.
                    val crashReporter = FirebaseApp.getInstance().get(CrashReporter::class.java)
                        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                    crashReporter.recordException(error)
                } catch (ignored: Throwable) {
                    // failures while reporting are ignored
                }
            }
            // This cast needs a non-null Throwable; null throws here instead of being ignored.
            2 -> {
                val error = value as Throwable
                val defaultValue: Int = RalnoZaFragment.DEFAULT_VALUE
                error.toString()
            }
            3 -> {
                val error = value as Throwable?
            }
            4 -> {
                val error = value as Throwable?
                val defaultFlag: Int = MiAbsMessageFragment.DEFAULT_FLAG
            }
            5 -> {
                val state = value as Boolean?
                val defaultState: Int = MiMessageUserFragment.DEFAULT_STATE
            }
            7 -> {
                val error = value as Throwable?
            }
            8 -> {
                val error = value as Throwable?
            }
            // Needs a non-null Throwable; a null value fails the cast before anything prints.
            10 -> {
                (value as Throwable).printStackTrace()
            }
            11 -> {
                val error = value as Throwable?
                val defaultValue: Int = BaseVideoCallFragment.DEFAULT_INT_VALUE
            }
            12 -> {
            }
            13 -> {
                (value as Throwable).message
            }
            14 -> {
                val error = value as Throwable?
            }
            15 -> {
                val error = value as Throwable?
                val defaultMode: Int = MessageVideoHistoryFragment.DEFAULT_MODE
            }
            18 -> {
                val text = value as String?
                val loading: AtomicBoolean = WordFilterUtils.loading
            }
            else -> {
                // The value must be a Boolean or null, or the cast throws before the flag is
                // cleared.
                val flag = value as Boolean?
                GiftPrefabs.loaded = false
            }
        }
    }

    @Override
    override fun apply(value: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                result = ApiHelper.toFriendList(value as VeegoProto.GetAllFriendsListResponse?)
            }
            1 -> {
                result = ApiHelper.toFriendUsers(value as VeegoProto.GetAllFriendsListResponse?)
            }
            2 -> {
                result = ApiProvider.queryUser(value as String?)
            }
            3 -> {
                result = ApiProvider.queryFriend(value as String?)
            }
            4 -> {
                // Status 1 with isFriend gives FRIEND; status 1 with a pending request count above
                // zero gives REQUEST_FRIEND; any other status gives NO_FRIEND.
                val response = value as VeegoProto.FriendRelativeResponse
                result = if (response.status == 1 && response.isFriend) {
                    FriendStatus.FRIEND
                } else if (response.status == 1 && response.hasFriendRequest > 0) {
                    FriendStatus.REQUEST_FRIEND
                } else {
                    FriendStatus.NO_FRIEND
                }
            }
            5 -> {
                val event = value as ChatEvent?
                val onSubscribe = ReadStatusOnSubscribe(event, 1)
                // Read-status work starts as a side effect; the event itself is returned unchanged
                // so the chain keeps it.
                RxUtils.subscribe(ObservableCreate(onSubscribe), MultiCallbackHandler(12), ErrorConsumer())
                result = event
            }
            6 -> {
                val event = value as ChatEvent
                result = b0_2.n(event.content, BlockedUserItem())
            }
            7 -> {
                val list = value as List<*>
                val defaultMode: Int = MessageVideoHistoryFragment.DEFAULT_MODE
                // A new ArrayList, so later changes to the input list do not show in the result.
                result = ArrayList(list)
            }
            else -> {
                // Every kind other than 0 to 7 lands here.
                result = DetailGiftsView.attachPropInfo(value as List<*>?)
            }
        }
        return result
    }

    @Override
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        val result: Any?
        when (kind) {
            // Only kind 26 reads a nested element; all other kinds read one element.
            26 -> result = JsonMapper.parseNestedElement(reader)
            else -> result = JsonMapper.parseElement(reader)
        }
        return result
    }

    /**
     * The listener must be a PlaybackListener, or the cast throws.
     */
    @Override
    override fun sendTo(listener: Any?) {
        (listener as PlaybackListener).onEvent()
    }

    @Override
    override fun createExtractors(): Array<Extractor> {
        // A new Mp4Decoder each call, so decoders are not shared between extractor sets.
        return arrayOf<Extractor>(Mp4Decoder())
    }

    @Override
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            20 -> {
                // Kind 20 registers the crash, error and ANR handlers only when enabled and
                // h0_2.a() both hold.
                if (enabled && h0_2.a()) {
                    FacebookGraphApi.checkFeature(CrashCallback(21), FacebookGraphApi.ReportType.CrashReport)
                    FacebookGraphApi.checkFeature(DispatchCallback(17), FacebookGraphApi.ReportType.ErrorReport)
                    FacebookGraphApi.checkFeature(ApiCallbackDispatcher(26), FacebookGraphApi.ReportType.AnrReport)
                }
            }
            else -> {
                if (enabled) {
                    val tag = CloudBridge.TAG
                    try {
                        val callback = CloudBridgeCallback()
                        // The request path is the settings path with FacebookSdk.b() appended.
                        val request = GraphRequest(
                            null, "/cloudbridge_settings" + FacebookSdk.b(),
                            null, HttpMethod.GET, callback
                        )
                        // The request is logged before it is sent, so the log shows it even if
                        // sending fails.
                        Logger.Companion.log(
                            LoggingBehavior.APP_EVENTS, tag as String,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ", request
                        )
                        request.d()
                    } catch (e: JSONException) {
                        Logger.Companion.log(
                            LoggingBehavior.APP_EVENTS, tag as String,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            BillingErrorFactory.describe(e)
                        )
                    }
                }
            }
        }
    }

    @Override
    override fun run() {
        // Passing null clears the active session.
        SessionManager.getInstance().setActiveSession(null)
    }

    @Override
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        (emitter as ObservableCreate.CreateEmitter<*>).onComplete()
    }

    @Override
    override fun test(value: Any?): Boolean {
        val result: Boolean
        when (kind) {
            9 -> {
                val event = value as ChatEvent
                val message: Message? = event.message
                // True only when the message has a sender other than the current user; a null
                // message or sender gives false.
                result = message != null && message.getSender() != null && !event.message.getSender().isMe()
            }
            else -> {
                val event = value as ChatEvent?
                result = event is MessageEvent && event.payload != null
            }
        }
        return result
    }

    @Override
    override fun subscribe(emitter: CompletableEmitter) {
        // The refresh runs first; if it throws, onComplete is never called.
        DeviceInfoCache.get().refresh()
        (emitter as CompletableCreate.Emitter).onComplete()
    }

}
