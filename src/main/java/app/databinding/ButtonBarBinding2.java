/*
 * Binds a layout made of a button, three text views and a linear root, but drives no values: the
 * views are found once and afterward only the dirty flags change. The constructor has mapBindings
 * collect five views into an array and passes four of them up to ButtonTextBindingBase, button
 * first. It then clears the root's tag and registers itself on the root view before invalidateAll
 * schedules a first pass, and that pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonBarBinding2 extends ButtonTextBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
     * needs no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296622, 4);
        viewIdMap.put(2131297934, 2);
        viewIdMap.put(2131297935, 3);
        viewIdMap.put(2131298020, 1);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public ButtonBarBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private ButtonBarBinding2(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (Button) v[4], (TextView) v[2], (TextView) v[3], (TextView) v[1]);
        ((LinearLayout) v[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as bound, although nothing is stored.
        boolean bound = true;
        return bound;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
