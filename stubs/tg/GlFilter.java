/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import android.opengl.GLES20;

import ug.BaseTexture;
import ug.FrameBuffer;
import ug.Rect2;

/** One filter of the chain: reads its inputs, draws into a target and feeds the next filters. */
public class GlFilter {
    public String name = getClass().getSimpleName();
    public boolean enabled = true;
    public final int[] textureTargets = new int[]{GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_2D};
    public boolean textureTargetsChanged;
    /** Next filter -> the input index it reads this filter's output on. */
    public final Map<GlFilter, Integer> nextFilters = new LinkedHashMap<>();
    public final BaseTexture[] inputs = new BaseTexture[2];
    public final Map<String, Float> uniforms = new HashMap<>();
    public FloatBuffer vertices;
    public int width;
    public int height;
    public boolean initialized;

    public void init() {
        initialized = true;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVertices(FloatBuffer vertices) {
        this.vertices = vertices;
    }

    public void setUniform(float value, String uniform) {
        uniforms.put(uniform, value);
    }

    public void process(int index, BaseTexture texture) {
        inputs[index] = texture;
    }

    public void draw(FrameBuffer target) {
        for (Map.Entry<GlFilter, Integer> next : nextFilters.entrySet()) {
            next.getKey().process(next.getValue(), target);
        }
    }

    public void draw(Rect2 viewport) {
        GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
    }
}
