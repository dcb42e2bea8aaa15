package app.session;

/** Told by SessionManager when the user's role changes. */
public interface RoleListener {
    void onRoleChanged();
}
