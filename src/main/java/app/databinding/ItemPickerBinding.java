package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Five slots: the root LinearLayout at 0 and four mapped views at 1 to 4.
 */
public final class ItemPickerBinding extends ImageTextBinding8 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297961, 2);
        sViewsWithIds.put(2131297977, 3);
        sViewsWithIds.put(2131297221, 4);
    }

    public ItemPickerBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Size 5 is the root slot plus the four mapped slots.
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemPickerBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // Follows the parent's parameter order, so slot 4 comes before slots 2 and 3.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Nonzero, so R() reports pending work until e() resets the flags to zero.
            this.mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
