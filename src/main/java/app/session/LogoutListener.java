package app.session;

/** Told by SessionManager when the session is cleared. */
public interface LogoutListener {
    void onLogout();
}
