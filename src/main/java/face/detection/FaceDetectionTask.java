/*
 * Runs ML Kit face detection on frames for a detection processor. initDetector must run before
 * process: it builds the FaceDetector client from the fixed options, and process locks on that
 * client and calls it, so a null detector throws NullPointerException. Each call returns the
 * detector's asynchronous Task holding the faces found.
 */
package face.detection;

import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import detector.DetectionListener;

import java.util.List;

import vision.DetectionProcessor;


public final class FaceDetectionTask extends DetectionProcessor<List<Face>> {
    public FaceDetector detector;
    public final DetectionListener faceDetectorFactory;
    public Rect faceBounds = null;
    public final Throwable notOnScreenError = new Throwable("face not on screen");
    /**
     * setMinFaceSize takes the smallest face to detect as a fraction of image width, so faces
     * narrower than a fifth of the frame are skipped.
     */
    public final FaceDetectorOptions options = new FaceDetectorOptions.Builder().setPerformanceMode(1).setLandmarkMode(1)
            .setContourMode(1).setClassificationMode(1).setMinFaceSize(0.2f).build();

    public FaceDetectionTask(DetectionListener b) {
        this.faceDetectorFactory = b;
    }

    @Override
    public final Task<List<Face>> process(InputImage a) {
        FaceDetector detector = this.detector;
        Task task;
        // Locking on the client serializes submissions from several threads; only handing over the
        // frame is inside the lock, and detection finishes later in the Task.
        synchronized (detector) {
            Preconditions.checkNotNull(a, "InputImage can not be null");
            // The detector fails the task when it is closed or the image is under 32 px.
            task = detector.process(a);
        }
        return task;
    }

    public final void initDetector() {
        try {
            FaceDetectorOptions options = this.options;
            Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
            this.detector = FaceDetection.getClient(options);
        } catch (Exception exc) {
            exc.toString();
        }
    }
}
