package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

/**
 * Binding with no variables: B0 accepts every field and e only clears the dirty bits.
 */
public final class DialogButtonsBinding2 extends DialogButtonsBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until l0 replaces them with 1. R reports pending work until e clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1, 3 and 4 are passed to the superclass. The other slots are only mapped.
        VIEW_ID_MAP.put(2131296608, 1);
        VIEW_ID_MAP.put(2131297300, 2);
        VIEW_ID_MAP.put(2131296840, 3);
        VIEW_ID_MAP.put(2131296838, 4);
        VIEW_ID_MAP.put(2131296617, 5);
        VIEW_ID_MAP.put(2131297194, 6);
        VIEW_ID_MAP.put(2131296839, 7);
    }

    public DialogButtonsBinding2(View view, e_2 component) {
        // The count 8 is one past the highest slot, 7.
        this(view, component, ViewDataBinding.t0(component, view, 8, null, VIEW_ID_MAP));
    }

    private DialogButtonsBinding2(View view, e_2 component, Object[] bindings) {
        super(component, view, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
