package face.detection;

import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import detector.FaceDetectorFactory;

import java.util.List;

import rf.h_2;

import tf.e_2;

import uf.d_2;

import vision.DetectionProcessor;

import wf.c_2;
import wf.g_2;

/**
 * Runs face detection on an input image. initDetector must succeed before process is called.
 * Closed or too-small inputs come back as failed tasks, not exceptions.
 */
public final class FaceDetectionTask extends DetectionProcessor<List<uf.a_2>> {
    public FaceDetectorImpl detector;
    public final FaceDetectorFactory faceDetectorFactory;
    public Rect faceBounds = null;
    public final Throwable notOnScreenError = new Throwable("face not on screen");
    public final d_2 options = new d_2(1, 1, 1, 1, 0.2f);

    public FaceDetectionTask(FaceDetectorFactory b) {
        this.faceDetectorFactory = b;
    }

    @Override
    public final Task<List<uf.a_2>> process(sf.a_2 a) {
        FaceDetectorImpl detector = this.detector;
        Task task;
        // Locking the detector serialises the closed check and submission. It throws
        // NullPointerException if initDetector never set a detector.
        synchronized (detector) {
            Preconditions.checkNotNull(a, "InputImage can not be null");
            if (detector.a.get()) {
                task = Tasks.forException(new nf.a_2("This detector is already closed!", 14));
            } else if (a.c >= 32 && a.d >= 32) {
                task = detector.b.a(detector.d, new e_2(detector, a), detector.c.getToken());
            } else {
                task = Tasks.forException(new nf.a_2("InputImage width and height should be at least 32!", 3));
            }
        }
        return task;
    }

    public final void initDetector() {
        try {
            d_2 options = this.options;
            Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
            c_2 detectorCreator = h_2.c().a(c_2.class);
            Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
            this.detector = new FaceDetectorImpl((g_2) detectorCreator.a.get(options), detectorCreator.b, options);
        } catch (Exception exc) {
            // Any failure is swallowed, leaving detector as it was, possibly null.
            exc.toString();
        }
    }
}
