/*
 * Error handler for a log upload: it removes the upload's key from the LiveLoggerUploading shared
 * preferences, so that entry is cleared after a failure.
 */
package app.live.media;

import android.util.Log;

import com.selrevan.video.live.chat.MiApp;

import io.reactivex.functions.Consumer;

public final class LogUploadCleaner implements Consumer {
    public final WebrtcFileLogger logger;
    public final String           key;

    public LogUploadCleaner(WebrtcFileLogger webrtcFileLogger, String str) {
        this.logger = webrtcFileLogger;
        this.key = str;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        Log.getStackTraceString(th);
        // commit() writes synchronously, so the key is gone before accept returns.
        MiApp.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(this.key).commit();
    }
}
