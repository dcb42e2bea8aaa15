/*
 * Handles taps on the unlock dialog's action button by choosing between a direct unlock request
 * and the coin store, using the price and target from the dialog's UnlockMessageModel.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;

import io.reactivex.disposables.Disposable;
import app.session.AccountHelper;

/**
 * Spends gems directly when the cached balance covers the price. Otherwise it opens the coin
 * store, and UnlockRalnoZaListener retries after a purchase.
 */
public final class UnlockClickListener implements View.OnClickListener {

    public final UnlockMessageDialog dialog;

    public UnlockClickListener(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UnlockMessageDialog dialog = this.dialog;
        if (AccountHelper.getInstance().hasEnoughGems(dialog.unlockMessage.price)) {
            if (dialog.getActivity() instanceof MiVideoChatActivity) {
                ((MiVideoChatActivity) dialog.getActivity()).showLoading();
            }
            // Disabling the button blocks a second request while this one runs;
            // UnlockApiCallback.onFail turns it back on.
            dialog.binding.actionText.setEnabled(false);
            Disposable callback = ApiProvider.requestUnlockMessage(dialog.unlockMessage, new UnlockApiCallback(dialog));
            // Adding the Disposable to the dialog's CompositeDisposable lets onDismiss dispose a
            // request that is still in flight.
            dialog.disposables.add(callback);
        } else {
            RalnoZaFragment ralnoZaFragment = RalnoZaFragment.newInstance("unlock_message", dialog.unlockMessage.targetJid, null, null);
            // The store reports back through this listener, which resends the same unlock once a
            // purchase has changed the balance.
            ralnoZaFragment.purchaseCallback = new UnlockRalnoZaListener(dialog);
            ralnoZaFragment.show(dialog.getFragmentManager(), "RalnoZaFragment");
        }
    }
}
