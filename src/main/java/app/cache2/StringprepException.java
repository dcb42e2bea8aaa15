/*
 * Checked exception, a kind of IOException, for stringprep failures; the wrapping constructor puts
 * the cause's text in the message and records it as the cause.
 */
package app.cache2;

import java.io.IOException;

public final class StringprepException extends IOException {
    private static final long serialVersionUID = -8491853210107124624L;

    public StringprepException(String message, StringprepException cause) {
        super("XmppStringprepException caused by '" + message + "': " + cause);
        initCause(cause);
    }

    public StringprepException(String message) {
        super(message);
    }
}
