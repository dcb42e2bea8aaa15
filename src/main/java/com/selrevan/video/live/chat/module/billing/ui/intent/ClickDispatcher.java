/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick switches on kind, casts target to the
 * matching class and runs that screen's handling. Cases 0 to 21 each expect one specific target
 * class. Any other kind falls to the default branch, which treats target as a TextInputLayout and
 * toggles password masking. Each branch casts without checking, so the kind given at construction
 * must match the target's runtime class, or the first click throws ClassCastException. The
 * dispatcher keeps no state beyond its two final fields; handlers read and change fields on the
 * target and on shared singletons such as the session and app state.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.android.material.textfield.TextInputLayout;

import app.analytics.EventReporter;
import app.billing.userinfo.ChannelItemView;
import app.call.VideoCallFragment2;
import app.timer.CallTimer;
import app.chat.callbacks.CallbackDispatcher;
import app.chat.greet.AutoGreetManager;
import app.chat.greet.FadeAnimations;
import app.chat.greet.RandomGreetSender;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.BaseBinding;
import app.databinding.LiveRoomBinding2;
import params.EventParams;
import app.features.MappingFunction;
import app.live.media.CallState;
import app.analytics.EventLogger;
import app.match.MatchSuccessFragment;
import app.payment.ui.PaymentPendingDialog;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.session.SessionManager;
import app.tabs.TabData;
import toast.ToastUtil;
import register.ProfileSaveCallback;
import kotlin.jvm.internal.Intrinsics;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import account.AccountFragment;
import com.selrevan.video.live.chat.module.activities.view.TaggedUpdateListener;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.footer.MessageChatFooter;
import com.selrevan.video.live.chat.module.dialog.MiRatingActivity;
import com.selrevan.video.live.chat.module.dialog.RatingAnimationListener;
import com.selrevan.video.live.chat.module.dialog.RatingCallback;
import com.selrevan.video.live.chat.module.dialog.RatingDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterItemView;
import com.selrevan.video.live.chat.module.faceu.FaceuFragment;
import com.selrevan.video.live.chat.module.faceu.FaceLayout;
import com.selrevan.video.live.chat.module.friends.FriendsFragment;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.live.view.TranslationView;
import com.selrevan.video.live.chat.module.login.AccountLoginFragment;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;
import com.selrevan.video.live.chat.module.match.fachat.IntroAnimTask;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.module.mine.BlockOptionsListener;
import com.selrevan.video.live.chat.module.mine.BlockSuccessCallback;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.Map;

