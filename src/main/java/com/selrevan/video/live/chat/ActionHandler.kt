/*
 * Bundles many small RxJava callbacks into one class whose constructor argument kind picks the
 * behaviour of accept, apply and test, while run and both subscribe overloads ignore kind. An
 * instance is handed to an Rx chain as a consumer, mapper, predicate, action or source, so the
 * chain decides which method runs. The caller must pair each kind with an interface that has a
 * branch for it. The only instance state is the immutable kind. Side effects go to shared
 * singletons such as the chat manager, the gift prefab flag and the device info cache.
 */
package com.selrevan.video.live.chat

import app.chat.item.BlockedUserItem
import co.weldania.core.dao.Message
import app.chat.thread.ThreadItems
import com.selrevan.video.live.chat.model.DeviceInfoCache
import com.selrevan.video.live.chat.module.api.ApiHelper
import com.selrevan.video.live.chat.module.api.ApiProvider
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment
import com.selrevan.video.live.chat.module.home.ReadStatusOnSubscribe
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView
import com.selrevan.video.live.chat.utility.WordFilterUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.ErrorConsumer
import events.ChatEvent
import events.MessageChatEvent
import app.chat.ui2.FriendStatus
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import gift.GiftPrefabs
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import runtime.internal.RxUtils
import app.call.BaseVideoCallFragment
import app.chat.messages.ChatManager

// kind selects which of the merged callbacks an instance performs
class ActionHandler(val kind: Int) :
    Consumer<Any?>, CompletableOnSubscribe, Action, Predicate<Any?>, ObservableOnSubscribe<Any?>,
    Function<Any?, Any?> {

    /**
     * Consumer callback, mostly used for errors: each branch casts the value to the type that kind
     * expects, and only some branches act on it.
     */
    @Override
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as Throwable?
                val app: MiApp? = MiApp.instance
                // Fetches Crashlytics from the default Firebase app and records the error. Any
                // exception during lookup or recording, including the explicit one for a missing
                // component, is caught here, so a reporting failure does not propagate out of
                // accept.
                try {
                    val crashReporter = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                    crashReporter.recordException(error)
                } catch (ignored: Throwable) {
                    // failures while reporting are ignored
                }
            }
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
                // Every kind without its own branch lands here, for example 1, 6 or 9. The value
                // is cast as Boolean?, but the only effect is setting the global
                // GiftPrefabs.loaded flag to false.
                val flag = value as Boolean?
                GiftPrefabs.loaded = false
            }
        }
    }

    /**
     * Mapping step: for each kind it turns the upstream value into the next stage's item. Unlisted
     * kinds, such as 8, take the else branch, which passes the list to
     * DetailGiftsView.attachPropInfo.
     */
    @Override
    override fun apply(value: Any): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                result = ApiHelper.toFriendList(value as VeegoProto.GetAllFriendsListResponse?)
            }
            1 -> {
                result = ApiHelper.toFriendUsers(value as VeegoProto.GetAllFriendsListResponse?)
            }
            2 -> {
                result = ApiProvider.requestWebJumpInfoCall(value as String?)
            }
            3 -> {
                result = ApiProvider.requestFreeMatchCountCall(value as String?)
            }
            4 -> {
                val response = value as VeegoProto.FriendRelativeResponse
                // Both non-default outcomes need status 1. Status 1 with isFriend gives FRIEND.
                // Status 1 with isFriend false and hasFriendRequest 2 gives REQUEST_FRIEND. Status
                // 0 gives NO_FRIEND whatever the other fields say.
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
                // Starts a side subscription over ReadStatusOnSubscribe with mode 1, then returns
                // the event itself, so the mapped stream still carries the same event.
                RxUtils.subscribe(ObservableCreate(onSubscribe), MultiCallbackHandler(12), ErrorConsumer())
                result = event
            }
            6 -> {
                val event = value as ChatEvent
                result = ThreadItems.fromThread(event.thread, BlockedUserItem())
            }
            7 -> {
                val list = value as List<*>
                val defaultMode: Int = MessageVideoHistoryFragment.DEFAULT_MODE
                // Copies into a new ArrayList, so the downstream list is a separate object from
                // the upstream one.
                result = ArrayList(list)
            }
            else -> {
                result = DetailGiftsView.attachPropInfo(value as List<*>?)
            }
        }
        return result
    }

    @Override
    override fun run() {
        // Action callback for every kind: it clears the chat manager's active session.
        ChatManager.getInstance().activeSession = null
    }

    @Override
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // Observable source that completes at once without emitting anything, whatever kind is.
        emitter.onComplete()
    }

    @Override
    override fun test(value: Any): Boolean {
        val result: Boolean
        // Filter for chat events. Kind 9 keeps events whose message has a sender that is not the
        // current user; a missing message or sender drops the event.
        when (kind) {
            9 -> {
                val event = value as ChatEvent
                val message: Message? = event.message
                result = message != null && message.getSender() != null && !event.message.getSender().isMe()
            }
            else -> {
                // Every other kind keeps only MessageChatEvent instances with a non-null payload.
                // A null event fails the is check and is dropped.
                val event = value as ChatEvent?
                result = event is MessageChatEvent && event.payload != null
            }
        }
        return result
    }

    @Override
    override fun subscribe(emitter: CompletableEmitter) {
        // Refreshes the device info cache before completing, so subscribers see completion only
        // after the refresh call returns.
        DeviceInfoCache.get().refresh()
        emitter.onComplete()
    }

}
