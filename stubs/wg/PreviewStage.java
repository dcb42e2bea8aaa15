/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package wg;

/** One output stage of the pipeline. */
public class PreviewStage {
    public boolean released;

    public void release() {
        released = true;
    }
}
