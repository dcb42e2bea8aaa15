/*
 * Concrete binding for a relative layout whose three text views are passed to ThreeTextBinding. It
 * accepts one integer variable, id 59, but binds nothing, so executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SkuItemBinding extends ThreeTextBinding {

    public long mDirtyFlags = -1L;

    /**
     * Six views are found by id. Only slots 3, 4 and 6 are handed to the parent, and the root at
     * slot 0 only has its tag cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297299, 1);
        sViewsWithIds.put(2131297163, 2);
        sViewsWithIds.put(2131297916, 3);
        sViewsWithIds.put(2131297572, 4);
        sViewsWithIds.put(2131297140, 5);
        sViewsWithIds.put(2131297644, 6);
    }

    public SkuItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private SkuItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next bind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is unboxed and discarded and the flags are not changed. A null value throws
        // NullPointerException, and a non-Integer throws ClassCastException.
        if (59 == variableId) {
            ((Integer) variable).intValue();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bind pass writes to no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
