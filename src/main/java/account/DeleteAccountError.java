package account;

import io.reactivex.functions.Consumer;

/**
 * Takes the error of a withdrawn account deletion; login goes on without it.
 */
public final class DeleteAccountError implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
    }
}
