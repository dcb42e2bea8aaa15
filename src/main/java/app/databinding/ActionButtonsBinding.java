/*
 * Binds a layout whose two buttons share one click listener, supplied as variable id 52. The
 * public constructor maps the layout's views into a bindings array once, hands them to the base
 * class and marks the binding dirty. setVariable stores the listener and raises bit 1 of
 * dirtyFlags, while invalidateAll sets the flags to bit 2. executeBindings takes and clears the
 * flags under the object lock, then gives the listener to both buttons if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionButtonsBinding extends ButtonListBinding2 {

    /**
     * Keys are view ids and values are slots in the bindings array; this map fills slots 3 to 5,
     * so mapBindings is asked for 6 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296645, 3);
        viewIdMap.put(2131297933, 4);
        viewIdMap.put(2131297666, 5);
    }
    public long dirtyFlags;

    public ActionButtonsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ActionButtonsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 have no entry in viewIdMap, so mapBindings must find those buttons by
        // their layout tags, which the next lines clear.
        super(bindingComponent, view, (Button) bindings[1], (Button) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean hasOnClickListener = true;
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (52 == i) {
            this.onClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Notifies observers before the rebind is queued, so they see the new listener already
            // stored in the field.
            notifyPropertyChanged(52);
            requestRebind();
            return hasOnClickListener;
        }
        hasOnClickListener = false;
        return hasOnClickListener;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVariable racing this pass leaves its bit
            // for the next pass instead of losing it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        // Mask 3 covers both bits: after construction and a setVariable the flags are 2 | 1 = 3,
        // and 3 & 3 is non-zero, so both buttons get the listener; a null listener is passed on as
        // is.
        if ((j & 3) != 0) {
            this.leftButton.setOnClickListener(onClickListener);
            this.rightButton.setOnClickListener(onClickListener);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
