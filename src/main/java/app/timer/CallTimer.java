package app.timer;

import android.graphics.Bitmap;

import app.call.VideoCallFragment2;
import app.chat.greet.FadeAnimations;
import app.databinding.LiveRoomBinding2;
import com.selrevan.video.live.chat.module.mlkit.module.record.model.RecordInfo;
import io.reactivex.disposables.Disposable;

/**
 * The per-second timer of a call played from a recording: each tick (app/chat/callbacks
 * CallbackDispatcher case 2) looks up the recording's node for that second and shows or hides the
 * no-face tip on binding when the recorded face state changes.
 */
public final class CallTimer {
    public LiveRoomBinding2 binding;
    public VideoCallFragment2 owner;
    public RecordInfo recordInfo;
    /** Whether the no-face tip is showing. */
    public boolean noFace;
    public final FadeAnimations fadeAnimations = new FadeAnimations();
    /** The running tick subscription. */
    public Disposable ticks;

    /** The picture shown over the no-face cover until the profile image loads. */
    public Bitmap getDefaultImage() {
        return owner.getPlaceholderBitmap();
    }

    /** Stops the ticks (the user closed the no-face tip). */
    public void stop() {
        cancel();
    }

    /** Drops the tick subscription, if any (the call ends). */
    public void cancel() {
        Disposable running = ticks;
        ticks = null;
        if (running != null) {
            running.dispose();
        }
    }
}
