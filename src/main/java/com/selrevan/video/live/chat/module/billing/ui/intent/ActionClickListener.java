/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the behaviour by
 * actionId and casting target to the type that case expects. The cases cover starting a payment,
 * closing order results and dialogs, cancelling a matched call, applying a face filter, password
 * login, blocking a user, skipping auto hang-up, reloading a web page, launching a migration
 * target, and an empty-state retry. Nothing is checked at construction, so pairing an id with the
 * wrong target type only fails on click, with a ClassCastException. Most cases read or write
 * public fields of their target directly, so they share state with that class.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.analytics.EventReporter;
import app.billing2.PaymentHandler;
import app.databinding.LiveVideoBinding2;
import params.EventParams;
import app.login.LoginCallback;
import app.match.MatchCallFragment;
import app.match.MatchSuccessFragment;
import app.live.media.ChatHelper;
import app.payment.ui.OrderResultFragment;
import app.analytics.EventLogger;
import app.session.SessionManager;
import app.chat.ui2.WebFragment;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.dialog.FriendRequestDialog;
import com.selrevan.video.live.chat.module.dialog.PropDialog;
import com.selrevan.video.live.chat.module.dialog.VipDialog;
import com.selrevan.video.live.chat.module.faceu.FaceuFragment;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.login.AccountLoginFragment;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.match.fachat.AutoHangUpView;
import com.selrevan.video.live.chat.module.match.fachat.MatchCompleteCallback;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.module.spot.SpotLanguageDialog;
import com.selrevan.video.live.chat.module.upgrade.MiMigrateDialogActivity;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;


