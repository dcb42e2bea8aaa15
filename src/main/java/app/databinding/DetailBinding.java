/*
 * Concrete binding for a detail layout of sixteen views. It hands twelve of them to the superclass
 * and only type-checks three more. The layout has no variables or expressions, so the dirty mask
 * only records that a pass is pending. A pass clears the mask and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DetailBinding extends ProfileBinding2 {

    // ids of views without binding expressions, with their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 15 are found by view id. Slot 0 is the root ConstraintLayout, which
        // mapBindings locates by its tag.
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297720, 2);
        sViewsWithIds.put(2131297717, 3);
        sViewsWithIds.put(2131297967, 4);
        sViewsWithIds.put(2131297295, 5);
        sViewsWithIds.put(2131297147, 6);
        sViewsWithIds.put(2131297904, 7);
        sViewsWithIds.put(2131297303, 8);
        sViewsWithIds.put(2131297313, 9);
        sViewsWithIds.put(2131297979, 10);
        sViewsWithIds.put(2131296694, 11);
        sViewsWithIds.put(2131297892, 12);
        sViewsWithIds.put(2131297182, 13);
        sViewsWithIds.put(2131297301, 14);
        sViewsWithIds.put(2131297928, 15);
    }

    /**
     * Every bit set at first, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public DetailBinding(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus the fifteen views named in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // the views are mapped once, before the superclass is constructed
    private DetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are passed in the order the superclass constructor expects, not in index
        // order. For example, slot 11 comes first and slot 6 second.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[11],
                (RoundedImageView) bindings[6],
                (ImageView) bindings[13],
                (RoundedImageView) bindings[1],
                (LinearLayout) bindings[5],
                (View) bindings[3],
                (View) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[10]);
        // only check the types of the views
        LinearLayout layout14 = (LinearLayout) bindings[14];
        // Slots 14, 8 and 9 are cast only, so a layout that puts another view type there fails
        // here with ClassCastException.
        LinearLayout layout8 = (LinearLayout) bindings[8];
        LinearLayout layout9 = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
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
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks a pass as pending, and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the mask.
            mDirtyFlags = 0;
        }
    }
}
