package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout whose root is a RecyclerView, with no variables. The views array holds one
 * element, and null is passed for the id table.
 */
public final class RecyclerListBinding2 extends ObjectViewBinding {

    public RecyclerListBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.t0(bindingComponent, root, 1, null, null)[0]);
        ((RecyclerView) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x1 so that R() reports pending work until e() clears it.
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
