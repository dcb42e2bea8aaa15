package account;

import io.reactivex.functions.Consumer;

import prefs.PreferenceStore;

/**
 * Takes the answer to a withdrawn account deletion: no deletion is pending any more; login goes on without it.
 */
public final class DeleteAccountSuccess implements Consumer<Object> {

    @Override
    public void accept(Object response) {
        PreferenceStore.getInstance().putBoolean("apply_delete_account", false);
    }
}
