package app.facedetect;

/** Face detection results on the local camera during a video call (app/call/FaceDetectListener). */
public interface MatchCallback {
    /** No face in the frame any more. */
    void onFaceNotDetected();

    /** A face was recognised again after it was missing. */
    void onFaceDistinguished();

    /** A face is in the frame. */
    void onFaceDetected();

    /** The camera is being watched (app.blur.BlurController attached to the frame filter). */
    default void onActivated() {
    }
}
