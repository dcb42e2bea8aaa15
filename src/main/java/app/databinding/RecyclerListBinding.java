/*
 * Binds a list screen: mapBindings fills a five-slot array, with the root at 0 and four views
 * found by id. The constructor passes two labels, an image and a RecyclerView to
 * ScreenBaseBinding, clears the root's tag and stores the binding on the root. The dirty flags are
 * the only state after that. invalidateAll sets one bit and requests a rebind, and executeBindings
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no variables; executeBindings() only clears the flags.
 */
public final class RecyclerListBinding extends ScreenBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // These four ids fill slots 1 to 4; slot 0 is the root FrameLayout.
        sViewsWithIds.put(2131296840, 1);
        sViewsWithIds.put(2131297616, 2);
        sViewsWithIds.put(2131297900, 3);
        sViewsWithIds.put(2131297162, 4);
    }


    public RecyclerListBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private RecyclerListBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order of ScreenBaseBinding's parameters (1, 4, 2, 3), not in
        // slot order.
        super(bindingComponent, rootView,
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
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
