package app.login;

/**
 * Does nothing on completion, so completion is ignored.
 */
public final class EmptyAction implements hi.a_2 {
    @Override
    public void run() throws Exception {
    }
}
