/*
 * Runs a reflective stop call on receiver with argument and false. It prefers the variant that
 * also takes a reason string and uses the older performStop signature when that Method is null.
 */
package app.ui;

import java.lang.reflect.Method;

public final class StopAndRecreateRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;

    public StopAndRecreateRunnable(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            Method method = SessionManager.performStopWithReason;
            if (method != null) {
                // The reason text "AppCompat recreation" goes only to the variant that accepts a
                // reason.
                method.invoke(this.receiver, this.argument, false, "AppCompat recreation");
                return;
            }
            SessionManager.performStop.invoke(this.receiver, this.argument, false);
        } catch (RuntimeException e) {
            // Only a plain "Unable to stop" failure is passed on; other failures are ignored
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable ignored) {
        }
    }
}
