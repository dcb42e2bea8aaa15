/*
 * Concrete binding whose only mapped view is a root RecyclerView, passed to the superclass as
 * recyclerView. It has no variables or expressions, so its dirty mask only records a pending pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding7 extends RecyclerViewBinding {

    public long mDirtyFlags = -1L;

    public RecyclerBinding7(View root, DataBindingComponent bindingComponent) {
        // One slot, with no includes and no id map. Slot 0 goes straight to the superclass.
        super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag mapBindings used to locate the RecyclerView.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id counts as handled, though nothing is stored.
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
            // A pass has no views to update and only clears the mask.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pass as pending until executeBindings clears it.
            mDirtyFlags = (long)1;
        }
        requestRebind();
    }

}
