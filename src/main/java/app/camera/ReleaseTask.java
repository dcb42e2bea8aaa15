/*
 * Tears down the camera renderer's render pipeline under the pipeline's monitor. It marks the
 * pipeline state 3, releases its output, then each stage and the shader program that exist,
 * nulling each reference. A second run finds state 3 and only logs. In both cases it afterwards
 * clears the pipeline's reference to this task.
 */
package app.camera;

import vg.ShaderProgram;
import wg.PreviewStage;
import wg.RenderPipeline;
import wg.ResultStage;
import xg.FrameStage;

public final class ReleaseTask implements Runnable {
    public final CameraRenderer renderer;

    public ReleaseTask(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        RenderPipeline pipeline = this.renderer.pipeline;
        synchronized (pipeline) {
            // State 3 marks a released pipeline, so running again only logs and output is never
            // released twice.
            if (pipeline.state == 3) {
                pipeline.logger.log("state error:" + pipeline.state);
            } else {
                pipeline.state = 3;
                pipeline.output.release();
                pipeline.output = null;
                PreviewStage previewStage = pipeline.previewStage;
                if (previewStage != null) {
                    previewStage.release();
                    pipeline.previewStage = null;
                }
                FrameStage frameStage = pipeline.frameStage;
                if (frameStage != null) {
                    frameStage.release();
                    pipeline.frameStage = null;
                }
                ResultStage resultStage = pipeline.resultStage;
                if (resultStage != null) {
                    resultStage.release();
                    pipeline.resultStage = null;
                }
                ShaderProgram shaderProgram = pipeline.shaderProgram;
                if (shaderProgram != null) {
                    shaderProgram.release();
                    pipeline.shaderProgram = null;
                }
            }
        }
        // Cleared outside the monitor, even when the release was skipped.
        this.renderer.pipeline.releaseTask = null;
    }
}
