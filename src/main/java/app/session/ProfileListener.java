package app.session;

/** Told by SessionManager when the user's profile changes. */
public interface ProfileListener {
    void onProfileUpdated();
}
