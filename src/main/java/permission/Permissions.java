package permission;

/**
 * Permission groups that screens ask for together.
 */
public final class Permissions {
    public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
}
