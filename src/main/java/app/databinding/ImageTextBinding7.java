/*
 * Collects four views of a ConstraintLayout item and hands a plain View, an ImageView and a
 * TextView to ImageTextItemBinding. That superclass constructor takes the root first and the
 * binding component last. The only state is mDirtyFlags, which invalidateAll() sets to 0x1 and
 * executeBindings() resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding7 extends ImageTextItemBinding {
    /**
     * Maps three ids to slots 1 to 3; the super call reads them in the order 1, 3, 2.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131298131, 1);
        sViewIds.put(2131297804, 2);
        sViewIds.put(2131296553, 3);
    }


    public ImageTextBinding7(View root, DataBindingComponent bindingComponent) {
        // Requests 4 slots, with the root at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ImageTextBinding7(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(root, (View) views[1], (ImageView) views[3], (TextView) views[2], bindingComponent);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is accepted and nothing is recomputed in executeBindings().
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that the other methods use to write them.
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
