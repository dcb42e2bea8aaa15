package recording;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.live.media.ChatHelper;
import app.timer.CallTimer;
import image.ImageCallback;

/**
 * The current profile image for the no-face cover of a recorded call (app/chat/callbacks
 * CallbackDispatcher type 2). It fades in only while the timer still shows the no-face tip, so an
 * image that arrives after the face came back stays out.
 */
public final class ViewCallback extends ImageCallback<Bitmap> {
    public final CallTimer timer;
    public final ImageView view;

    public ViewCallback(CallTimer timer, ImageView view) {
        this.timer = timer;
        this.view = view;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (timer.noFace) {
            ChatHelper.fadeInImage(view, bitmap, bitmap);
        }
    }
}
