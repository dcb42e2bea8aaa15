package app.session;

/** Told when a sign-in has completed, so the session's data can be loaded. */
public interface ConfigListener {
    void onLogin();
}
