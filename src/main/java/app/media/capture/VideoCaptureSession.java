package app.media.capture;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.media.detect.CaptureCallback;
import app.media.detect.CaptureResult;
import di.q_2;
import face.detection.FaceDetectionTask;
import li.j_2;
import qi.d_2;

import java.util.List;

@SuppressLint({"MissingPermission"})
public final class VideoCaptureSession implements CaptureCallback {
    public q_2<Boolean> emitter;
    public j_2 disposable;
    public FaceDetectionTask recorder;

    public final void release() {
        j_2 currentDisposable = this.disposable;
        if (currentDisposable != null) {
            // Disposes the pending subscription before the detector is closed.
            ii.b_2.a(currentDisposable);
        }

        FaceDetectionTask currentRecorder = this.recorder;
        if (currentRecorder != null) {
            try {
                currentRecorder.detector.close();
            } catch (Exception e) {
                // A failure while closing is swallowed so that release goes on.
                e.toString();
            }
        }

    }

    @Override
    public final void onCaptureError(int code, Throwable error) {
        q_2<Boolean> currentEmitter = this.emitter;
        if (currentEmitter != null) {
            ((d_2.a_2) currentEmitter).d(false);
        }

    }

    @Override
    public final void onCaptureComplete(Bitmap bitmap, List<uf.a_2> faces, CaptureResult result) {
        q_2<Boolean> currentEmitter = this.emitter;
        if (currentEmitter != null) {
            ((d_2.a_2) currentEmitter).d(true);
            ((d_2.a_2) this.emitter).a();
        }

    }

}
