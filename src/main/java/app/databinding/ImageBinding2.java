/*
 * Wraps a LinearLayout root and one mapped ImageView, which it hands to ImageOnlyBinding3.
 * invalidateAll() sets a bit and schedules a pass, and executeBindings() resets the flags without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBinding2 extends ImageOnlyBinding3 {
    /**
     * Maps one view id to slot 1; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297174, 1);
    }


    public ImageBinding2(View root, DataBindingComponent bindingComponent) {
        // Requests 2 slots: the root plus the one mapped id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ImageBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 14 returns false. For id 14, null is accepted because casting null to
        // String succeeds, while a non-String value throws ClassCastException.
        if (14 == variableId) {
            // the value is accepted but not bound to any view
            String stringValue = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll() and executeBindings() use to
            // write them.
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
            // invalidateAll() marks 0x2, yet executeBindings() reads no bit and only clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x2 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
