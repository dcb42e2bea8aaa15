package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables: a LinearLayout root in views[0] and a TextView in views[1], so
 * e() only clears the flags.
 */
public final class LinearTextBinding4 extends TextOnlyBinding2 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The value 1 matches views[1], the TextView passed to the superclass.
        sViewIds.put(2131297923, 1);
    }


    public LinearTextBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.t0(bindingComponent, root, 2, null, sViewIds));
    }

    private LinearTextBinding4(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // this layout has no variables, every id is accepted
    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }


    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * This all-ones start does not last: field initializers run before the constructor body, and
     * l0() then sets the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
