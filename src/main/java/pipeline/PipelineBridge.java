/*
 * Adapts a RequestPipeline into the SelectionManager.SelectionCallback that its SelectionManager
 * receives, keeping a back-reference in owner.
 */
package pipeline;

import app.chat.select.SelectionManager;

public final class PipelineBridge implements SelectionManager.SelectionCallback {
    public final RequestPipeline owner;

    public PipelineBridge(RequestPipeline owner) {
        this.owner = owner;
    }
}
