/*
 * Holds a selection mode, the adapter, a callback and a set of selected integer ids that starts
 * empty.
 */
package app.chat.select;

import app.adapter.MultiTypeAdapter;
import pipeline.PipelineBridge;

import java.util.HashSet;

public final class SelectionManager {
    public final SelectMode mode;
    public final MultiTypeAdapter listener;
    public final SelectionCallback callback;
    public final HashSet<Integer> selectedIds = new HashSet<>();

    /**
     * A PipelineBridge is stored as the SelectionCallback, so that type must implement the nested
     * interface.
     */
    public SelectionManager(SelectMode selectionMode, MultiTypeAdapter onItemSelectedListener, PipelineBridge selectionCallback) {
        this.mode = selectionMode;
        this.listener = onItemSelectedListener;
        this.callback = selectionCallback;
    }

    public interface SelectionCallback {
    }
}
