// Stand-in for Facebook Account Kit (phone login), which no registry serves: the SDK entry point.
// No login screen, session or server is behind it, so logging out has nothing to clear.
package com.facebook.accountkit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AccountKit {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public static void logOut() {
    }
}
