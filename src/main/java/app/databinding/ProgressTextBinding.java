/*
 * Collects four views and hands a ProgressBar, two TextViews and the root LinearLayout to
 * ProgressItemBinding2. mDirtyFlags only records that invalidateAll() ran, until a pass resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables, with a LinearLayout root at views[0]. executeBindings() only clears the
 * flags.
 */
public final class ProgressTextBinding extends ProgressItemBinding2 {
    /**
     * Maps three ids to slots 1 to 3; the super call reads them as 3, 1, 2, followed by the root
     * at 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297985, 1);
        sViewIds.put(2131298026, 2);
        sViewIds.put(2131297324, 3);
    }


    public ProgressTextBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 4 slots: the root plus the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ProgressTextBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ProgressBar) views[3], (TextView) views[1], (TextView) views[2],
                (LinearLayout) views[0]);
        // unlockAction is a superclass field that the super call above has just assigned.
        this.unlockAction.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
