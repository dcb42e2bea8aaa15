/*
 * Concrete binding for a single-text item. It locates one text view by id under a linear layout
 * root, passes it to the superclass and binds no data. invalidateAll sets the only dirty bit,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextItemBinding extends TitleOnlyBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so a binding is reported as pending until the constructor's invalidateAll sets
     * 1 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the mapped text view; slot 0 is the root.
        sViewsWithIds.put(2131297923, 1);
    }

    public SingleTextItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SingleTextItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view,
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every id as handled without storing anything.
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
