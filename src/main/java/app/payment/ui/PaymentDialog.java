package app.payment.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.selrevan.video.live.chat.R;

import app.ads.DispatchClickListener2;

/**
 * Tells the user that the payment order could not be created (IntentPaymentActivity). Its one
 * button goes through DispatchClickListener2 kind 1: the dialog is dismissed, then listener runs.
 */
public class PaymentDialog extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    public static int dialogFlag;
    public View.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.payment_failed)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> new DispatchClickListener2(this, 1).onClick(null))
                .create();
    }
}
