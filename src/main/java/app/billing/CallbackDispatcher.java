/*
 * Routes callbacks captured as small closures: each instance holds an integer tag and two captured
 * values, and whichever interface method is invoked uses the tag to pick a branch and cast the
 * captured values to the types that branch expects. As an RxJava Consumer it handles payment
 * states, verification results, payment errors, chat thread lookups, spot auto-pass and
 * attribution failures. As a bottom-sheet listener it fills menus, and as an ObservableOnSubscribe
 * it records a message choice. Callers must pair each tag with matching argument types, because a
 * mismatch only surfaces as a ClassCastException when the callback fires.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.selrevan.video.live.chat.module.chat.content.DeleteMessageClickListener;
import com.selrevan.video.live.chat.module.chat.content.DismissClickListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.billing2.GooglePayChannel;
import app.billing3.BillingManager;
import app.billing3.PurchaseUpdateListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.MessageItem;
import app.billing.DispatchCallback;
import com.selrevan.video.live.chat.utility.ResponseCache;
import items.ItemViewModel;
import params.EventParams;
import app.payment.ui.PaymentPendingDialog;
import app.profile.PerfectInfoFragment;
import app.purchase.OwnerTypes;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.spot.SpotPresenter;
import attribution.AttributionHandler;
import runtime.internal.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CallbackDispatcher implements Consumer, MenuBottomSheet.MenuBottomSheetListener, ObservableOnSubscribe {
    /**
     * Selects the branch in accept and onSheetCreated; subscribe does not read it.
     */
    public final int tag;
    /**
     * First captured value; its type depends on tag, for example the PaymentManager for tag 0 or a
     * View for the default sheet branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; the casts happen only when a callback fires.
     */
    public CallbackDispatcher(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public final void accept(Object value) {
        switch (this.tag) {
            // Forwards a payment state, together with the SKU captured at creation, back to the
            // manager that is waiting for it.
            case 0:
                ((PaymentManager) this.first).onPaymentState((SkuItem) this.second, (PaymentManager.PaymentState) value);
                return;
            // Passes the server's subscription verification response to the Google Pay channel
            // along with the SKU being verified.
            case 1:
                ((GooglePayChannel) this.first).onSubscribeVerify((SkuItem) this.second, (VCProto.IABVerifyResponse) value);
                return;
            case 2: {
                PaymentPendingDialog dialog = (PaymentPendingDialog) this.first;
                String from = (String) this.second;
                Throwable error = (Throwable) value;
                // The source is stored in the dialog arguments before reporting, so the failure
                // event carries it.
                dialog.args.putString("from", from);
                // A null error is still reported, with an empty message.
                String message = error != null ? error.getMessage() : "";
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", dialog.args, message);
                dialog.showPaymentResult("failed", "exception");
                return;
            }
            case 3: {
                WebViewChannelActivity activity = (WebViewChannelActivity) this.first;
                Bundle bundle = (Bundle) this.second;
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) value;
                // Starts as failed and becomes success only on the single success path, so the
                // reported status matches the result sent to the activity.
                String status = "failed";
                if (response != null) {
                    // Success needs both status 1 and a pay status of TXN_SUCCESS; a response with
                    // status 1 but any other pay status is treated as a failure.
                    if (response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                        // Account info is refreshed before the result is sent, so anything
                        // reacting to the result sees the updated account.
                        SessionManager.getInstance().updateAccountInfo(response.accountInfo);
                        status = "success";
                        activity.sendPaymentResult("success", "success", bundle);
                    } else {
                        activity.sendPaymentResult("failed", "exception", bundle);
                    }
                } else {
                    activity.sendPaymentResult("failed", "exception", bundle);
                }
                // Reported once for every outcome, including a null response, with no extra
                // message.
                EventReporter.reportOtherPaymentPurchaseVerify(status, null, bundle, null);
                return;
            }
            case 6: {
                // Only the captured jid is used here; first is not read.
                String jid = (String) this.second;
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) value;
                // Acts only when the thread is missing or holds no messages; a thread with at
                // least one message leaves everything as it is.
                if (thread == null || thread.getMessages() == null || thread.getMessages().isEmpty()) {
                    if (thread != null) {
                        // An empty thread is deleted on the IO scheduler and observed on the main
                        // thread; the empty observer just absorbs the result.
                        StringUtils.getChatManager().deleteThread(thread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseCache.EmptyObserver());
                    }
                    // The delete-conversation broadcast goes out even when no thread was found, so
                    // listeners can drop the entry for this jid.
                    Intent intent = new Intent("com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION");
                    intent.putExtra("jid", jid);
                    LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
                }
                return;
            }
            case 8: {
                SpotFragment fragment = (SpotFragment) this.first;
                String source = (String) this.second;
                // The state moves to LISTOUT before a new anchor request starts, and the auto-pass
                // event is then tracked with the captured source.
                fragment.stateData.setValue(SpotFragment.LoadState.LISTOUT);
                SpotPresenter presenter = fragment.presenter;
                presenter.requestAnchors();
                EventParams params = EventReporter.baseParams();
                params.put("source", source);
                EventReporter.trackEvent("event_spot_auto_pass", params);
                return;
            }
            // Every tag not listed above lands here and is treated as an attribution failure;
            // error.getMessage() is read, so this branch expects a non-null throwable.
            default: {
                AttributionHandler reporter = (AttributionHandler) this.first;
                String source = (String) this.second;
                Throwable error = (Throwable) value;
                // The handler is told about the failure before the result is reported with success
                // set to false.
                reporter.onFailed();
                AttributionHandler.reportResult(source, false, null, error.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onSheetCreated(MenuBottomSheet sheet) {
        switch (this.tag) {
            // Builds a bold delete entry for the captured message item, a spacer, then a normal
            // entry that dismisses the sheet.
            case 4: {
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) this.first;
                MessageItem item = (MessageItem) this.second;
                sheet.addBoldItem(fragment.getString(2131886446),
                        new DeleteMessageClickListener(fragment, item, 0));
                sheet.addSpacer();
                sheet.addNormalItem(fragment.getString(2131886275), new DismissClickListener(sheet, 0));
                return;
            }
            // Any tag other than 4 builds this menu.
            default: {
                View view = (View) this.first;
                Fragment fragment = (PerfectInfoFragment) this.second;
                // The captured view is added to the sheet's own container before any menu entries
                // are added.
                sheet.binding.container.addView(view);
                sheet.addBoldItem(fragment.getString(2131887034),
                        new RalnoZaFragmentClickListener(fragment, 12));
                sheet.addThinDivider();
                sheet.addBoldItem(fragment.getString(2131886949),
                        new RalnoZaViewClickListener(fragment, 15));
                sheet.addSpacer();
                // The last entry has no listener attached.
                sheet.addNormalItem(fragment.getString(2131886275), null);
                return;
            }
        }
    }

    /**
     * Ignores tag: it stores the captured string on the message under use_choice and then
     * completes.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        MessageItem item = (ItemViewModel) this.first;
        String choice = (String) this.second;
        item.getMessage().setValueForKey(choice, "use_choice");
        // Completes without emitting any item, so subscribers see only completion.
        observableEmitter.onComplete();
    }
}
