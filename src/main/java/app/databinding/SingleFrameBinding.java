/*
 * Binds a FrameLayout root that holds one TextView, which is passed to SingleTextBinding; the text
 * view is found by view id through sViewsWithIds. No variables are bound, so executeBindings only
 * clears the dirty mask set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleFrameBinding extends SingleTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SingleFrameBinding(View v, DataBindingComponent b) {
        // Two slots: 0 is the root frame and 1 the text view.
        this(b, v, mapBindings(b, v, 2, null, sViewsWithIds));
    }

    private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (TextView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and keeps nothing.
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
            // 0x1 makes hasPendingBindings return true until the next, empty pass.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297888, 1);
    }
}
