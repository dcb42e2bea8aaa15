/*
 * Base adapter that builds its SelectionManager at construction, passing it the select mode,
 * itself and a PipelineBridge that points back to it. Subclasses supply onComplete.
 */
package pipeline;

import app.adapter.MultiTypeAdapter;
import app.chat.select.SelectMode;
import app.chat.select.SelectionManager;

import java.util.List;

public abstract class RequestPipeline extends MultiTypeAdapter {
    public final SelectionManager dispatcher;

    public abstract void onComplete();

    public RequestPipeline(List items, SelectMode mode) {
        super(items);
        // The manager and bridge receive this before the subclass constructor has run.
        this.dispatcher = new SelectionManager(mode, this, new PipelineBridge(this));
    }
}
