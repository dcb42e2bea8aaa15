/*
 * Routes callbacks from three interfaces (an RxJava Consumer, a bottom-sheet menu listener and an
 * RxJava ObservableOnSubscribe) through one class, so a single object can be handed wherever any
 * of them is needed. The kind field picks which body runs, and first and second carry the captured
 * objects each body casts back to concrete types. In accept, kind 0 handles a payment-verify
 * response for PaymentPendingDialog and any other kind refreshes a voice message's playback
 * progress. In onSheetCreated, kind 1 builds a message menu and any other kind builds a
 * registration menu, while subscribe ignores kind entirely.
 */
package app.payment.ui;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.ReportOrDeleteClickListener;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import app.analytics.EventReporter;
import app.audio.AudioPlayer;
import app.call.VideoCallFragment2;
import app.chat.MessageItem;
import app.chat.MessageType;
import app.chat.messages.ChatManager;
import app.chat.voice.VoiceMessageDelegate;
import app.databinding.AvatarProgressBinding;
import app.session.SessionManager;

import register.AvatarPickClickListener;
import register.NameFieldClickListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;




import converter.TextConverter;


import app.adapter.ViewHolder;

import io.reactivex.disposables.Disposable;




public final class CallbackDispatcher implements Consumer, MenuBottomSheet.MenuBottomSheetListener, ObservableOnSubscribe {

    // Selects which callback body runs for the shared interface methods.
    public final int kind;
    /**
     * The expected types depend on kind and the method called, e.g. kind 0 in accept needs a
     * PaymentPendingDialog and a String; a mismatched pair fails with ClassCastException at the
     * cast.
     */
    public final Object first;
    public final Object second;

    /**
     * No checks are made here; the kind and pair are fixed for the life of the instance.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentPendingDialog dialog = (PaymentPendingDialog) first;
                String from = (String) second;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int defaultValue = PaymentPendingDialog.DEFAULT_VALUE;
                String result;
                // A response counts as success only when it is non-null, status is 1 and payStatus
                // equals "TXN_SUCCESS"; status 1 with any other payStatus, or a null payStatus, is
                // a failure.
                if (paymentVerifyResponse != null) {
                    if (paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        // Passing "failed" makes showPaymentResult issue another verify request,
                        // so a failure keeps the polling going.
                        dialog.showPaymentResult("failed", "exception");
                        result = "failed";
                    } else {
                        // The account info from the response is stored in the session before the
                        // dialog switches to its success state.
                        SessionManager.getInstance().updateAccountInfo(paymentVerifyResponse.accountInfo);
                        dialog.showPaymentResult("success", "success");
                        result = "success";
                    }
                } else {
                    dialog.showPaymentResult("failed", "exception");
                    result = "failed";
                }
                // This writes into the dialog's shared args Bundle, so the stage name also reaches
                // the saved state and the close event reported in onDismiss.
                dialog.args.putString("from", from);
                EventReporter.reportOtherPaymentPurchaseVerify(result, null, dialog.args, null);
                break;
            default:
                // This body runs on each emitted value to sync one voice item's progress bar with
                // the shared audio player.
                VoiceMessageDelegate delegate = (VoiceMessageDelegate) first;
                ViewHolder viewHolder = (ViewHolder) second;
                Long l = (Long) obj;
                // When the player has stopped, the holder's subscription is disposed so updates
                // stop, the bar resets to 0 and the animation rewinds to its first frame.
                if (!ChatManager.getInstance().getCacheManager().isPlaying()) {
                    Disposable disposable = viewHolder.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    ViewDataBinding viewDataBinding = viewHolder.binding;
                    if (viewDataBinding != null) {
                        AvatarProgressBinding avatarProgressBinding = (AvatarProgressBinding) viewDataBinding;
                        avatarProgressBinding.progressBar.setProgress(0);
                        // This assumes the icon's background is an AnimationDrawable; any other
                        // drawable throws ClassCastException.
                        AnimationDrawable background = (AnimationDrawable) avatarProgressBinding.iconView.getBackground();
                        background.stop();
                        background.selectDrawable(0);
                    }
                } else {
                    long duration = ChatManager.getInstance().getCacheManager().duration;
                    AudioPlayer cacheManager = ChatManager.getInstance().getCacheManager();
                    // The position is 0 when there is no media player or it is not playing.
                    long currentPosition = (cacheManager.mediaPlayer == null || !cacheManager.mediaPlayer.isPlaying()) ? 0L : (long) cacheManager.mediaPlayer.getCurrentPosition();
                    ((AvatarProgressBinding) viewHolder.binding).progressBar.setProgress(Math.min(100, duration != 0 ? (int) ((currentPosition * 100) / duration) : 0));
                }
                break;
        }
    }

    @Override
    public final void onSheetCreated(MenuBottomSheet menuBottomSheet) {
        switch (this.kind) {
            // The default branch handles every kind other than 1.
            default:
                RegisterNameActivity activity = (RegisterNameActivity) first;
                View view = (View) second;
                int activityValue = RegisterNameActivity.DEFAULT_VALUE;
                // The view passed as second goes into the sheet's container before any menu items
                // are added.
                menuBottomSheet.binding.container.addView(view);
                menuBottomSheet.addBoldItem(activity.getString(2131887034), new AvatarPickClickListener(activity, 1));
                menuBottomSheet.addThinDivider();
                menuBottomSheet.addBoldItem(activity.getString(2131886949), new NameFieldClickListener(activity, 1));
                menuBottomSheet.addSpacer();
                // The last item has no click listener.
                menuBottomSheet.addNormalItem(activity.getString(2131886275), null);
                return;
            case 1:
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) first;
                MessageItem messageItem = (MessageItem) second;
                int flag = MiAbsMessageFragment.DEFAULT_FLAG;
                // The extra bold item and its divider appear only for received voice messages.
                if (messageItem.type == MessageType.ReceivedVoice) {
                    menuBottomSheet.addBoldItem(fragment.getString(2131887049), new RalnoZaViewClickListener(fragment, 4));
                    menuBottomSheet.addThinDivider();
                }
                menuBottomSheet.addBoldItem(fragment.getString(2131886446), new ReportOrDeleteClickListener(fragment, messageItem, 1));
                menuBottomSheet.addSpacer();
                // Unlike the registration menu, the closing item here gets a click handler bound
                // to the sheet itself.
                menuBottomSheet.addNormalItem(fragment.getString(2131886275), new ClickDispatcher(menuBottomSheet, 3));
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The conversion runs at subscription time on the subscribing thread, and exactly one
        // value is emitted before completion.
        String text = ((TextConverter) this.first).convert((String) this.second);
        ObservableEmitter sourceEmitter = emitter;
        sourceEmitter.onNext(text);
        sourceEmitter.onComplete();
    }


}
