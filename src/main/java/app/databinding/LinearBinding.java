/*
 * Binding for a layout whose root is a LinearLayout with no bound expressions. It passes the root
 * and the component to EmptyBinding2, and its dirty mask only tracks whether the first, empty,
 * binding pass has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearBinding extends EmptyBinding2 {

    public long mDirtyFlags = -1L;

    public LinearBinding(View v, DataBindingComponent b) {
        // One slot, the root LinearLayout; the null id map means no view is looked up by id.
        this(b, v, mapBindings(b, v, 1, null, null));
    }

    private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root, bindingComponent);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted without storing it.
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
