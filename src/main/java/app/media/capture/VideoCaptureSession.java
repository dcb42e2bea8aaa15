/*
 * Feeds face detection results into an Rx emitter of Booleans. A detection error emits false and
 * leaves the stream open; detected faces emit true and complete it. release disposes the held
 * subscription and closes the recorder's detector, and either field may be null.
 */
package app.media.capture;

import io.reactivex.internal.disposables.DisposableHelper;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import detector.DetectionListener;
import detection.DetectionResult;
import io.reactivex.ObservableEmitter;
import face.detection.FaceDetectionTask;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

@SuppressLint({"MissingPermission"})
public final class VideoCaptureSession implements DetectionListener {
    public ObservableEmitter<Boolean> emitter;
    public LambdaObserver disposable;
    public FaceDetectionTask recorder;

    // A failure while closing the detector is caught and dropped, so release does not throw.
    public final void release() {
        LambdaObserver currentDisposable = this.disposable;
        if (currentDisposable != null) {
            DisposableHelper.dispose(currentDisposable);
        }

        FaceDetectionTask currentRecorder = this.recorder;
        if (currentRecorder != null) {
            try {
                currentRecorder.detector.close();
            } catch (Exception e) {
                e.toString();
            }
        }

    }

    @Override
    public final void onError(int code, Throwable error) {
        ObservableEmitter<Boolean> currentEmitter = this.emitter;
        if (currentEmitter != null) {
            // The emitter is not completed here, so a later successful detection can still emit
            // true.
            currentEmitter.onNext(false);
        }

    }

    @Override
    public final void onFacesDetected(Bitmap bitmap, List<com.google.mlkit.vision.face.Face> faces, DetectionResult result) {
        ObservableEmitter<Boolean> currentEmitter = this.emitter;
        // True is emitted whatever the faces list holds. After completion, a create-based emitter
        // ignores any further onNext calls.
        if (currentEmitter != null) {
            currentEmitter.onNext(true);
            this.emitter.onComplete();
        }

    }

}
