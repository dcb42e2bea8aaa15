/*
 * Concrete binding whose only mapped view is a root FrameLayout, passed to the superclass as
 * contentView. It has no variables or expressions, so its dirty mask only records a pending pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding2 extends ObjectViewBinding {

    /**
     * Every bit set at first, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding2(View root, DataBindingComponent bindingComponent) {
        // One slot, with no includes and no id map. Slot 0 goes straight to the superclass, and
        // the array is not kept.
        super(bindingComponent, root,
                (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((FrameLayout) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id counts as handled, though nothing is stored.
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
            // A single bit marks the pass as pending.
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
            // A pass has no views to update and only clears the mask.
            mDirtyFlags = 0;
        }
    }
}
