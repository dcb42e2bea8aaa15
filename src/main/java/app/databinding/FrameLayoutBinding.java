package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameLayoutBinding extends SingleViewBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131296974, 1);
        VIEW_IDS.put(2131296973, 2);
    }

    /**
     * All bits set until l0 replaces it with 1.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 3 is root slot 0 plus the 2 mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        // Slot 2 goes before slot 1. Both are FrameLayouts, so a swap compiles but exchanges the
        // containers.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.l0();
    }

    @Override
    public final boolean B0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
