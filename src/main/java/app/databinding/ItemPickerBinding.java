/*
 * Binding for a linear layout with two images and two text views that holds no bound data;
 * executeBindings only resets the dirty flags. The constructor maps 5 slots through four listed
 * ids, passes slots 1 to 4 to the parent, and clears the root layout's binding tag. It then
 * registers this binding on the root view and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemPickerBinding extends ImageTextBinding8 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll() overwrites this value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297961, 2);
        sViewsWithIds.put(2131297977, 3);
        sViewsWithIds.put(2131297221, 4);
    }

    public ItemPickerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the root linear layout, and slots 1 to 4 come from sViewsWithIds. The parent
        // receives them in the order 1, 4, 2, 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until executeBindings() resets the flags to zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
