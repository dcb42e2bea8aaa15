package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TwoTextBinding5 extends TextPairBinding2 {

    public TwoTextBinding5(View root, DataBindingComponent bindingComponent) {
        // VIEW_IDS is filled at class initialization, before this constructor runs.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        // Slot 1 and slot 2 are both TextViews, so swapping them compiles but exchanges the two
        // texts.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.l0();
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297857, 1);
        VIEW_IDS.put(2131297858, 2);
    }

    /**
     * All bits set until l0 replaces it with 1.
     */
    public long dirtyFlags = -1L;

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
