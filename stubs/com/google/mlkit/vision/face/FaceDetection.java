// Plain stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served by Maven
// Central; its model is not rebuilt): the client keeps ML Kit's argument checks (closed detector,
// images under 32 px) and finds no face in any image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new Client(options);
    }

    static final class Client implements FaceDetector {
        final FaceDetectorOptions options;
        final AtomicBoolean closed = new AtomicBoolean();

        Client(FaceDetectorOptions options) {
            this.options = options;
        }

        @Override
        public synchronized Task<List<Face>> process(InputImage image) {
            if (closed.get()) {
                return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
            }
            if (image.getWidth() < 32 || image.getHeight() < 32) {
                return Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", MlKitException.INVALID_ARGUMENT));
            }
            return Tasks.forResult(new ArrayList<Face>());
        }

        @Override
        public void close() {
            closed.set(true);
        }
    }
}
