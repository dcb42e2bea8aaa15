/*
 * Supplies RxJava Consumer and Predicate behaviour from one class, with the id chosen at
 * construction selecting the branch in both accept and test. The accept branches handle chat
 * events, web-jump responses and error throwables, reporting outcomes through EventReporter. Id 8
 * can also start an asynchronous message send through MessageSender. The test branches filter
 * ChatEvent streams by message type or action.
 */
package app.billing;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsFragment;
import com.selrevan.video.live.chat.module.messages.FriendMessageFunction;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;

import io.reactivex.Single;

import app.analytics.EventReporter;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageMapper;
import app.chat.messages.MessageSender;

import io.reactivex.internal.functions.Functions;
import events.ChatEvent;
import chatmessage.MessageChoiceState;
import params.EventParams;
import app.session.SessionManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.proxy.MessageProxy;
import app.chat.MessageItem;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * One object serves many callback interfaces, and the id given at construction picks the branch.
 * Ids: 0 to 15 and others for accept; 6, 16 and others for test.
 */
public final class DispatchCallback implements Consumer, Predicate {

    // Selects which of the callback behaviours this instance provides.
    public final int id;

    public DispatchCallback(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        // Ids 1, 6 and 16 have no accept case and fall to the default, which casts the argument to
        // Throwable.
        switch (this.id) {
            case 0:
                if (((VCProto.PaymentReportResponse) obj) != null) {
                }
                return;
            case 2:
                if (((co.weldania.core.dao.Thread) obj) != null) {
                }
                return;
            case 3: {
                Throwable throwable = (Throwable) obj;
                int page = FriendsFragment.DEFAULT_PAGE;
                return;
            }
            case 4:
                if (((Throwable) obj) != null) {
                }
                return;
            case 5:
                if (((Throwable) obj) != null) {
                }
                return;
            case 7: {
                // Each chat event yields exactly one reportFalseStoryReceive call, whatever goes
                // wrong while it is read.
                ChatEvent event = (ChatEvent) obj;
                String entityId = "UnKnown Id";
                int choice = -1;
                String senderId = "";
                String reason = "";
                try {
                    MessageItem data = MessageMapper.createMessageView(event.message);
                    // Choice and entityId are taken only when sortKey is 1 and the proxy is a
                    // MessageChoiceState; otherwise they keep -1 and "UnKnown Id".
                    if (data.sortKey == 1L) {
                        MessageProxy body = data.messageProxy;
                        if (body instanceof MessageChoiceState) {
                            choice = ((MessageChoiceState) body).step;
                            entityId = ((MessageChoiceState) body).identifyName;
                        }
                    }
                    // If getSender() returns null, the NullPointerException is caught, senderId
                    // stays "", and reason holds the exception text.
                    senderId = event.message.getSender().getEntityID();
                } catch (Exception e) {
                    reason = e.toString();
                } finally {
                    // The finally block reports whatever values were collected before any failure,
                    // so a partial read still reaches analytics.
                    EventReporter.reportFalseStoryReceive(choice, senderId, entityId, reason);
                }
                return;
            }
            case 8: {
                VCProto.WebJumpInfoResponse response = (VCProto.WebJumpInfoResponse) obj;
                // Success requires a non-null response with status 1 and a non-null info; any
                // other case falls through to the failure report below.
                if (response != null && response.status == 1) {
                    VCProto.MessageWebJumpInfo messageWebJumpInfo = response.info;
                    if (messageWebJumpInfo != null) {
                        EventReporter.reportWebMessageLoadResult(messageWebJumpInfo.webUrl, "", true);
                        VCProto.MessageWebJumpInfo messageWebJumpInfo2 = response.info;
                        String webUrl = messageWebJumpInfo2.webUrl;
                        String imageUrl = messageWebJumpInfo2.imageUrl;
                        String messageTitle = messageWebJumpInfo2.messageTitle;
                        String messageText = messageWebJumpInfo2.messageText;
                        String accountId = SessionManager.getInstance().getManagerJid();
                        // With no manager account id, the success report has already been sent but
                        // no message is built or sent.
                        if (TextUtils.isEmpty(accountId)) {
                            return;
                        }
                        ChatManager.getInstance().getMessageSender().getClass();
                        Single request = MessageSender.createRequest(accountId);
                        FriendMessageFunction builder = new FriendMessageFunction(accountId, messageText, webUrl, imageUrl, messageTitle);
                        // SingleMap feeds the created request into the FriendMessageFunction
                        // builder; the work runs on the io scheduler and the result is delivered
                        // on the Android main thread.
                        Single single = new SingleMap<>(request, builder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        Consumer onSuccess = Functions.emptyConsumer();
                        Consumer<Throwable> onError = Functions.ERROR_CONSUMER;
                        // A successful send is ignored; errors go to Functions.ERROR_CONSUMER,
                        // which forwards them to RxJavaPlugins.onError.
                        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
                        return;
                    }
                }
                EventReporter.reportWebMessageLoadResult("", "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null", false);
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 10:
                if (((Throwable) obj) != null) {
                }
                return;
            case 11: {
                Throwable throwable = (Throwable) obj;
                int tab = RecentConversationFragment.DEFAULT_VALUE;
                // A null throwable makes printStackTrace throw NullPointerException.
                throwable.printStackTrace();
                return;
            }
            case 12:
                if (((Throwable) obj) != null) {
                }
                return;
            case 13: {
                Throwable throwable = (Throwable) obj;
                // A null throwable is reported with the literal text "throwable == null" instead
                // of throwing.
                String error = throwable == null ? "throwable == null" : throwable.getMessage();
                EventParams params = EventReporter.baseParams();
                params.put("error", error);
                // The error text is added to the base event parameters and tracked under a fixed
                // event name.
                EventReporter.trackEvent("event_video_history_page_error", params);
                return;
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                int mode = MessageVideoHistoryFragment.DEFAULT_MODE;
                return;
            }
            case 15:
                if (((Throwable) obj) != null) {
                }
                return;
            default:
                if (((Throwable) obj) != null) {
                }
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Each branch dereferences event.message or event.action directly, so a null event or, for
        // ids 6 and 16, a null message or type throws.
        switch (this.id) {
            case 6:
                return ((ChatEvent) obj).message.getType().intValue() == 46;
            case 16:
                return ((ChatEvent) obj).message.getType().intValue() == 0;
            default:
                // Putting the literal first in equals makes a null action give false instead of
                // throwing.
                return "attributionRefresh".equals(((ChatEvent) obj).action);
        }
    }

}
