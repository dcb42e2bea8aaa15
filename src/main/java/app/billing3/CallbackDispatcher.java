package app.billing3;

import transport.EventContext;

import app.ads.ErrorConsumer;
import app.analytics.EventReporter;
import app.chat.MessageItem;
import app.chat.handler.EventStore;
import app.chat.translate.TranslatableMessage;
import app.chat.ui2.FriendStatus;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.selrevan.video.live.chat.module.home.RejectCallMonitor;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import callbacks.ResultCallback;
import events.ChatEvent;
import threads.ThreadTypes;
import runtime.internal.Checks;
import runtime.internal.StringUtils;
import contacts.ContactListHolder;
import contacts.ContactListUpdate;
import conversation.ChatThread;
import org.joda.time.DateTime;
import fetch.ThrottledFetchException;
import format.DataFormat;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import reactivefunctions.Consumer;
import reactiveimpl.FlowableSource;
import translation.TranslationState2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * One object serves several callback interfaces. Each method casts payload and context to its own
 * types, so an instance must be built with the types the invoked method expects, or a
 * ClassCastException follows.
 */
public final class CallbackDispatcher implements com.android.billingclient.api.ProductDetailsResponseListener, Consumer, ObservableOnSubscribe, EventStore.DatabaseFunction, Continuation {
    // Selects which callback body accept() runs
    public final int kind;
    public final Object payload;
    public final Object context;

