/*
 * Concrete binding for a constraint layout that exposes one text view and has no variables. The
 * constructor finds the views by id and passes the text view to the parent; executeBindings only
 * clears the dirty flag, and invalidateAll sets bit 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LinearTextBinding2 extends SingleTextBinding5 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 and 2 of the three-slot array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297582, 1);
        sViewsWithIds.put(2131297997, 2);
    }

    public long mDirtyFlags;

    public LinearTextBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LinearTextBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // Only the view in slot 2 is handed to the parent.
        super(component, view, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables exist, so every id is reported as handled.
        return true;
    }
}
