/*
 * No-op RxJava Action used where a completion handler must be supplied.
 */
package app.live.media;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() throws Exception {
    }
}
