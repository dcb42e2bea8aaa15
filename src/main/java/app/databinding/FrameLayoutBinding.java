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
     * All bits set until invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FrameLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 3 is root slot 0 plus the 2 mapped ids.
        // Slot 2 goes before slot 1. Both are FrameLayouts, so a swap compiles but exchanges the
        // containers.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
