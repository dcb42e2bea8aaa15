/*
 * Implements a second shared click listener in which kind, fixed at construction, picks one of 22
 * branches and the type that target is cast to. Branches close dialogs and screens, trigger
 * payment, report, filter and registration steps, and log events. Others select match options,
 * save a user's name and profile, or take a photo after a camera permission check. A kind below 0
 * or above 21 does nothing, and a target of the wrong type throws ClassCastException on click.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.selrevan.video.live.chat.module.billing.ui.intent.PaymentAppPickerFragment;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.dialog.RatingDialog;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceuFragment;
import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.login.AccountLoginFragment;
import com.selrevan.video.live.chat.module.match.fachat.RalnoZaDialog;
import com.selrevan.video.live.chat.module.match.fachat.TermsDialogView;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;
import com.selrevan.video.live.chat.module.register.RegisterGenderActivity;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.ui.widgets.FriendShipView;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.LoginBinding;
import params.EventParams;
import app.analytics.EventLogger;
import app.match.MatchSuccessFragment;
import app.payment.ui.OrderResultFragment;
import app.billing2.PaymentHandler;
import app.profile.PerfectInfoFragment;
import prefs.PreferenceStore;
import pub.devrel.easypermissions.EasyPermissions;
import register.RegisterNameCallback;
import register.UploadCallback;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.spot.SpotUserItem;

import java.util.Map;

import app.databinding.ProfileEditBinding2;

import kotlin.jvm.internal.Intrinsics;
import runtime.internal.StringUtils;

public final class RalnoZaViewClickListener implements View.OnClickListener {

    /**
     * The object the branch acts on; its runtime type must match kind, e.g. kind 16 needs a
     * RegisterGenderActivity.
     */
    public final Object target;
    public final int kind;

    public RalnoZaViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0:
                final RalnoZaFragment storeFragment = (RalnoZaFragment) this.target;
                // Same as kind 0 of RalnoZaFragmentClickListener: onDismiss runs first, then the
                // fragment closes whether or not a listener is set.
                final RalnoZaCloseListener closeListener = storeFragment.purchaseCallback;
                if (closeListener != null) {
                    closeListener.onDismiss();
                }
                storeFragment.dismissAllowingStateLoss();
                return;
            case 1:
                // Read as the BaseInvokeFragment holding payHelper and sku; with no payHelper the
                // click is ignored.
                final BaseInvokeFragment pickerFragment = (PaymentAppPickerFragment) this.target;
                final int argsFlag = PaymentAppPickerFragment.ARGS_FLAG;
                final PaymentHandler payHelper = pickerFragment.payHelper;
                if (payHelper != null) {
                    payHelper.onItemSelected(pickerFragment.sku);
                    return;
                }
                return;
            case 2:
                final OrderResultFragment resultFragment = (OrderResultFragment)this.target;
                final int defaultCode = OrderResultFragment.DEFAULT_CODE;
                // The click calls onCountdownFinished directly, but only while the activity is
                // valid.
                if (UIHelper.isValidActivity(resultFragment.getActivity())) {
                    resultFragment.onCountdownFinished();
                    return;
                }
                return;
            case 3:
                final MenuBottomSheet bottomSheet = (MenuBottomSheet)this.target;
                final int defaultFlag = MiAbsMessageFragment.DEFAULT_FLAG;
                bottomSheet.dismissAllowingStateLoss();
                return;
            case 4:
                final MiAbsMessageFragment messageFragment = (MiAbsMessageFragment)this.target;
                final int messageFlag = MiAbsMessageFragment.DEFAULT_FLAG;
                // With no activity the click is ignored. Otherwise a report dialog for targetJid
                // opens with source chatroom and the thread profile's avatar, and its note is set
                // to the report_reason text before show.
                if (messageFragment.getActivity() != null) {
                    final String string = messageFragment.getString(R.string.report_reason);
                    final ReportDialog instance = ReportDialog.newInstance(messageFragment.targetJid, "chatroom", SessionManager.getProfileAvatar(messageFragment.threadHolder.profile));
                    instance.note = string;
                    instance.show(messageFragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                    return;
                }
                return;
            case 5:
                ((Dialog)this.target).dismiss();
                return;
            case 6:
                final RatingDialog rating = (RatingDialog)this.target;
                final int regular = RatingDialog.INITIAL_STAR;
                // getClass() throws for a null dialog before any event is reported.
                rating.getClass();
                // Logs the close click with the current jid, then dismisses the dialog.
                final EventParams eventParams = EventReporter.baseParams();
                eventParams.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_rating_dialog_close_click", eventParams);
                rating.dismissAllowingStateLoss();
                return;
            case 7:
                final MatchSuccessFragment successFragment = (MatchSuccessFragment)this.target;
                final String jid = successFragment.match.jid;
                // The match jid is sent as target_jid next to the current user's jid before the
                // match flow starts.
                final EventParams eventParams2 = EventReporter.baseParams();
                eventParams2.put("target_jid", jid);
                eventParams2.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_matching_success_call_click", eventParams2);
                successFragment.startMatchFlow();
                return;
            case 8:
                final FaceuFragment hostFragment = (FaceuFragment)this.target;
                // The current gender filter value goes to a new filter dialog under the gender
                // key. FriendsTaskHandler in mode 4, wrapping the host fragment, becomes its
                // listener, and the dialog is shown in the child fragment manager.
                final String sex = hostFragment.anchorViewModel.genderFilter.getValue();
                final FaceFilterDialog filterDialog = new FaceFilterDialog();
                final Bundle arguments = new Bundle();
                arguments.putString("gender", sex);
                filterDialog.setArguments(arguments);
                filterDialog.listener = new FriendsTaskHandler(hostFragment, 4);
                filterDialog.show(hostFragment.getChildFragmentManager(), "FaceFilterDialog");
                return;
            case 9:
                FaceItemView.handleSkipClick((FaceItemView)this.target, v);
                return;
            case 10:
                final AccountLoginFragment loginFragment = (AccountLoginFragment)this.target;
                final int requestCode = AccountLoginFragment.REQUEST_CODE;
                ((LoginBinding)loginFragment.binding).emailInput.setText((CharSequence)"");
                return;
            case 11:
                final RalnoZaDialog ralnoZaDialog = (RalnoZaDialog)this.target;
                // Dismisses the dialog held in the target's field, not the target itself.
                ralnoZaDialog.dialog.dismiss();
                return;
            case 12:
                final MatchSexFilterDialog sexFilterDialog = (MatchSexFilterDialog)this.target;
                final Map<String, Integer> genderCodes = MatchSexFilterDialog.genderCodes;
                // Selects value 1, where kind 9 of RalnoZaFragmentClickListener selects 2.
                Intrinsics.checkNotNullParameter(sexFilterDialog, "this$0");
                sexFilterDialog.trySelectSex(1);
                return;
            case 13:
                final TermsDialogView termsDialog = (TermsDialogView)this.target;
                termsDialog.getClass();
                // Agreement is stored as true before the click is reported and the view is
                // dismissed.
                PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", true);
                EventReporter.reportBaseEvent("event_terms_dialog_agree_click");
                termsDialog.dismissDialog();
                return;
            case 14:
                final MiUserDetailAnchorFragment2 anchorFragment = (MiUserDetailAnchorFragment2)this.target;
                final int defaultIndex = MiUserDetailAnchorFragment2.DEFAULT_FLAG;
                anchorFragment.closeActivity();
                return;
            case 15:
                final PerfectInfoFragment infoFragment = (PerfectInfoFragment)this.target;
                final int noneValue = PerfectInfoFragment.NONE;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                // If camera permission is missing, it is requested with code 5 and the click ends
                // there. With permission granted and the activity alive, the file that takePhoto
                // returns is kept in photoFile.
                if (!EasyPermissions.hasPermissions(infoFragment.requireActivity(), "android.permission.CAMERA")) {
                    EasyPermissions.requestPermissions(infoFragment, "", 5, "android.permission.CAMERA");
                    return;
                }
                if (UIHelper.isActivityAlive(infoFragment.getActivity())) {
                    infoFragment.photoFile = UIHelper.takePhoto(infoFragment.getActivity());
                    return;
                }
                return;
            case 16:
                final RegisterGenderActivity genderActivity = (RegisterGenderActivity)this.target;
                final int gender = genderActivity.gender;
                // Starts RegisterAgeActivity carrying the chosen gender and isVisitor true; this
                // activity is not finished.
                final Intent intent = new Intent(genderActivity, RegisterAgeActivity.class);
                intent.putExtra("gender", gender);
                intent.putExtra("isVisitor", true);
                genderActivity.startActivity(intent);
                return;
            case 17:
                final RegisterNameActivity nameActivity = (RegisterNameActivity)this.target;
                final int nameRequestCode = RegisterNameActivity.REQUEST_CODE;
                nameActivity.getClass();
                nameActivity.setLoading(false);
                final Editable text = ((ProfileEditBinding2)nameActivity.binding).editText.getText();
                String string2;
                // A null Editable becomes the empty string.
                if (text == null) {
                    string2 = "";
                }
                else {
                    string2 = text.toString();
                }
                // Falls back to the current user when none is cached; if that is also null the
                // click does nothing.
                if (nameActivity.user == null) {
                    nameActivity.user = StringUtils.currentUser();
                }
                final User user = nameActivity.user;
                if (user == null) {
                    return;
                }
                // Name, gender and date of birth are always set, and the avatar only when
                // avatarUrl is not empty. Any exception while setting fields or starting the
                // update ends loading and is printed, not rethrown.
                try {
                    user.setName(string2);
                    nameActivity.user.setGender(nameActivity.gender);
                    nameActivity.user.setDateOfBirth(nameActivity.dateOfBirth);
                    if (!TextUtils.isEmpty((CharSequence)nameActivity.avatarUrl)) {
                        nameActivity.user.setAvatarURL(nameActivity.avatarUrl);
                    }
                    // The update is passed this activity's bindUntilDestroy result and is answered
                    // by RegisterNameCallback.
                    ApiHelper.updateUser(nameActivity.bindUntilDestroy(), new RegisterNameCallback(nameActivity));
                }
                catch (Exception ex) {
                    nameActivity.dismissLoading();
                    ex.printStackTrace();
                }
                return;
            case 18:
                ((UploadCallback)this.target).activity.showAvatarSheet();
                return;
            case 19:
                final SpotFragment spotFragment = (SpotFragment)this.target;
                final int defaultPosition = SpotFragment.DEFAULT_POSITION;
                // Applies the pass action with flag true, then reports the pass click.
                spotFragment.handleAction("pass", true);
                EventReporter.reportBaseEvent("event_spot_pass_click");
                return;
            case 20:
                final SpotUserItem spotItem = (SpotUserItem)this.target;
                Intrinsics.checkNotNullParameter(spotItem, "this$0");
                // Opens the user detail screen with source spot, using the card item view's
                // context, then logs the card click with the user's jid.
                MiUserDetailActivity.start(spotItem.holder.itemView.getContext(), spotItem.getUser().jid, "spot", "");
                EventLogger.logEvent("target_jid", spotItem.getUser().jid, "event_spot_card_click");
                return;
            case 21:
                // Passes the view and the clicked view to FriendShipView's static handler.
                FriendShipView.onRootClick((FriendShipView) this.target, v);
                return;
            // Any kind above 21 lands here and does nothing.
            default:
                return;
        }
    }
}
