/*
 * Concrete binding for a layout whose only mapped view is the root ConstraintLayout. It has no
 * variables and no expressions, so its dirty mask only tracks whether a pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding extends BaseEmptyBinding {

    /**
     * Every bit set at first, so hasPendingBindings is true until a pass clears the mask.
     */
    public long mDirtyFlags = -1L;

    public ConstraintBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, holding the root. There are no includes and no id map.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped once, before the superclass is constructed
    private ConstraintBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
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
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the pending mask.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings true until the next pass.
            mDirtyFlags = (long)1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
