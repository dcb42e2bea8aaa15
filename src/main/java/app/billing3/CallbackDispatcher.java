/*
 * Routes several unrelated asynchronous callbacks through one object: a Play Billing
 * product-details response, RxJava Consumer results and an ObservableOnSubscribe source. The
 * constructor stores an integer kind and two untyped objects, and each callback casts payload and
 * context to the types it expects, so the caller must pair each kind with matching objects. accept
 * switches on kind between payment failure, translation result, rejected-call record, contact list
 * refresh and personal-info update. subscribe reads payload as a notify action string and context
 * as a MessageItem.
 */
package app.billing3;


import app.analytics.EventReporter;
import app.chat.MessageItem;
import app.chat.translate.TranslatableMessage;
import app.chat.ui2.FriendStatus;

import android.app.Activity;
import android.content.Context;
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

import kotlin.jvm.functions.Function0;
import events.ChatEvent;
import threads.ThreadTypes;
import kotlin.jvm.internal.Intrinsics;
import runtime.internal.StringUtils;
import chatlist.ChatListResult;
import chatlist.ContactListHolder;
import com.trello.rxlifecycle3.LifecycleTransformer;
import org.joda.time.DateTime;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import items.TranslationState2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class CallbackDispatcher implements com.android.billingclient.api.ProductDetailsResponseListener, Consumer, ObservableOnSubscribe {
    // Selects which callback body accept() runs
    public final int kind;
    /**
     * First constructor object, typed per callback: a BillingManager for product details, an
     * IntentPaymentActivity for kind 1, the onFailure function for the default case.
     */
    public final Object payload;
    /**
     * Second constructor object, likewise typed per callback: the Activity that launches billing,
     * the translatable message for kind 2, the onSuccess function for the default case.
     */
    public final Object context;

    public CallbackDispatcher(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Wraps only the first returned product in a one-item params list and launches the purchase
     * flow from the Activity, passing the launch response code to reportResponseError; an empty
     * list passes code 3 instead and launches nothing.
     */
    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List productDetailsList) {
        Object owner = this.payload;
        BillingManager billingManager = (BillingManager) owner;
        Context context = (Context) this.context;
        billingManager.getClass();
        if (!productDetailsList.isEmpty()) {
            ArrayList paramsList = new ArrayList(1);
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails((com.android.billingclient.api.ProductDetails) productDetailsList.get(0));
            paramsList.add(paramsBuilder.build());
            com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(paramsList);
            com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
            billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow((Activity) context, flowParams).getResponseCode());
            return;
        }
        billingManager.reportResponseError(3);
    }

    @Override
    public final void accept(Object value) {
        // Both act as 0/1 flags: statusOk becomes 1 only when the default case sees status 1, and
        // createdThread stays 1 unless case 3 finds an existing thread.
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
                // Tags the activity's result bundle with its source before the failure is reported
                // and shown.
                intentPaymentActivity.resultBundle.putString("from", "upiPurchase");
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, error.toString());
                intentPaymentActivity.showCreateOrderFailed();
                return;
            case 2:
                String original = (String) target;
                TranslatableMessage translatableMessage = (TranslatableMessage) extra;
                VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) value;
                // A missing response, a status other than 1 or empty text marks the message failed
                // and leaves its translation untouched.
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
                // Nothing is recorded unless the peer is a friend, a current user exists and both
                // peer and self users can be fetched; each failed check returns silently.
                if (friendStatus == FriendStatus.FRIEND) {
                    User currentUser = StringUtils.currentUser();
                    if (currentUser != null) {
                        ArrayList<User> users = new ArrayList<>();
                        User peerUser = ThreadTypes.fetchUser(peerId);
                        User selfUser = (User) ThreadTypes.fetchEntity(StringUtils.auth().getCurrentUserEntityID());
                        if (peerUser != null && selfUser != null) {
                            users.add(peerUser);
                            users.add(selfUser);
                            // The thread is looked up by the peer ID, so a new thread takes that
                            // ID as its entity ID and gets type 2 with both users; an existing
                            // thread is used as it is.
                            co.weldania.core.dao.Thread thread = ThreadTypes.fetchThread(peerId);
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
                            // Builds an already-read message of type 12 and category 101 from the
                            // current user, with a random UUID entity ID and key rejected set to
                            // true.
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
                            // Listeners get messageAdded first, then threadAdded or threadUpdated
                            // depending on the createdThread flag.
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
                LifecycleTransformer chatThread = (LifecycleTransformer) extra;
                List list = (List) value;
                ArrayList items = contactListHolder.items;
                // The holder's list is refilled in place, and the posted result wraps that same
                // list, so both show the new contents.
                items.clear();
                Collections.addAll(items, list.toArray());
                ChatListResult contactListUpdate = new ChatListResult();
                contactListUpdate.items = contactListHolder.items;
                contactListHolder.conversations.postValue(contactListUpdate);
                contactListHolder.refresh(chatThread);
                return;
            default:
                // Here payload is the failure callback and context the success callback; both are
                // checked non-null first.
                Function0 onFailure = (Function0) target;
                Function0 onSuccess = (Function0) extra;
                VCProto.UpdateManualPersonalInfoV2Response response = (VCProto.UpdateManualPersonalInfoV2Response) value;
                Intrinsics.checkNotNull(onFailure, "$onFailure");
                Intrinsics.checkNotNull(onSuccess, "$onSuccess");
                // Success needs a non-null response with status exactly 1; status 0, for example,
                // nulls the response and runs onFailure, so exactly one callback runs.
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

    /**
     * Emits one Boolean then completes: false only for the anchor missed-call action when the
     * item, message or sender is null or the sender is not a friend; any other action gives true.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String action = (String) this.payload;
        MessageItem messageItem = (MessageItem) this.context;
        NotifyManager2 notifyManager2 = NotifyManager2.instance;
        if (!TextUtils.equals(action, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString()) || (messageItem != null && messageItem.getMessage() != null && messageItem.getMessage().getSender() != null && UIHelper.isFriend(messageItem.getMessage().getSender().getEntityID()))) {
            emitter.onNext(Boolean.TRUE);
        } else {
            emitter.onNext(Boolean.FALSE);
        }
        emitter.onComplete();
    }
}
