/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package wg;

import ug.FrameBuffer;
import vg.ShaderProgram;

/** Hands one rendered frame to the pipeline's shader program. */
public class FrameCallback implements Runnable {
    public final RenderPipeline pipeline;
    public final FrameBuffer frameBuffer;
    public final ShaderProgram shaderProgram;

    public FrameCallback(RenderPipeline pipeline, FrameBuffer frameBuffer, ShaderProgram shaderProgram) {
        this.pipeline = pipeline;
        this.frameBuffer = frameBuffer;
        this.shaderProgram = shaderProgram;
    }

    @Override
    public void run() {
        pipeline.lastFrame = frameBuffer;
    }
}
