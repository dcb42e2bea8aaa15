/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import android.opengl.GLES20;

import ug.BaseTexture;
import ug.FrameBuffer;
import vg.Uniform;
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
    /** Uniform values by name: a Float, a float[] matrix, or a vg.Uniform that uploads its value. */
    public final Map<String, Object> uniforms = new HashMap<>();
    public final String vertexShader;
    public final String fragmentShader;
    public int programId;
    public FrameBuffer output;
    public FloatBuffer vertices;
    public int width;
    public int height;
    public boolean initialized;

    public GlFilter() {
        this(null, null);
    }

    public GlFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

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

    public void setUniformMatrix(float[] matrix, String uniform) {
        Object current = uniforms.get(uniform);
        if (current instanceof Uniform) {
            ((Uniform) current).value = matrix;
        } else {
            uniforms.put(uniform, matrix);
        }
    }

    public void setVertexBuffer(FloatBuffer vertices) {
        setVertices(vertices);
    }

    public void setInputTexture(int index, BaseTexture texture) {
        inputs[index] = texture;
    }

    public void setOutputFramebuffer(FrameBuffer output) {
        this.output = output;
    }

    /** Draws into the frame buffer set by setOutputFramebuffer. */
    public void draw() {
        draw(output);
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
