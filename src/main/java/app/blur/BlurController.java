package app.blur;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.mlkit.vision.face.Face;
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver;

import java.util.List;

import app.blurmode.BlurMode;
import app.facedetect.MatchCallback;
import app.live.media.CallState;
import app.live.media.VideoFrameFilter;
import app.live.media.WebRtcManager;
import detection.DetectionResult;
import detector.DetectionListener;

/**
 * Watches the local camera for a face while a call screen runs and tells listener when the face
 * goes and when it comes back; the screen's blur and no-face tip follow it.
 *
 * It observes the screen's call state through MatchEventObserver case 4: every change resets it,
 * and in MATCHING or CONVERSATION, when config allows, it becomes the local frame filter's
 * detection listener and tells listener onActivated. Face changes reach listener on the main
 * thread, and not at all once faceIgnored is set (the peer ignored the face check).
 */
public class BlurController implements DetectionListener {
    public final LiveData<CallState> callState;
    public final MatchEventObserver stateObserver;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BlurMode config;
    /** The last call state handled (MatchEventObserver case 4 records it). */
    public CallState currentState;
    public MatchCallback listener;
    public boolean faceIgnored;
    /** Whether the last detected frame held a face; null until the first result after reset. */
    public Boolean faceShown;

    public BlurController(LifecycleOwner owner, LiveData<CallState> callState) {
        this.callState = callState;
        this.stateObserver = new MatchEventObserver(this, 4);
        callState.observe(owner, stateObserver);
    }

    /** Sets the mode and handles the current call state under it (states seen before were ignored). */
    public void start(BlurMode mode) {
        config = mode;
        currentState = null;
        stateObserver.onChanged(callState.getValue());
    }

    /** Stops listening to the camera and forgets the face state. */
    public void reset() {
        faceShown = null;
        VideoFrameFilter filter = WebRtcManager.instance.videoFilter;
        if (filter != null && filter.downstreamCallback == this) {
            filter.downstreamCallback = null;
        }
    }

    public void release() {
        reset();
        callState.removeObserver(stateObserver);
        mainHandler.removeCallbacksAndMessages(null);
        config = null;
    }

    @Override
    public void onFacesDetected(Bitmap bitmap, List<Face> faces, DetectionResult result) {
        boolean hasFace = faces != null && !faces.isEmpty();
        Boolean previous = faceShown;
        if (previous != null && previous == hasFace) {
            return;
        }
        faceShown = hasFace;
        mainHandler.post(() -> {
            MatchCallback callback = listener;
            if (callback == null || faceIgnored) {
                return;
            }
            if (!hasFace) {
                callback.onFaceNotDetected();
                return;
            }
            // A face back after it was missing also lifts the blur.
            if (previous != null) {
                callback.onFaceDistinguished();
            }
            callback.onFaceDetected();
        });
    }

    @Override
    public void onError(int code, Throwable error) {
    }
}
