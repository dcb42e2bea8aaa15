/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package wg;

import android.opengl.Matrix;

/** A 4x4 transform of the output scene. */
public class SceneTransform {
    public final float[] matrix = new float[16];

    public SceneTransform() {
        reset();
    }

    public void reset() {
        Matrix.setIdentityM(matrix, 0);
    }
}
