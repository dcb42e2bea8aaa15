/*
 * RxJava error consumer that prints the stack trace of the Throwable it receives and ignores null.
 */
package upgrade;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ErrorLogConsumer implements Consumer {
    @Override 
    public final void accept(Object value) throws Exception {
        // Any value that is not a Throwable makes this cast throw.
        Throwable error = (Throwable) value;
        Objects.toString(error);
        if (error != null) {
            error.printStackTrace();
        }
    }
}
