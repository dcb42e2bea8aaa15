package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Binding with no variables around a single OneRecyclerView. B0 accepts every field.
 */
public final class OneRecyclerBinding extends ObjectViewBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until l0 replaces them with 1. e clears them without touching any view.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297541, 1);
    }

    public OneRecyclerBinding(View view, e_2 component) {
        // The count 2 is one past the only mapped slot, 1.
        this(view, component, ViewDataBinding.t0(component, view, 2, null, VIEW_ID_MAP));
    }

    private OneRecyclerBinding(View view, e_2 component, Object[] bindings) {
        super(component, view, (OneRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int field, Object data) {
        return true;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int field, int fieldIndex, Object data) {
        return false;
    }
}
