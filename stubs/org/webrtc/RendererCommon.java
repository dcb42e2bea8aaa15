/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    /** The 3x3 android.graphics.Matrix as a column-major 4x4 GL matrix. */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(android.graphics.Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
            v[0], v[3], 0, v[6],
            v[1], v[4], 0, v[7],
            0, 0, 1, 0,
            v[2], v[5], 0, v[8]};
    }
}
