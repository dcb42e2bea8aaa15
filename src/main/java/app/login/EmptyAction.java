/*
 * Completion action that does nothing; used where only subscribing matters.
 */
package app.login;

public final class EmptyAction implements io.reactivex.functions.Action {
    @Override
    public void run() throws Exception {
    }
}
