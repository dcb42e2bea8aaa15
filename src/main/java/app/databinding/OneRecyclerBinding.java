/*
 * Data binding that wraps a FrameLayout root holding one OneRecyclerView, which it hands to
 * ObjectViewBinding; no values are bound. invalidateAll sets 1 and requests a rebind, and
 * executeBindings zeroes the flags, so after that pass hasPendingBindings is false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Binding with no variables around a single OneRecyclerView. setVariable accepts every field.
 */
public final class OneRecyclerBinding extends ObjectViewBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll replaces them with 1. e clears them without touching any view.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297541, 1);
    }

    public OneRecyclerBinding(View view, DataBindingComponent component) {
        // mapBindings fills 2 slots: the root goes in slot 0 and, through the single VIEW_ID_MAP
        // id, the recycler view goes in slot 1.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, VIEW_ID_MAP));
    }

    private OneRecyclerBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (OneRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the initial all-ones flags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        // Returns false for every field, since there are no observable fields.
        return false;
    }
}
