/*
 * A dialog in the PaymentDialog style that, once an owner is set, closes the owning fragment on
 * back press instead of itself.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.app.Dialog;
import android.content.Context;

import com.selrevan.video.live.chat.R;

public final class InvokeDialog extends Dialog {

    public InvokeDialog(final Context context) {
        super(context, R.style.PaymentDialog);
    }

    /**
     * Set by BaseInvokeFragment.onCreateDialog; any owner must be a BaseInvokeFragment because
     * onBackPressed casts it.
     */
    public DialogOwner owner;

    // Back press closes the owning fragment instead of only this dialog
    @Override
    public final void onBackPressed() {
        if (owner != null) {
            ((BaseInvokeFragment) owner).dismissAllowingStateLoss();
            return;
        }
        super.onBackPressed();
    }

    public interface DialogOwner {

    }
}
