package app.rxsupport;

import io.reactivex.functions.Consumer;

/** Takes a request's answer when only its failure matters (BaseVideoCallFragment's monitor report). */
public final class SuccessConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T value) {
    }
}
