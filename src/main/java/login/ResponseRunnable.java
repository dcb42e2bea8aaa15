/*
 * Captures the outcome of a picture request: the bitmap, the error and the cache flag. When run,
 * it builds a Response from them and hands it to processResponse on the view that owns the
 * callback.
 */
package login;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView$b;

public final class ResponseRunnable implements Runnable {
    public final Bitmap bitmap;
    public final Request.Callback callback;
    public final Exception error;
    public final boolean fromCache;
    public final Request request;

    public ResponseRunnable(Request request, Exception error, boolean fromCache, Bitmap bitmap, Request.Callback callback) {
        this.request = request;
        this.error = error;
        this.fromCache = fromCache;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override // Runnable
    public final void run() {
        Request request = this.request;
        // The Response is built only when the runnable runs, and the callback must be a
        // ProfilePictureView$b or the cast that follows throws ClassCastException.
        Response response = new Response(request, this.error, this.fromCache, this.bitmap);
        ((ProfilePictureView$b) this.callback).this$0.processResponse(response);
    }
}
