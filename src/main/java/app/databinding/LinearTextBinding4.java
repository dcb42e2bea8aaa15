package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables: a LinearLayout root in views[0] and a TextView in views[1], so
 * executeBindings() only clears the flags.
 */
public final class LinearTextBinding4 extends TextOnlyBinding2 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The value 1 matches views[1], the TextView passed to the superclass.
        sViewIds.put(2131297923, 1);
    }


    public LinearTextBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private LinearTextBinding4(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // this layout has no variables, every id is accepted
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
     * This all-ones start does not last: field initializers run before the constructor body, and
     * invalidateAll() then sets the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
