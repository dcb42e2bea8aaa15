/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

import android.opengl.GLES11Ext;

/** Reads the camera's external (OES) texture through its texture matrix. */
public class OesFilter extends GlFilter {
    public float[] textureMatrix;

    public OesFilter() {
        textureTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
