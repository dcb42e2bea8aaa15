package app.media.capture;

import io.reactivex.internal.disposables.DisposableHelper;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.media.detect.CaptureCallback;
import app.media.detect.CaptureResult;
import io.reactivex.ObservableEmitter;
import face.detection.FaceDetectionTask;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

@SuppressLint({"MissingPermission"})
public final class VideoCaptureSession implements CaptureCallback {
    public ObservableEmitter<Boolean> emitter;
    public LambdaObserver disposable;
    public FaceDetectionTask recorder;

    public final void release() {
        LambdaObserver currentDisposable = this.disposable;
        if (currentDisposable != null) {
            // Disposes the pending subscription before the detector is closed.
            DisposableHelper.dispose(currentDisposable);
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
        ObservableEmitter<Boolean> currentEmitter = this.emitter;
        if (currentEmitter != null) {
            currentEmitter.onNext(false);
        }

    }

    @Override
    public final void onCaptureComplete(Bitmap bitmap, List<uf.a_2> faces, CaptureResult result) {
        ObservableEmitter<Boolean> currentEmitter = this.emitter;
        if (currentEmitter != null) {
            currentEmitter.onNext(true);
            this.emitter.onComplete();
        }

    }

}
