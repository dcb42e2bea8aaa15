/*
 * Routes a view click to one of twenty actions, chosen by the integer kind fixed at construction,
 * on a target object whose expected type depends on that kind. The actions dismiss dialogs or
 * finish activities, report analytics events, open a user profile, an in-app web page or an
 * external URL, clear a password field, start a match flow, or forward the click to a listener
 * held by the target. The only state is the two final fields, which onClick reads and casts on
 * each click, so the creator must pair each kind with its matching target type.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.analytics.EventReporter;
import app.databinding.LoginBinding;
import app.friends2.RecommendFriendsDialog;
import app.match.MatchSuccessFragment;
import app.live.media.ChatHelper;
import params.EventParams;
import app.payment.ui.PaymentPendingDialog;
import ui.profile.ProfileCardPresenter;
import app.session.SessionManager;
import app.analytics.EventLogger;
import items.TextMessage;
import app.billing.userinfo.ChannelItemView;

import com.selrevan.video.live.chat.module.dialog.MiRatingActivity;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.AccountLoginFragment;
import com.selrevan.video.live.chat.module.match.fachat.RalnoZaDialog;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.module.match.fachat.TermsDialogView;
import com.selrevan.video.live.chat.module.messages.jump.WebContainerActivity;
import com.selrevan.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.mine.BlockOptionsListener;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;
import com.selrevan.video.live.chat.ui.widgets.FriendShipView;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.ui.widgets.OptionsDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

/**
 * Each kind casts target to one specific type, so a kind paired with a different type throws
 * ClassCastException when clicked.
 */
