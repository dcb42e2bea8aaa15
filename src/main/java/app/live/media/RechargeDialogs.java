/*
 * Static helpers that show recharge dialogs: a two-button confirmation AlertDialog, and a
 * LiveRechargeDialogFragment for the insufficient-coins case.
 */
package app.live.media;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogButtonsBinding3;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment;

public final class RechargeDialogs {
    public RechargeDialogs() {
    }

    public static void showConfirmDialog(FragmentActivity fragmentActivity, Runnable onDismissed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity, 2131951928);
        DialogButtonsBinding3 binding3 = (DialogButtonsBinding3) DataBindingUtil.inflate(LayoutInflater.from(fragmentActivity),
                2131493151,
                null,
                false);
        View view = binding3.getRoot();
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // cancelButton dismisses the dialog and then runs onDismissed, while confirmButton only
        // dismisses, because DialogCancelListener has no follow-up.
        DialogDismissListener dismissListener = new DialogDismissListener(dialog, onDismissed);
        binding3.cancelButton.setOnClickListener(dismissListener);
        DialogCancelListener cancelListener = new DialogCancelListener(dialog);
        binding3.confirmButton.setOnClickListener(cancelListener);
        // Not cancelable, so the back key and outside touches do not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showInsufficientCoinsDialog(int i, FragmentActivity fragmentActivity, String str, String str2, String str3, String str4) {
        // i both selects the plural form and fills the format argument, so i = 3 yields the form
        // for 3 with 3 inserted; the fragment is shown under the tag "tag_video_chat".
        LiveRechargeDialogFragment
                .newInstance(str, "video_insufficient_recharge", "", str2, str3, str4, fragmentActivity.getResources().getQuantityString(2131755015, i, Integer.valueOf(i)), null, null)
                .show(fragmentActivity.getSupportFragmentManager(), "tag_video_chat");
    }
}
