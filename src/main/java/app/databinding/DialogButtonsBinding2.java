/*
 * Data binding for a dialog laid out in a ConstraintLayout; it passes one Button and two TextViews
 * to DialogButtonsBinding and sets no values on them. Its dirty bits only record that a pass is
 * due: invalidateAll sets 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables: setVariable accepts every field and e only clears the dirty bits.
 */
public final class DialogButtonsBinding2 extends DialogButtonsBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll replaces them with 1. hasPendingBindings() reports pending work until e clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131296608, 1);
        VIEW_ID_MAP.put(2131297300, 2);
        VIEW_ID_MAP.put(2131296840, 3);
        VIEW_ID_MAP.put(2131296838, 4);
        VIEW_ID_MAP.put(2131296617, 5);
        VIEW_ID_MAP.put(2131297194, 6);
        VIEW_ID_MAP.put(2131296839, 7);
    }

    public DialogButtonsBinding2(View view, DataBindingComponent component) {
        // mapBindings fills 8 slots and VIEW_ID_MAP fills slots 1 to 7; the super constructor
        // takes slot 1 as the Button and slots 4 and 3, in that order, as TextViews, and the other
        // slots are not kept.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_ID_MAP));
    }

    private DialogButtonsBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do; 1 only has to make hasPendingBindings true until the
            // next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        return false;
    }
}
