/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package vg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public final class GlUtils {
    private GlUtils() {
    }

    /** Quad texture coordinates (x,y four times) turned by orientation, mirrored and flipped as asked. */
    public static float[] textureCoords(int orientation, boolean mirror, boolean flipVertical) {
        float[] c = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        for (int turn = ((orientation % 360) + 360) % 360 / 90; turn > 0; turn--) {
            for (int i = 0; i < c.length; i += 2) {
                float x = c[i];
                c[i] = c[i + 1];
                c[i + 1] = 1f - x;
            }
        }
        for (int i = 0; i < c.length; i += 2) {
            if (mirror) c[i] = 1f - c[i];
            if (flipVertical) c[i + 1] = 1f - c[i + 1];
        }
        return c;
    }

    /** The full-screen quad's vertices (x,y four times, -1..1) turned by rotation and flipped as asked. */
    public static float[] vertexRect(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] v = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        for (int turn = ((rotation % 360) + 360) % 360 / 90; turn > 0; turn--) {
            for (int i = 0; i < v.length; i += 2) {
                float x = v[i];
                v[i] = -v[i + 1];
                v[i + 1] = x;
            }
        }
        for (int i = 0; i < v.length; i += 2) {
            if (flipHorizontal) v[i] = -v[i];
            if (flipVertical) v[i + 1] = -v[i + 1];
        }
        return v;
    }

    /** Moves a 0 or 1 coordinate inwards by progress. */
    public static float scaleCoord(float value, float progress) {
        return value == 0f ? progress : 1f - progress;
    }

    /** Reads the bound frame buffer's pixels into a bitmap. */
    public static Bitmap readBitmap(int texture, int width, int height, FloatBuffer coords) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
