/*
 * Binds a promo banner layout: mapBindings fills a seven-slot array, with the root at 0 and six
 * views found by id. The constructor passes the six child views to DetailRowBinding, clears the
 * root's lookup tag and stores the binding on the root. Only the dirty flags change after that.
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Has no variables; executeBindings() only clears the flags.
 */
public final class PromoBannerBinding extends DetailRowBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // These six ids fill slots 1 to 6; slot 0 is the root FrameLayout.
        sViewsWithIds.put(2131297717, 1);
        sViewsWithIds.put(2131298021, 2);
        sViewsWithIds.put(2131298018, 3);
        sViewsWithIds.put(2131298019, 4);
        sViewsWithIds.put(2131296955, 5);
        sViewsWithIds.put(2131297922, 6);
    }


    public PromoBannerBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private PromoBannerBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order of DetailRowBinding's parameters (5, 1, 6, 3, 4, 2), not
        // in slot order.
        super(bindingComponent, rootView,
                (FrameLayout) bindings[5],
                (View) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back from it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0 ;
        }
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit, so hasPendingBindings() stays true until the next executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
