package paymentdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.selrevan.video.live.chat.R;

/**
 * Tells the user that the payment order could not be created. Its one button runs listener
 * (IntentPaymentActivity closes itself there).
 */
public class CreateOrderFailedDialog extends DialogFragment {
    public View.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.payment_failed)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClick(null);
                    }
                })
                .create();
    }
}
