/*
 * Binds a layout whose single slot is its root FrameLayout, handed to the base class as frameView.
 * It has no variables, so executeBindings only clears the dirty bits that the constructor and
 * invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends FrameBaseBinding {

    /**
     * Every bit starts set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.frameView.setTag(null);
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
        // Any index is accepted and the value ignored, since this layout declares no variables.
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
                // A single bit suffices because executeBindings has no bit-specific work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
