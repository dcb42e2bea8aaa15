/*
 * Receives an activity result as a Pair of result code and Intent, and passes both with the stored
 * request code to a result handler. It then clears the held launcher, so the launcher serves only
 * one result.
 */
package login;

import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.facebook.h_2;

import runtime.LauncherHolder;

public final class LauncherResultCallback implements ActivityResultCallback {
    public final h_2 callbackManager;
    public final LauncherHolder launcher;
    public final int requestCode;

    public LauncherResultCallback(h_2 callbackManager, int requestCode, LauncherHolder launcher) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.launcher = launcher;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        h_2 callbackManager = this.callbackManager;
        int requestCode = this.requestCode;
        LauncherHolder launcherHolder = this.launcher;
        Pair pair = (Pair) obj;
        // When no handler was supplied, a new DefaultResultHandler is created for each result.
        if (callbackManager == null) {
            callbackManager = new DefaultResultHandler();
        }
        // The pair's first element must be a Number that holds the result code; any other type
        // raises ClassCastException.
        Object first = pair.first;
        callbackManager.a(requestCode, ((Number) first).intValue(), (Intent) pair.second);
        ActivityResultLauncher resultLauncher = (ActivityResultLauncher) launcherHolder.value;
        if (resultLauncher != null) {
            // Calling c and clearing the holder both happen under the launcher's lock, so a later
            // result finds the holder empty and skips this block.
            synchronized (resultLauncher) {
                resultLauncher.c();
                launcherHolder.value = null;
            }
        }
    }
}
