/*
 * Casts the value to Throwable and discards it, so errors routed here are swallowed.
 */
package app.profile;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) throws Exception {
        Throwable error = (Throwable) value;
    }
}
