/*
 * Error handler that ignores every error passed to it.
 */
package app.login;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
