/*
 * Collects a card's views through mapBindings() and passes four of them, out of slot order, to
 * ImageTextBinding6; the root FrameLayout is only untagged. After construction the only state is
 * mDirtyFlags, which invalidateAll() sets and a rebind pass resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables around a FrameLayout root. executeBindings() only clears the flags.
 */
public final class CardFrameBinding extends ImageTextBinding6 {
    /**
     * Maps five view ids to slots 1 to 5. The casts in the private constructor depend on these
     * slot numbers; for example, slot 4 must hold the ConstraintLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297337, 1);
        sViewIds.put(2131296927, 2);
        sViewIds.put(2131297636, 3);
        sViewIds.put(2131297338, 4);
        sViewIds.put(2131298001, 5);
    }


    public CardFrameBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 6 slots: the root at index 0 plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private CardFrameBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The arguments follow the superclass constructor's parameter order, so the slots are read
        // as 2, 4, 3, 5 rather than in ascending order.
        super(bindingComponent, root, (ImageView) views[2], (ConstraintLayout) views[4],
                (TextView) views[3], (TextView) views[5]);
        ((FrameLayout) views[0]).setTag(null);
        // Lets the framework find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings() and invalidateAll() use
            // to write them.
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
            // Marks 0x1 so that hasPendingBindings() stays true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x1 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
