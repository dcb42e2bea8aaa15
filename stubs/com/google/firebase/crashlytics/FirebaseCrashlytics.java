// Stand-in for Firebase Crashlytics (not served by Maven Central): recordException writes the
// non-fatal error to the device log instead of sending a report.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }
}