/**
 * actionId picks the switch case in onClick, and target is the object that case casts and acts on;
 * any id outside 0 to 15 falls to the default branch, which needs an EmptyStateView.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Each case runs fully on the click thread; only case 15 catches exceptions, and the other
     * cases let a failed cast or a null field propagate.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only case 15 writes this; it stays null unless a clipboard decode succeeds.
        String migrateJson = null;
        switch (this.actionId) {
            case 0:
                InvokePaymentFragment invokePaymentFragment = (InvokePaymentFragment) this.target;
                // The click does nothing unless the activity is usable, an option is selected, a
                // sku is set and the handler list has entries.
                if (UIHelper.isValidActivity(invokePaymentFragment.getActivity()) && invokePaymentFragment.selectedOption != null && invokePaymentFragment.sku != null && invokePaymentFragment.skuList != null && !invokePaymentFragment.skuList.isEmpty()) {
                    PaymentHandler selectedHandler = null;
                    // The chosen handler is found by comparing each handler's hashCode() with
                    // selectedOption.itemId, so a match needs itemId to equal that handler's
                    // hashCode(); with no match the click is silently dropped.
                    for (PaymentHandler next : invokePaymentFragment.skuList) {
                        if (next.hashCode() == invokePaymentFragment.selectedOption.itemId) {
                            selectedHandler = next;
                            break;
                        }
                    }
                    if (selectedHandler != null) {
                        String productId = invokePaymentFragment.sku.getProductId();
                        // The start event merges the base parameters, the chosen handler's extras
                        // and the product id under "sku".
                        EventParams baseParams = EventReporter.baseParams();
                        baseParams.putAll(EventReporter.bundleParams(selectedHandler.extras));
                        baseParams.put("sku", productId);
                        EventReporter.trackEvent("event_payment_start_method_click", baseParams);
                        // The handler gets the fragment's child FragmentManager before pay() runs,
                        // so it has the manager in hand during payment.
                        selectedHandler.fragmentManager = invokePaymentFragment.getChildFragmentManager();
                        // The payment result goes to an ApiCallbacks bound to the fragment with
                        // code 2.
                        selectedHandler.pay(invokePaymentFragment.getActivity(), invokePaymentFragment.sku, new ApiCallbacks(invokePaymentFragment, 2));
                    }
                }
                break;
            case 1:
                OrderResultFragment orderResultFragment = (OrderResultFragment) this.target;
                if (UIHelper.isValidActivity(orderResultFragment.getActivity())) {
                    // Resources are released while the activity is still valid, before finish() is
                    // called.
                    orderResultFragment.releaseResources();
                    orderResultFragment.getActivity().finish();
                }
                break;
            case 2:
                VipDialog vipDialog = (VipDialog) this.target;
                // The optional close listener runs before the dialog is dismissed; case 4 uses the
                // opposite order, dismissing first.
                View.OnClickListener onClickListener = vipDialog.closeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                vipDialog.dismissDialog();
                break;
            case 3:
                ((PropDialog) this.target).dialog.dismiss();
                break;
            case 4:
                FriendRequestDialog friendRequestDialog = (FriendRequestDialog) this.target;
                friendRequestDialog.dialog.dismiss();
                View.OnClickListener onClickListener2 = friendRequestDialog.closeListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(v);
                    break;
                }
                break;
            case 5:
                MatchSuccessFragment matchSuccessFragment = (MatchSuccessFragment) this.target;
                // The ringtone stops even when there is no call fragment to cancel.
                ChatHelper.stopRingtone();
                MatchCallFragment matchCallFragment = matchSuccessFragment.chatFragment;
                if (matchCallFragment != null) {
                    // Time since the call started, e.g. a startElapsedTime of 1000 and a current
                    // time of 4500 give 3500 ms; it is subtracted from System.currentTimeMillis(),
                    // so it is taken to be on that clock.
                    long currentTimeMillis = System.currentTimeMillis() - matchCallFragment.startElapsedTime;
                    String targetJid = matchCallFragment.getTargetJid();
                    String source = matchCallFragment.source;
                    Call call = matchCallFragment.call;
                    // The cancel is reported before cancelCall(), while the call fragment still
                    // holds its call; a null call reports an empty phone source.
                    EventReporter.reportVideoChatConnectCancel(currentTimeMillis, targetJid, source, "call", call == null ? "" : call.getPhoneSource(), matchCallFragment.getRootId(), ChatHelper.hasEnoughCoins(matchCallFragment.getFlashChatPrice()), matchCallFragment.getCallSource());
                    // Cancelling comes after the report so the reported values reflect the call
                    // before teardown.
                    matchCallFragment.cancelCall();
                    break;
                }
                break;
            case 6:
                FaceFilterDialog faceFilterDialog = (FaceFilterDialog) this.target;
                String gender = faceFilterDialog.gender;
                EventParams baseParams2 = EventReporter.baseParams();
                // The confirm event carries the current user's jid and the chosen gender as
                // "type".
                baseParams2.put("jid", SessionManager.getCurrentJid()); baseParams2.put("type", gender);
                EventReporter.trackEvent("event_oncam_filter_confirm_click", baseParams2);
                FaceFilterDialog.FaceFilterListener faceFilterListener = faceFilterDialog.listener;
                if (faceFilterListener != null) {
                    String selectedGender = faceFilterDialog.gender;
                    // The listener must be a FriendsTaskHandler whose target is a
                    // FaceuFragment; any other listener type throws ClassCastException
                    // here.
                    FaceuFragment faceFilterController = (FaceuFragment) ((FriendsTaskHandler) faceFilterListener).target;
                    // Storing the gender on the view model lets the anchor reload below use the
                    // new filter.
                    faceFilterController.anchorViewModel.genderFilter.setValue(selectedGender);
                    ((LiveVideoBinding2) faceFilterController.binding).faceLayout.onUserLeft();
                    ((LiveVideoBinding2) faceFilterController.binding).faceLayout.onUserCome();
                    ((LiveVideoBinding2) faceFilterController.binding).matchLayout.loadingView.setVisibility(View.GONE);
                    ((LiveVideoBinding2) faceFilterController.binding).matchLayout.contentView.setVisibility(View.VISIBLE);
                    EventReporter.trackEvent("event_oncam_load_show", EventReporter.baseParams());
                    ((LiveVideoBinding2) faceFilterController.binding).matchLayout.hintView.setVisibility(View.VISIBLE);
                    // The readiness flags and the anchors are reset before the reload, so the
                    // anchors wait for both the new list and the entry animation again.
                    faceFilterController.cameraReady = false;
                    faceFilterController.animationEnded = false;
                    faceFilterController.anchors = null;
                    // The load is bound to the fragment's destroy lifecycle through
                    // bindUntilDestroy().
                    faceFilterController.anchorViewModel.loadAnchors(faceFilterController.bindUntilDestroy());
                    ViewAnimations.hideView(((LiveVideoBinding2) faceFilterController.binding).matchLayout.loadingView);
                    ViewAnimations.transitionVisibility(View.VISIBLE, ((LiveVideoBinding2) faceFilterController.binding).matchLayout.contentView);
                    EventReporter.trackEvent("event_oncam_load_show", EventReporter.baseParams());
                    // The entry animation restarts, which is the second condition the anchors wait
                    // for after the reset above.
                    faceFilterController.startEntryAnimation();
                }
                // The dialog is dismissed whether or not a listener was set; allowing state loss
                // avoids an exception if the host state is already saved.
                faceFilterDialog.dismissAllowingStateLoss();
                break;
            case 7:
                FaceuFragment faceFilterController2 = (FaceuFragment) this.target;
                // guideEnabled is true only for the duration of startCameraFlow and is cleared
                // right after.
                faceFilterController2.guideEnabled = true;
                faceFilterController2.startCameraFlow();
                faceFilterController2.guideEnabled = false;
                break;
            case 8:
                // All work for this id is done by the static handleBillingClick, which receives
                // the item view and the clicked view.
                FaceItemView.handleBillingClick((FaceItemView) this.target, v);
                break;
            case 9:
                AccountLoginFragment accountLoginFragment = (AccountLoginFragment) this.target;
                AccountLoginFragment.InputListener inputListener = accountLoginFragment.inputListener;
                // Without an input listener the click does nothing.
                if (inputListener != null) {
                    String account = accountLoginFragment.accountText;
                    String password = accountLoginFragment.passwordText;
                    // The listener is cast to MiLoginActivity.LoginInputListener; any other
                    // implementation throws ClassCastException here.
                    MiLoginActivity.LoginInputListener loginInputHandler = (MiLoginActivity.LoginInputListener) inputListener;
                    EventLogger.logEvent("channel", "user_id", "event_signin_click");
                    MiLoginActivity miLoginActivity = loginInputHandler.owner;
                    // The activity shows loading before the request is sent.
                    miLoginActivity.setLoading(true);
                    // The password login is bound to the activity's destroy lifecycle, and its
                    // result goes to a LoginCallback wrapping the activity's own loginCallback.
                    ApiProvider.requestUserPwdLogin(miLoginActivity.bindUntilDestroy(), account, password, new LoginCallback(miLoginActivity, miLoginActivity.loginCallback));
                    break;
                }
                break;
            case 10:
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) this.target;
                // A null or empty target jid skips the block request.
                if (!TextUtils.isEmpty(matchSuccessDialog.targetJid)) {
                    // The result of the block is delivered to a MatchCompleteCallback bound to the
                    // dialog.
                    ApiHelper.blockUser(null, matchSuccessDialog.targetJid, new MatchCompleteCallback(matchSuccessDialog));
                    break;
                }
                break;
            case 11:
                MatchSexFilterDialog matchSexFilterDialog = (MatchSexFilterDialog) this.target;
                matchSexFilterDialog.dismissAllowingStateLoss();
                break;
            case 12:
                AutoHangUpView autoHangUpView = (AutoHangUpView) this.target;
                // The countdown is cancelled right after dismissing so it cannot fire later;
                // setting the field to null records that no timer is running.
                autoHangUpView.dismissDialog();
                CountDownTimer countDownTimer = autoHangUpView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    autoHangUpView.countDownTimer = null;
                }
                // The skip event uses the view's label as the target jid.
                EventReporter.reportOperationEvent("event_matching_flash_dialog_skip_click", "target_jid", autoHangUpView.label);
                View.OnClickListener onClickListener3 = autoHangUpView.skipListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(v);
                    break;
                }
                break;
            case 13:
                WebFragment webFragment = (WebFragment) this.target;
                // The web page's retry loads the same url again (WebFragment has no pull-to-refresh
                // or empty view of its own).
                webFragment.reload();
                break;
            case 14:
                SpotLanguageDialog spotLanguageDialog = (SpotLanguageDialog) this.target;
                spotLanguageDialog.dismissAllowingStateLoss();
                break;
            case 15:
                MiMigrateDialogActivity miMigrateDialogActivity = (MiMigrateDialogActivity) this.target;
                // The event is reported before the launch attempt, so it is counted even when
                // nothing starts.
                EventReporter.reportBaseEvent("event_upgrade_force_dialog_remove_click");
                try {
                    // A non-empty scheme is parsed as an intent URI with flags 0; otherwise the
                    // launch intent of packageName is used, and if that package has no launch
                    // intent the lookup returns null, putExtra below throws, and the outer catch
                    // ends the case silently.
                    Intent parseUri = !TextUtils.isEmpty(miMigrateDialogActivity.scheme) ? Intent.parseUri(miMigrateDialogActivity.scheme, 0) : miMigrateDialogActivity.getPackageManager().getLaunchIntentForPackage(miMigrateDialogActivity.packageName);
                    ClipboardManager clipboardManager = (ClipboardManager) miMigrateDialogActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Clipboard text is Base64-decoded with flag 0. With no clip, or a failed
                    // decode, migrateJson stays null and the extra is put as null; a clip without text counts as no clip.
                    if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemAt(0).getText() != null) {
                        String clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                        try {
                            byte[] bytes = clipText.getBytes("UTF-8");
                            migrateJson = new String(Base64.decode(bytes, 0));
                        } catch (Exception unused) {
                        }
                    }
                    parseUri.putExtra("migrateJson", migrateJson);
                    // Starting only when an activity resolves avoids ActivityNotFoundException
                    // when nothing handles the intent.
                    if (parseUri.resolveActivity(miMigrateDialogActivity.getPackageManager()) != null) {
                        miMigrateDialogActivity.startActivity(parseUri);
                    }
                } catch (Exception unused2) {
                }
                break;
            default:
                // The default branch hands the click to the empty-state view's static retry
                // dispatcher.
                EmptyStateView.dispatchRetryClick((EmptyStateView) this.target, v);
                break;
        }
    }
}
