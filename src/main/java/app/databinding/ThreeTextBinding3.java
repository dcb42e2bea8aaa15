/*
 * Maps a frame layout with three text views onto ThreeTextBinding2 and binds no data. setVariable
 * accepts every id, executeBindings only clears the dirty bits, and invalidateAll sets bit 1
 * before requesting a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThreeTextBinding3 extends ThreeTextBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131298021, 1);
        viewsWithIds.put(2131297933, 2);
        viewsWithIds.put(2131298138, 3);
    }

    public ThreeTextBinding3(View view, DataBindingComponent component) {
        // Four slots: the root frame layout at 0 and the three ids from viewsWithIds at 1 to 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private ThreeTextBinding3(View view, DataBindingComponent component, Object[] bindings) {
        // Passed as slots 2, 1, 3, so the superclass's first text view is slot 2 and its second is
        // slot 1. Changing the slot numbers in viewsWithIds changes which view each field holds.
        super(component, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id reports success without storing the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
