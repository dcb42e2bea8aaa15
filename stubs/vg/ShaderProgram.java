/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package vg;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;

import wg.SceneTransform;

/** A second render target sharing the preview's EGL context; runs posted frames on its own thread. */
public class ShaderProgram {
    public final EGLContext sharedContext;
    public final int mode;
    public SceneTransform transform;
    public float[] matrix;
    public int width;
    public int height;
    public final HandlerThread thread = new HandlerThread("ShaderProgram");
    public final Handler handler;

    public ShaderProgram(EGLContext sharedContext, int mode) {
        this.sharedContext = sharedContext;
        this.mode = mode;
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void post(Runnable frame) {
        handler.post(frame);
    }

    public void release() {
        thread.quitSafely();
    }
}
