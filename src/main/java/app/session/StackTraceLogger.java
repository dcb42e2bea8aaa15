/*
 * Turns an error into its stack-trace text and keeps nothing of it; errors from the ReCharge event
 * stream end here.
 */
package app.session;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class StackTraceLogger implements Consumer {
    public final void accept(Object objError) throws Exception {
        Throwable throwable = (Throwable) objError;
        String stackTrace = Log.getStackTraceString(throwable);
    }
}
