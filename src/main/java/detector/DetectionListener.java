package detector;

import android.graphics.Bitmap;

import com.google.mlkit.vision.face.Face;

import detection.DetectionResult;

import java.util.List;

/**
 * Receives the outcome of one face detection run: the frame with the faces found in it, or an
 * error (code 1: no face inside the wanted bounds).
 */
public interface DetectionListener {
    void onFacesDetected(Bitmap bitmap, List<Face> faces, DetectionResult result);

    void onError(int code, Throwable error);
}
