package capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import com.google.android.gms.common.images.Size;

import com.google.mlkit.vision.common.InputImage;

import app.billing2.TaskResultHandler;
import detection.DetectionResult;
import detector.FaceDetectorBase;
import face.detection.FaceDetectionTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Runs face detection over camera preview frames (NV21) on its own thread, one frame at a time:
 * frames that arrive while one is being detected are dropped. The task's listener gets the faces
 * (through TaskResultHandler) or the error.
 */
public final class FaceCameraDetector extends FaceDetectorBase {
    public FaceDetectionTask task;
    public Size previewSize;
    public int rotation;
    /** Set when capture is asked to start before the preview size is known. */
    public boolean startPending;
    public HandlerThread thread;
    public Handler handler;

    public void attach(FaceDetectionTask task) {
        this.task = task;
        task.initDetector();
    }

    public void beginCapture() throws IOException {
        if (task == null || task.detector == null) {
            throw new IOException("no face detector attached");
        }
        if (thread == null) {
            thread = new HandlerThread("face-detection");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void stopCapture() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
        if (task != null && task.detector != null) {
            task.detector.close();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        final FaceDetectionTask task = this.task;
        Handler handler = this.handler;
        if (data == null || task == null || handler == null || previewSize == null || task.busy) {
            return;
        }
        task.busy = true;
        final byte[] frame = data.clone();
        handler.post(() -> detect(task, frame));
    }

    public void detect(FaceDetectionTask task, byte[] frame) {
        Bitmap bitmap = toBitmap(frame);
        if (bitmap == null) {
            task.finish();
            return;
        }
        task.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(new TaskResultHandler(0, task, bitmap, new DetectionResult()))
                .addOnFailureListener(e -> {
                    if (task.faceDetectorFactory != null) {
                        task.faceDetectorFactory.onError(0, e);
                    }
                    task.finish();
                });
    }

    /** The NV21 frame as an upright bitmap (turned by the camera's rotation). */
    public Bitmap toBitmap(byte[] frame) {
        int width = previewSize.getWidth();
        int height = previewSize.getHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YuvImage image = new YuvImage(frame, ImageFormat.NV21, width, height, null);
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 80, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null || rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