public final class SwitchClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Any kind outside 0 to 19 does nothing.
        switch (kind){
            case 0:
                ((BaseInvokeFragment)target).dismiss();
                break;
            case 1:
                ((PaymentPendingDialog)target).dismissAllowingStateLoss();
                break;
            case 2:
                ((ChannelItemView)target).dialog.dismiss();
                break;
            case 3:
                ((MenuBottomSheet)target).dismissAllowingStateLoss();
                break;
            case 4:
                // TextUtils.equals accepts a null textAction; a textAction matching none of the three
                // values makes the click do nothing.
                if(TextUtils.equals(((TextMessage)target).textAction, "a1"))
                    MiUserDetailActivity.start(view.getContext(),((TextMessage)target).textJid, "chatroom",UIHelper.getRoot(view.getContext()));
                else if(TextUtils.equals(((TextMessage)target).textAction, "a20")){//跳转app内的H5容器，支持 Bundle 中传递参数
                    EventReporter.reportH5PageShow(((TextMessage)target).textAction);
                    // The web-url extra becomes EXTRA_URL and web-title is passed next to it, both
                    // wrapped in one bundle stored under extra_bundle.
                    Bundle webOpenBundle = new Bundle();
                    webOpenBundle.putString("EXTRA_URL", ((TextMessage)target).getExtra("web-url"));
                    webOpenBundle.putString("web-title", ((TextMessage)target).getExtra("web-title"));
                    try {
                        Context context = view.getContext();
                        // A missing web-url makes this throw inside the try, and the empty catch
                        // swallows it, as it does any failure in startActivity, so the click then
                        // opens nothing.
                        if (webOpenBundle.getString("EXTRA_URL") == null) {
                            throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
                        }
                        Intent intent = new Intent(context, WebContainerActivity.class);
                        intent.putExtra("extra_bundle", webOpenBundle);
                        context.startActivity(intent);
                    } catch (Exception e) {}
                }else if(TextUtils.equals(((TextMessage)target).textAction, "a21")){
                    EventReporter.reportH5PageShow(((TextMessage)target).textAction);
                    // The a21 action hands the web-url extra to UIHelper.openUrl instead of the
                    // in-app container, and both web actions report the page show first.
                    UIHelper.openUrl(view.getContext(), ((TextMessage)target).getExtra("web-url"));
                }
                break;
            case 5: {
                MiRatingActivity ratingActivity = (MiRatingActivity)target;
                EventReporter.reportBaseEvent("event_ratingn_dialog_close");
                // The close event is reported before finishing, and overridePendingTransition(0,
                // 0) right after finish turns off the exit animation.
                ratingActivity.finish();
                ratingActivity.overridePendingTransition(0, 0);
                break;
            }
            case 6: {
                MatchSuccessFragment matchFragment = (MatchSuccessFragment)target;
                String jid = matchFragment.match.jid;
                // The event is reported before startMatchFlow() so it carries the match target and the
                // current user's jid.
                EventParams params = EventReporter.baseParams();
                params.put("target_jid", jid);
                params.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_matching_success_answer_click", params);
                // The ringtone is stopped before the match flow starts.
                ChatHelper.stopRingtone();
                matchFragment.startMatchFlow();
                break;
            }
            case 7:
                ((FaceFilterDialog)target).dismiss();
                break;
            case 8:
                // Kinds 8 and 19 pass both the target view object and the clicked view to a static
                // handler on the target's class.
                FaceItemView.handleClick((FaceItemView)target, view);
                break;
            case 9:
                ((RecommendFriendsDialog)target).dismissAllowingStateLoss();
                break;
            case 10:
                ((LoginBinding)((AccountLoginFragment)target).binding).passwordInput.setText("");
                break;
            case 11:
                ((EvaluationDialog)target).sendEvaluation(true);
                ((EvaluationDialog)target).binding11.imageButton.setImageResource(2131232235);
                break;
            case 12: {
                RalnoZaDialog ralnoZaDialog = (RalnoZaDialog)target;
                // The dialog is dismissed before the click is forwarded to its optional listener,
                // and with a null listener the click just closes it.
                ralnoZaDialog.dialog.dismiss();
                View.OnClickListener clickListener = ralnoZaDialog.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 13: {
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog)target;
                // Logs the skip with the target jid and records skip as the close reason before
                // dismissing, so the reason is already set when dismissal runs, then calls onSkip
                // if a listener is set.
                EventLogger.logEvent("target_jid", matchSuccessDialog.targetJid, "event_matching_success_skip");
                matchSuccessDialog.closeReason = "skip";
                matchSuccessDialog.dismissAllowingStateLoss();
                MatchSuccessDialog.MatchDialogListener callback = matchSuccessDialog.listener;
                if (callback != null) {
                    callback.onSkip();
                }
                break;
            }
            case 14:
                ((MatchSexFilterDialog)target).trySelectSex(0);
                break;
            case 15: {
                // Refusing the terms always reports the event, but finishes the host only if its
                // context is an Activity that UIHelper.isValidActivity accepts.
                EventReporter.reportBaseEvent("event_terms_dialog_refuse_click");
                Context context = ((TermsDialogView)target).context;
                if (context instanceof Activity && UIHelper.isValidActivity((Activity) context)) {
                    ((Activity) context).finish();
                }
                break;
            }
            case 16: {
                // Kind 16 only forwards the click to the presenter's listener, and a null listener
                // makes the click do nothing.
                View.OnClickListener clickListener = ((ProfileCardPresenter)target).clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 17: {
                ViewDataBinding binding = ((MiMessageVideoHistoryFragment)target).binding;
                // With no binding the click does nothing; otherwise the activity comes from the
                // root view, and only if it is valid is HomeActivity started on tab 1 and the
                // current activity finished.
                if (binding != null) {
                    Activity activity = UIHelper.getActivityFromView(binding.getRoot());
                    if (UIHelper.isValidActivity(activity)) {
                        HomeActivity.startWithTab(activity, 1);
                        activity.finish();
                    }
                }
                break;
            }
            case 18: {
                MiUserDetailAnchorFragment2 anchorFragment = (MiUserDetailAnchorFragment2)target;
                // Shows an options dialog on the fragment's context, with a BlockOptionsListener
                // bound to that fragment to handle the chosen option.
                new OptionsDialog(anchorFragment.getContext(), new BlockOptionsListener(anchorFragment)).show();
                break;
            }
            case 19:
                FriendShipView.handleClick((FriendShipView)target, view);
                break;
        }
    }
}
