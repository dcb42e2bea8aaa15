/*
 * Error consumer for VoiceMessageDelegate's download; a failed download leaves that row without
 * click listeners.
 */
package app.chat.voice;

import io.reactivex.functions.Consumer;

// Download errors are ignored.
public final class LoadErrorHandler implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {

    }
}
