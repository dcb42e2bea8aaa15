package app.session;

import android.util.Log;

public final class StackTraceLogger implements hi.f_2 {
    /**
     * The stack trace is formatted but not written anywhere.
     */
    public final void accept(Object objError) throws Exception {
        Throwable throwable = (Throwable) objError;
        String stackTrace = Log.getStackTraceString(throwable);
    }
}
