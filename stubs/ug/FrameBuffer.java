/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package ug;

import android.opengl.GLES20;

/** An off-screen frame buffer with its colour texture. */
public class FrameBuffer extends BaseTexture {
    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void release() {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
    }
}
