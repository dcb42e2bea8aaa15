/*
 * Concrete binding for a FrameLayout that holds a view and a text view. Both are found by id and
 * handed to the superclass. There are no variables or expressions: invalidateAll sets one pending
 * bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FrameOverlayBinding extends ViewAndTextBinding {

    // ids of views without binding expressions, with their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by view id. Slot 0 is the root FrameLayout, located by its tag.
        sViewsWithIds.put(2131297717, 1);
        sViewsWithIds.put(2131297997, 2);
    }

    /**
     * Every bit set at first, so a pass is reported pending until one runs.
     */
    public long mDirtyFlags = -1L;

    public FrameOverlayBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two views in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped once, before the superclass is constructed
    private FrameOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass just clears the mask.
            mDirtyFlags = 0;
        }
    }
}