    public CallbackDispatcher(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List productDetailsList) {
        Object owner = this.payload;
        BillingManager billingManager = (BillingManager) owner;
        Context context = (Context) this.context;
        billingManager.getClass();
        // Only the first product details entry is used. An empty list reports code 3 instead.
        if (!productDetailsList.isEmpty()) {
            ArrayList paramsList = new ArrayList(1);
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails((com.android.billingclient.api.ProductDetails) productDetailsList.get(0));
            paramsList.add(paramsBuilder.build());
            com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(paramsList);
            com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
            // The result code of the client call is passed to reportResponseError, whatever it is.
            billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow((Activity) context, flowParams).getResponseCode());
            return;
        }
        billingManager.reportResponseError(3);
    }

    @Override
    public final void accept(Object value) {
        int statusOk = 0;
        int createdThread = 1;
        int selector = this.kind;
        Object extra = this.context;
        Object target = this.payload;
        switch (selector) {
            case 1:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) target;
                Bundle bundle = (Bundle) extra;
                Throwable error = (Throwable) value;
                intentPaymentActivity.trackingExtras.putString("from", "upiPurchase");
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, error.toString());
                intentPaymentActivity.onCreateOrderFailed();
                return;
            case 2:
                String original = (String) target;
                TranslatableMessage translatableMessage = (TranslatableMessage) extra;
                VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) value;
                // A null response, a status other than 1, or empty text counts as a failure.
                if (translateResponse == null || translateResponse.status != 1 || TextUtils.isEmpty(translateResponse.translatedText)) {
                    translatableMessage.setStatus(TranslationState2.TranslateFailed);
                    return;
                } else if (!TextUtils.equals(original.trim(), translateResponse.translatedText.trim())) {
                    translatableMessage.setTranslation(translateResponse.translatedText.trim());
                    translatableMessage.setStatus(TranslationState2.TranslateSuccess);
                    return;
                } else {
                    translatableMessage.setTranslation("");
                    translatableMessage.setStatus(TranslationState2.TranslateFailed);
                    return;
                }
            case 3:
                RejectCallMonitor rejectCallMonitor = (RejectCallMonitor) target;
                String peerId = (String) extra;
                FriendStatus friendStatus = (FriendStatus) value;
                rejectCallMonitor.getClass();
                // Nothing happens unless the peer is a friend, a current user exists, and both
                // user records are found.
                if (friendStatus == FriendStatus.FRIEND) {
                    User currentUser = StringUtils.currentUser();
                    if (currentUser != null) {
                        ArrayList<User> users = new ArrayList<>();
                        User peerUser = ThreadTypes.findUser(peerId);
                        User selfUser = (User) ThreadTypes.findUserEntity(StringUtils.auth().getCurrentUserEntityID());
                        if (peerUser != null && selfUser != null) {
                            users.add(peerUser);
                            users.add(selfUser);
                            co.weldania.core.dao.Thread thread = ThreadTypes.findThread(peerId);
                            // A missing thread is created with type 2 and both users. If adding
                            // users throws, no message is stored.
                            if (thread == null) {
                                thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
                                DaoCore.createEntity(thread);
                                thread.setEntityID(peerId);
                                thread.setCreatorEntityId(StringUtils.currentUser().getEntityID());
                                thread.setCreationDate(new Date());
                                thread.setType(2);
                                try {
                                    thread.addUsers(users);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                createdThread = 0;
                            }
                            // The stored message has type 12 and carries "rejected" = "true". It
                            // is marked read and not delivered.
                            Message message = new Message();
                            DaoCore.createEntity(message);
                            message.setSender(currentUser);
                            message.setStatus(2);
                            message.setDelivered(0);
                            message.setDate(new DateTime(System.currentTimeMillis()));
                            message.setEntityID(UUID.randomUUID().toString());
                            message.setType(12);
                            message.setValueForKey("true", "rejected");
                            message.setIsRead(Boolean.TRUE);
                            message.setCategoryID(101);
                            thread.addMessage(message);
                            // messageAdded always fires first. threadAdded follows for a new
                            // thread and threadUpdated for an existing one.
                            StringUtils.events().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
                            if (createdThread != 0) {
                                StringUtils.events().source().onNext(ChatEvent.threadAdded(thread));
                                return;
                            } else {
                                StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ContactListHolder contactListHolder = (ContactListHolder) target;
                ChatThread chatThread = (ChatThread) extra;
                List list = (List) value;
                ArrayList items = contactListHolder.items;
                // The holder's own list is refilled in place. The update below keeps the same list
                // reference, so later changes to items show through it.
                items.clear();
                Collections.addAll(items, list.toArray());
                ContactListUpdate contactListUpdate = new ContactListUpdate();
                contactListUpdate.contacts = contactListHolder.items;
                contactListHolder.updates.post(contactListUpdate);
                // The update is posted before refresh runs.
                contactListHolder.refresh(chatThread);
                return;
            default:
                ResultCallback onFailure = (ResultCallback) target;
                ResultCallback onSuccess = (ResultCallback) extra;
                VCProto.UpdateManualPersonalInfoV2Response response = (VCProto.UpdateManualPersonalInfoV2Response) value;
                // Both callbacks are checked before the response is examined, so a null callback
                // throws even when the response is fine.
                Checks.checkNotNull(onFailure, "$onFailure");
                Checks.checkNotNull(onSuccess, "$onSuccess");
                // Only a non-null response with status 1 reaches onSuccess. Every other case calls
                // onFailure exactly once.
                if (response != null) {
                    if (response.status == 1) {
                        statusOk = 1;
                    }
                    if (statusOk == 0) {
                        response = null;
                    }
                } else {
                    response = null;
                }
                if (response != null) {
                    onSuccess.invoke();
                } else {
                    onFailure.invoke();
                }
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        EventStore eventStore = (EventStore) this.payload;
        EventContext eventContext = (EventContext) this.context;
        SQLiteDatabase database = (SQLiteDatabase) value;
        DataFormat format = EventStore.DEFAULT_FORMAT;
        eventStore.getClass();
        // With no id for this context it answers FALSE without querying. Otherwise it returns
        // whatever queryFirst yields for the first matching event row.
        Long findContextId = EventStore.findContextId(database, eventContext);
        return findContextId == null ? Boolean.FALSE : (Boolean) EventStore.queryFirst(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), new ErrorConsumer(26));
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String action = (String) this.payload;
        MessageItem messageItem = (MessageItem) this.context;
        NotifyManager2 notifyManager2 = NotifyManager2.instance;
        // TRUE is emitted unless the action is the anchor missed call and the sender is not a
        // known friend. A missing message or sender also gives FALSE for that action.
        if (!TextUtils.equals(action, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString()) || (messageItem != null && messageItem.getMessage() != null && messageItem.getMessage().getSender() != null && UIHelper.isFriend(messageItem.getMessage().getSender().getEntityID()))) {
            ((FlowableSource.RxEmitterCallback) emitter).emit(Boolean.TRUE);
        } else {
            ((FlowableSource.RxEmitterCallback) emitter).emit(Boolean.FALSE);
        }
        ((FlowableSource.RxEmitterCallback) emitter).complete();
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.payload;
        Date date = (Date) this.context;
        int[] constants = com.google.firebase.remoteconfig.internal.b_2.k;
        fetchHandler.getClass();
        // On success, status -1 and the given date's time are written together under the metadata
        // lock, so other writers see both values or neither.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception changes no metadata. A throttled fetch and any
            // other exception take separate paths.
            if (exception != null) {
                if (exception instanceof ThrottledFetchException) {
                    fetchHandler.h.g();
                } else {
                    fetchHandler.h.f();
                }
            }
        }
        // The task is returned unchanged, so later continuations see the same result or failure.
        return task;
    }
}
