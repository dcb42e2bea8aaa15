package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Four slots. The root FrameLayout at 0 is exposed as frameContainer.
 */
public final class FrameTextBinding extends FrameTextBinding5 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297516, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297636, 3);
    }

    public FrameTextBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Size 4 is one more than the highest mapped slot, 3.
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FrameTextBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 are mapped but not passed on, so only the root and slot 3 can be reached
        // from this binding.
        super(bindingComponent, view, (FrameLayout) bindings[0], (TextView) bindings[3]);
        this.frameContainer.setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Nonzero, so R() reports pending work until e() resets it.
            this.mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
