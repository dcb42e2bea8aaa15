package account;

import io.reactivex.functions.Consumer;

/**
 * Takes the answer to a withdrawn account deletion; login goes on without it.
 */
public final class DeleteAccountSuccess implements Consumer<Object> {

    @Override
    public void accept(Object response) {
    }
}
