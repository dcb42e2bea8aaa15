package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The layout is a single root frame, so there is no id table and only index 0 is read.
 */
public final class FrameBinding extends FrameBaseBinding {

    /**
     * Every bit starts set, so R() is true until e() runs.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding(View rootView, androidx.databinding.e_2 bindingComponent) {
        super(bindingComponent, rootView,
                (FrameLayout) ViewDataBinding.t0(bindingComponent, rootView, 1, null, null)[0]);
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean v0(int localFieldId, int localFieldId2, Object localFieldObject) {
        return false;
    }

    @Override
    public final boolean B0(int index, Object obj) {
        // Returns true for any index without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void l0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y0();
    }
}
