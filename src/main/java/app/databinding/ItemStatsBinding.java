/*
 * Binds a stats row: mapBindings collects the root and six child views found by id into a
 * seven-slot array, and the constructor hands five of them to TextRowBinding. Once it is built,
 * the binding's only state is its dirty flags. invalidateAll sets one bit and requests a rebind,
 * and executeBindings clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Has no variables: views are only looked up, and executeBindings() never writes to them.
 */
public final class ItemStatsBinding extends TextRowBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so the binding reads as dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // These six ids fill slots 1 to 6; slot 0 is the root FrameLayout.
        sViewsWithIds.put(2131297142, 1);
        sViewsWithIds.put(2131296716, 2);
        sViewsWithIds.put(2131296715, 3);
        sViewsWithIds.put(2131296722, 4);
        sViewsWithIds.put(2131296720, 5);
        sViewsWithIds.put(2131297139, 6);
    }


    public ItemStatsBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ItemStatsBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order of TextRowBinding's parameters (3, 2, 5, 4, 6), not in
        // slot order.
        super(bindingComponent, rootView,
                (TextView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back from it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with one bit and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // Any index is accepted and the value ignored, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }
}
