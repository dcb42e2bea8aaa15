/*
 * Holds an AccountFragment that DeleteAccountDialog casts its listener to and reads when deletion
 * is confirmed.
 */
package account;

public final class AccountDialogListener implements DeleteAccountDialog.Listener {
    public final AccountFragment fragment;

    public AccountDialogListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }
}
