/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package xg;

/** The pipeline's frame stage. */
public class FrameStage {
    public boolean released;

    public void release() {
        released = true;
    }
}
