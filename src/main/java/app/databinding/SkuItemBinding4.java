/*
 * Collects six views of an item and hands three TextViews, taken from slots 5, 3 and 2, to
 * TripleTextBinding5. setVariable() accepts only id 59. No value reaches a view, so a rebind pass
 * just resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SkuItemBinding4 extends TripleTextBinding5 {
    /**
     * Maps five ids to slots 1 to 5, with the root at slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297163, 1);
        sViewIds.put(2131297916, 2);
        sViewIds.put(2131297644, 3);
        sViewIds.put(2131297140, 4);
        sViewIds.put(2131297572, 5);
    }


    public SkuItemBinding4(View root, DataBindingComponent bindingComponent) {
        // Requests 6 slots, indices 0 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private SkuItemBinding4(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[5], (TextView) views[3], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Returns true for id 59 and false for any other id. A null value throws
        // NullPointerException at intValue(), and a non-Integer value throws ClassCastException.
        if (59 == variableId) {
            // the value is unboxed but not bound to any view
            ((Integer) variable).intValue();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll() and executeBindings() use to
            // write them.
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
            // invalidateAll() sets 0x2, and executeBindings() clears every bit without updating any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x2 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
