/*
 * Stops all pending work tracked by a PaymentManager when its loading dialog is cancelled.
 */
package app.billing;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final PaymentManager manager;

    public CancelListener(PaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // This is the manager's own list, so clearing it empties it for the manager too; unlike
        // disposeAll, the dialog reference is left in place.
        ArrayList disposables = this.manager.disposables;
        for (Disposable disposable : (ArrayList<Disposable>) disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
