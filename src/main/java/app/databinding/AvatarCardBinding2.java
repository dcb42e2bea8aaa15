/*
 * Wraps an inflated item layout for the data binding framework: the public constructor collects
 * the views into an array, and the private one hands them to ImageTextItemBinding and registers
 * this object on the root. mDirtyFlags only records whether a rebind is pending, because
 * executeBindings() resets it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a layout with no variables: the ConstraintLayout root, a RoundedImageView and a TextView.
 * Nothing is recomputed in executeBindings().
 */
public final class AvatarCardBinding2 extends ImageTextItemBinding {
    /**
     * Maps two view ids to slots 1 and 2 of the array that mapBindings() fills; slot 0 holds the
     * root that is passed on as the container.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297222, 1);
        sViewIds.put(2131298012, 2);
    }


    public AvatarCardBinding2(View root, DataBindingComponent bindingComponent) {
        // Asks for 3 slots, one more than the largest mapped index, 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private AvatarCardBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[0], (RoundedImageView) views[1],
                (TextView) views[2]);
        ((ConstraintLayout) this.container).setTag(null);
        // Stores this binding on the root under the framework's dataBinding tag key, so it can be
        // looked up later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
     * Any nonzero value makes hasPendingBindings() return true. invalidateAll() at the end of the
     * constructor replaces this start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
