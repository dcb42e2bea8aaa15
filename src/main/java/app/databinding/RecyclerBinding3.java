/*
 * Binds a layout that consists of a single RecyclerView: the root itself is passed to
 * SingleViewBinding2 as contentView. There are no variables, so the dirty mask only records
 * whether the first, empty binding pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 extends SingleViewBinding2 {

    public long mDirtyFlags = -1L;

    public RecyclerBinding3(View v, DataBindingComponent b) {
        // One slot, holding the root RecyclerView; the null id map means no lookup by id.
        this(b, v, mapBindings(b, v, 1, null, null));
    }

    private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (RecyclerView) bindings[0]);

        this.contentView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