/**
 * Shared click listener; {@code kind} selects which target type and handler is used.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 21 have their own case, and any other value uses
     * the default password-toggle branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime class must match kind.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used in case 6 as the country code when no profile is loaded.
        String nullValue = null;
        // Used only by the default branch as the result of its "text is masked" test.
        int flag = 1;
        Object target = this.target;
        switch (kind) {
            // Payment activity with two handled view ids: one logs completion and shows
            // PaymentPendingDialog, the other logs an incomplete payment and finishes the
            // activity.
            case 0: {
                IntentPaymentActivity activity = (IntentPaymentActivity) target;
                int defaultFlag = IntentPaymentActivity.defaultFlag;
                activity.getClass();
                int id = view.getId();
                // The else branch handles this id, the inner branch handles the second id, and a
                // click from any other view does nothing.
                if (id != 2131297919) {
                    if (id == 2131297956) {
                        Bundle resultBundle = activity.resultBundle;
                        // With no result bundle the event is skipped, but the activity still
                        // finishes.
                        if (resultBundle != null) {
                            EventParams params = EventReporter.baseParams();
                            params.putAll(EventReporter.bundleParams(resultBundle));
                            EventReporter.trackEvent("event_upi_payment_incomplete_click", params);
                        }
                        activity.finish();
                    }
                } else {
                    Bundle resultBundle = activity.resultBundle;
                    if (resultBundle != null) {
                        EventParams params = EventReporter.baseParams();
                        params.putAll(EventReporter.bundleParams(resultBundle));
                        EventReporter.trackEvent("event_upi_payment_complete_click", params);
                    }
                    Bundle extras = activity.resultBundle;
                    int timeOut = activity.pendingTimeOut;
                    // The dialog gets a copy of every result extra plus pendingTimeOut; with a
                    // null result bundle it receives only the timeout.
                    PaymentPendingDialog dialog = new PaymentPendingDialog();
                    Bundle bundle = new Bundle();
                    if (extras != null) {
                        bundle.putAll(extras);
                    }
                    // Put after putAll, so this value replaces any pendingTimeOut key already in
                    // the extras.
                    bundle.putInt("pendingTimeOut", timeOut);
                    dialog.setArguments(bundle);
                    // Shown under the tag PaymentSuccess; this branch does not finish the
                    // activity.
                    dialog.show(activity.getSupportFragmentManager(), "PaymentSuccess");
                    Bundle pollBundle = activity.resultBundle;
                    if (pollBundle != null) {
                        EventParams params = EventReporter.baseParams();
                        params.putAll(EventReporter.bundleParams(pollBundle));
                        EventReporter.trackEvent("event_upi_payment_polling_dialog_show", params);
                    }
                }
                return;
            }
            case 1: {
                PaymentPendingDialog dialog = (PaymentPendingDialog) target;
                int defaultValue = PaymentPendingDialog.DEFAULT_VALUE;
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its instance state.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                ChannelItemView channelView = (ChannelItemView) target;
                // The channel dialog is dismissed before the item's own listener runs, and the
                // same clicked view is passed to it; with a null listener only the dismissal
                // happens.
                channelView.dialog.dismiss();
                View.OnClickListener listener = channelView.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 3: {
                MenuBottomSheet sheet = (MenuBottomSheet) target;
                int defaultFlag = MiAbsMessageFragment.DEFAULT_FLAG;
                sheet.dismissAllowingStateLoss();
                return;
            }
            case 4:
                ((MessageChatFooter) target).onClick(view);
                return;
            case 5: {
                MiRatingActivity activity = (MiRatingActivity) target;
                // rating is zero-based, so count is one higher: rating 4 logs count 5.
                int count = activity.rating + 1;
                EventParams params = EventReporter.baseParams();
                params.put("count", count);
                EventReporter.trackEvent("event_ratingn_rate_click", params);
                // Only rating index 4 opens the store listing; any other rating shows a toast
                // instead. The activity finishes either way.
                if (activity.rating == 4) {
                    UIHelper.goToGpPlayStore(activity, Uri.parse("market://details?id=com.selrevan.video.live.chat"));
                } else {
                    ToastUtil.makeText(MiApp.instance, 2131887005, 1).show();
                }
                activity.finish();
                // Passing 0 and 0 removes the exit transition animation.
                activity.overridePendingTransition(0, 0);
                return;
            }
            case 6: {
                RatingAnimationListener animationListener = (RatingAnimationListener) target;
                int initialState = RatingAnimationListener.INITIAL_STATE;
                animationListener.getClass();
                EventParams params = EventReporter.baseParams();
                params.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_rating_dialog_rate_click", params);
                UserProfile userProfile = SessionManager.getInstance().userProfile;
                // The country code is null when no profile is loaded, and the rating request is
                // still sent.
                String countryCode = userProfile != null ? userProfile.getCountryCode() : nullValue;
                RatingDialog dialog = animationListener.owner;
                String text = dialog.binding.editText.getText().toString().trim();
                // The score sent is selectedStar + 1, for example index 2 sends 3. The feedback
                // text is trimmed first.
                ApiProvider.requestRating(countryCode, dialog.selectedStar + 1, text, new RatingCallback(animationListener, text));
                // The toast and dismissal happen right away, without waiting for RatingCallback.
                ToastUtil.makeText(MiApp.instance, 2131887005, 1).show();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 7: {
                MatchSuccessFragment fragment = (MatchSuccessFragment) target;
                String jid = fragment.match.jid;
                EventParams params = EventReporter.baseParams();
                params.put("target_jid", jid);
                params.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_matching_success_hello_click", params);
                // App state is reset to NORMAL before the chat screen opens.
                MiApp.instance.appState.setState(CallState.NORMAL);
                Context context = fragment.getContext();
                String jid1 = fragment.match.jid;
                String root = fragment.getRootFromContext();
                int modeDefault = MiMessageChatActivity.MODE_DEFAULT;
                // Opens the chat for the matched jid with SOURCE set to matching_success and the
                // fragment's root value.
                Intent intent = new Intent(context, MiMessageChatActivity.class);
                intent.putExtra("TARGET_JID", jid1);
                intent.putExtra("SOURCE", "matching_success");
                intent.putExtra("root", root);
                context.startActivity(intent);
                // AutoGreetManager.instance is created here if nothing has created it yet.
                if (AutoGreetManager.instance == null) {
                    AutoGreetManager.instance = new AutoGreetManager();
                }
                AutoGreetManager manager = AutoGreetManager.instance;
                String jid2 = fragment.match.jid;
                manager.getClass();
                // Builds the greeting pipeline: an observable created from CallbackDispatcher code
                // 1, mapped through MappingFunction code 3 and then RandomGreetSender for the
                // matched jid. The RxUtils.subscribe call is what starts it.
                CallbackDispatcher dispatcher = new CallbackDispatcher(1, manager, jid2);
                Observable observable = new ObservableCreate<>(dispatcher).map(new MappingFunction(manager, 3));
                RandomGreetSender sender = new RandomGreetSender(manager, jid2);
                observable.getClass();
                RxUtils.subscribe(new ObservableMap<>(observable, sender), new ApiCallbackDispatcher(13), new MultiCallbackHandler(13));
                // The match fragment closes only after the chat is started and the greeting is
                // subscribed.
                fragment.closeActivity();
                return;
            }
            case 8: {
                FaceFilterDialog dialog = (FaceFilterDialog) target;
                int defaultSelection = FaceFilterDialog.DEFAULT_SELECTION;
                dialog.getClass();
                // The clicked view is cast to FaceFilterItemView, so this kind works only on
                // filter item views.
                dialog.selectFilter((FaceFilterItemView) view);
                return;
            }
            case 9: {
                Fragment fragment = (FaceuFragment) target;
                int defaultPosition = FaceuFragment.UNUSED_INDEX;
                // Only a HomeActivity host switches tabs; under any other host the click does
                // nothing.
                if (fragment.getActivity() instanceof HomeActivity) {
                    HomeActivity activity = (HomeActivity) fragment.getActivity();
                    TabData tabData = activity.pagerAdapter;
                    if (tabData != null) {
                        try {
                            // A negative id means there is no match tab, so no tab is selected.
                            // Exceptions from the lookup, such as unboxing a null result, are
                            // printed and swallowed.
                            int intValue = tabData.nameToId.apply("match").intValue();
                            if (intValue >= 0) {
                                activity.selectTab(intValue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 10:
                FaceLayout.runShowVipDialog((FaceLayout) target, view);
                return;
            case 11: {
                BaseLoadingFragment fragment = (FriendsFragment) target;
                int defaultPage = FriendsFragment.DEFAULT_PAGE;
                ViewDataBinding binding = fragment.binding;
                // With no binding there is no view to find the activity from, so the click does
                // nothing.
                if (binding != null) {
                    Activity activityFromView = UIHelper.getActivityFromView(binding.getRoot());
                    if (activityFromView instanceof HomeActivity && UIHelper.isValidActivity(activityFromView)) {
                        // Opens the home screen on tab 0 only when the view's activity is a
                        // HomeActivity that UIHelper reports as valid.
                        HomeActivity.startWithTab(activityFromView, 0);
                    }
                }
                return;
            }
            case 12: {
                VideoCallFragment2 callFragment = (VideoCallFragment2) target;
                int defaultSourceFlag = VideoCallFragment2.DEFAULT_SOURCE_FLAG;
                LinearLayout layout = callFragment.viewBinding.infoLayout;
                callFragment.pendingRequests.getClass();
                // Fades out the info layout, sends face-ignore for the current call, and clears
                // the blur. isBlurred is set to false before showBlurredBackground runs with the
                // chat bar state.
                FadeAnimations.fadeOut(layout);
                XMPPCallManager.shared().sendFaceIgnore(callFragment.call);
                callFragment.isBlurred = false;
                callFragment.showBlurredBackground(callFragment.isChatBarShown);
                Call call = callFragment.call;
                // Caller and callee fall back to empty strings when there is no call, so the event
                // is still logged.
                String callerJid = call == null ? "" : call.getCaller();
                Call call2 = callFragment.call;
                String calleeJid = call2 != null ? call2.getCallee() : "";
                String matchType = callFragment.callMode;
                String targetJid = callFragment.getTargetJid();
                EventParams params = EventParams.of("caller_jid", callerJid, "callee_jid", calleeJid);
                params.put("match_type", matchType);
                params.put("user_jid", SessionManager.getCurrentJid());
                params.put("target_jid", targetJid);
                EventReporter.trackEvent("event_videochat_face_distinguish_close_click", params);
                CallTimer callTimer = callFragment.callTimer;
                // The timer stops after the event is logged; a null timer is skipped.
                if (callTimer != null) {
                    callTimer.stop();
                }
                return;
            }
            case 13:
                TranslationView.onSwitchClick((TranslationView) target, view);
                return;
            case 14: {
                AccountLoginFragment.InputListener inputListener = ((AccountLoginFragment) target).inputListener;
                // A null listener makes the click a no-op. Otherwise the listener is cast to
                // MiLoginActivity.LoginInputListener, which throws for any other implementation.
                if (inputListener != null) {
                    MiLoginActivity.LoginInputListener loginListener = (MiLoginActivity.LoginInputListener) inputListener;
                    int defaultCode = MiLoginActivity.DEFAULT_CODE;
                    loginListener.owner.fadeOutOverlay();
                }
                return;
            }
            case 15:
                ((EvaluationDialog) target).sendEvaluation(false);
                return;
            case 16: {
                MatchSuccessDialog dialog = (MatchSuccessDialog) target;
                // Marks the dialog as accepted and stops the lottie animation. It then shows the
                // right panel (0 is VISIBLE) and hides the bottom-left view as INVISIBLE (4),
                // which keeps its space.
                EventLogger.logEvent("target_jid", dialog.anchorJid, "event_matching_success_accept");
                dialog.closeReason = "accept";
                dialog.binding.lottieView.cancelAnimation();
                dialog.binding.rightPanel.setVisibility(0);
                dialog.binding.bottomLeft.setVisibility(4);
                Handler handler = dialog.handler;
                // All pending callbacks are cleared before IntroAnimTask is queued for 5000 ms
                // later, so repeated clicks leave only one pending task.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new IntroAnimTask(dialog, 1), 5000L);
                // 8 is GONE, so the tip and shadow stop taking space.
                dialog.binding.tipText.setVisibility(8);
                dialog.binding.shadowView.setVisibility(8);
                // The 0 to 0.8 animator over 5000 ms is built on the first click and reused; each
                // click restarts it.
                if (dialog.animator == null) {
                    (dialog.animator = ValueAnimator.ofFloat(0.0F, 0.8F)).setDuration(5000L);
                    dialog.animator.addUpdateListener(new TaggedUpdateListener(dialog, 1));
                    dialog.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                }
                dialog.animator.start();
                MatchSuccessDialog.MatchDialogListener listener = dialog.listener;
                if (listener != null) {
                    // The listener is notified last, after the panel animation has started.
                    listener.onDismiss();
                }
                return;
            }
            case 17: {
                MatchSexFilterDialog dialog = (MatchSexFilterDialog) target;
                Map<String, Integer> genderCodes = MatchSexFilterDialog.genderCodes;
                Intrinsics.checkNotNull(dialog, "this$0");
                // Only with no remaining matches (zero or below) does this open the recharge page
                // with source match_filter_recharge; otherwise nothing happens.
                if (dialog.matchCount <= 0) {
                    RalnoZaFragment.showRalnoZa(dialog.getContext(), "match_filter_recharge", null);
                }
                return;
            }
            case 18: {
                BlockOptionsListener listener = (BlockOptionsListener) target;
                MiUserDetailAnchorFragment2 fragment = listener.fragment;
                // Blocking needs a loaded profile. The request is bound to the fragment's lifetime
                // through bindUntilDestroy and reports to BlockSuccessCallback.
                if (fragment.userProfile != null) {
                    ApiHelper.blockUser(fragment.bindUntilDestroy(), fragment.userProfile.getJId(), new BlockSuccessCallback(listener));
                }
                return;
            }
            case 19: {
                CallTimer timer = (CallTimer) target;
                LiveRoomBinding2 binding = timer.binding;
                // The info layout fades only when a binding is attached; the timer stops either
                // way.
                if (binding != null) {
                    timer.owner.getClass();
                    FadeAnimations.fadeOut(binding.infoLayout);
                }
                timer.stop();
                return;
            }
            case 20: {
                RegisterAgeActivity activity = (RegisterAgeActivity) target;
                int defaultRequest = RegisterAgeActivity.REQUEST_CODE;
                activity.getClass();
                EventParams params = EventReporter.baseParams();
                params.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_age_page_continue_click", params);
                // With isVisitor set, this opens RegisterNameActivity with gender (1 when the
                // extra is absent) and the date of birth. Otherwise the birth date is saved to the
                // profile.
                if (activity.isVisitor) {
                    // Gender defaults to 1 when the extra is absent.
                    int intExtra = activity.getIntent().getIntExtra("gender", 1);
                    String dateOfBirth = activity.dateOfBirth;
                    Intent intent = new Intent(activity, RegisterNameActivity.class);
                    intent.putExtra("gender", intExtra);
                    intent.putExtra("dateOfBirth", dateOfBirth);
                    activity.startActivity(intent);
                } else {
                    try {
                        // The loading flag is cleared before the profile is built and the save
                        // request starts.
                        activity.setLoading(false);
                        User user = StringUtils.getCurrentUser();
                        UserProfile profile = UserProfile.convert(user);
                        // The raw date string goes on the user. The profile's birthday is parsed
                        // separately, and a parse failure only skips that field while the save
                        // continues.
                        user.setDateOfBirth(activity.dateOfBirth);
                        try {
                            profile.setBirthday(UserProfile.Birthday.parseFormatedString(activity.dateOfBirth));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ApiHelper.updateUser(activity.bindUntilDestroy(), new ProfileSaveCallback(activity, profile));
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.finish();
                    }
                }
                return;
            }
            case 21: {
                AccountFragment fragment = (AccountFragment) target;
                int defaultState = AccountFragment.DEFAULT_STATE;
                // Finishes the host activity only while the fragment is still attached.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    fragment.getActivity().finish();
                }
                return;
            }
            default: {
                TextInputLayout inputLayout = (TextInputLayout) target;
                // Default branch: toggles password masking on the input's EditText and keeps the
                // cursor position; with no EditText it does nothing.
                TextView editText = inputLayout.getEditText();
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = inputLayout.getEditText();
                    // If the text is masked by PasswordTransformationMethod, masking is removed;
                    // otherwise it is applied.
                    if ((current == null || !(current.getTransformationMethod() instanceof PasswordTransformationMethod) ? 0 : flag) != 0) {
                        inputLayout.getEditText().setTransformationMethod(null);
                    } else {
                        inputLayout.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Restores the cursor position saved before the change; -1, meaning no
                    // selection, is skipped.
                    if (selectionEnd >= 0) {
                        inputLayout.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so its drawable state follows the new masking.
                    inputLayout.refreshEndIconDrawableState();
                }
                return;
            }
        }
    }
}
