package pipeline;

import adapter.TypedListAdapter;
import adapter.ViewTypeRegistry;
import app.chat.select.SelectMode;
import app.chat.select.SelectionManager;

import java.util.List;

public abstract class RequestPipeline extends TypedListAdapter {
    public final SelectionManager dispatcher;

    public abstract void onComplete();

    /**
     * This escapes to SelectionManager before subclass constructors run, so callbacks fired that
     * early would see unset subclass fields.
     */
    public RequestPipeline(List items, SelectMode mode) {
        super(items, new ViewTypeRegistry(0));
        this.dispatcher = new SelectionManager(mode, this, new PipelineBridge(this));
    }
}
