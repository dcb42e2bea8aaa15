package app.chat.voice;

import hi.f_2;

// Download errors are ignored.
public final class LoadErrorHandler implements f_2 {
    /**
     * With an empty body, a failed download leaves the row without click listeners, because they
     * are attached only on success.
     */
    @Override
    public final void accept(Object throwable) throws Exception {

    }
}
