/*
 * Wraps a layout whose root is itself a RecyclerView. mapBindings() is asked for one slot and no
 * id map, and slot 0 becomes contentView in ObjectViewBinding. There are no variables, so
 * executeBindings() only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 extends ObjectViewBinding {

    public RecyclerListBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((RecyclerView) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x1 so that hasPendingBindings() reports pending work until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x1 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
