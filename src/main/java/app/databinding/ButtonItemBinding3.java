/*
 * Concrete binding for a layout of a button and two text views that has no bound variables or
 * observed fields, so it only maps views and tracks whether a pass is pending. Construction fills
 * four slots, three by view id and slot 0 as the root, clears the root's binding tag, registers
 * this binding on the root and calls invalidateAll, which sets the flag to 1 and requests a
 * rebind; executeBindings resets it to 0, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonItemBinding3 extends ConfirmButtonsBinding {

    /**
     * View id to slot map for mapBindings; slot 0 is the root layout, which has no entry here.
     */
    public static final SparseIntArray pendingLayoutIds;
    public long pendingFlags = -1L;

    static {
        SparseIntArray layoutIds = new SparseIntArray();
        layoutIds.put(2131298020, 1);
        layoutIds.put(2131297933, 2);
        layoutIds.put(2131296622, 3);
        pendingLayoutIds = layoutIds;
    }

    public ButtonItemBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, pendingLayoutIds));
    }

    private ButtonItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        requestRebind();
    }
}
