/*
 * Binds a dialog-style layout with a ConstraintLayout root: an inner ConstraintLayout and four
 * TextViews go to the DialogButtonsBinding parent. mapBindings resolves views into an 8-slot array
 * using the seven-entry table. No variables are bound, so dirtyFlags only marks whether a rebind
 * pass is outstanding. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ProfileCardBinding2 extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven IDs map to slots 1 to 7, with the root at slot 0, giving the array length of 8.
        sViewsWithIds.put(2131297945, 1);
        sViewsWithIds.put(2131297944, 2);
        // Slots 3 and 5 are listed here but not passed to the parent below; they are only resolved
        // by mapBindings.
        sViewsWithIds.put(2131297541, 3);
        sViewsWithIds.put(2131296693, 4);
        sViewsWithIds.put(2131297181, 5);
        sViewsWithIds.put(2131297933, 6);
        sViewsWithIds.put(2131297943, 7);
    }
/**
 * -1 keeps a pass pending from construction.
 */
public long dirtyFlags = -1;
    public ProfileCardBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProfileCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 4, 6, 7, 2 and 1 in that order; its parameter order, not the
        // table, decides which view fills which field.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
        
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
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, because hasPendingBindings checks only for nonzero and
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // Returns false since no field is observed.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Accepts every ID without keeping it.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // The whole pass is resetting the flag under the lock.
                                this.dirtyFlags = 0;
                            }
        }

  }
