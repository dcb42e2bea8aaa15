/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package wg;

import logging.Logger2;
import tg.GlFilter;
import ug.FrameBuffer;
import ug.Rect2;
import vg.EglCore;
import vg.ShaderProgram;
import xg.FrameStage;

/** The output side of the camera renderer: its stages, shared EGL source and state (3 = released). */
public class RenderPipeline {
    public final Logger2 logger = new Logger2("RenderPipeline");
    public int state;
    public ResultStage output = new ResultStage();
    public PreviewStage previewStage;
    public FrameStage frameStage;
    public ResultStage resultStage;
    public ShaderProgram shaderProgram;
    public Runnable releaseTask;
    public EglCore source;
    public int previewWidth;
    public int previewHeight;
    public Rect2 cropRect;
    public final SceneTransform sceneTransform = new SceneTransform();
    public final GlFilter resultFilter = new GlFilter();
    public final GlFilter cameraFilter = new GlFilter();
    public FrameBuffer lastFrame;

    public int getStageCount() {
        return (previewStage != null ? 1 : 0) + (frameStage != null ? 1 : 0) + (resultStage != null ? 1 : 0);
    }
}
