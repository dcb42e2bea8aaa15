/*
 * Binds a CardView layout holding two text views, with no variables. The constructor maps the card
 * as the root and the two texts, passes the texts to UserDetailFragment's constructor and
 * schedules a bind. Each later pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SimpleCardBinding extends UserDetailFragment {
    /**
     * Two view ids fill slots 1 and 2; with the root at 0 the array needs 3 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298119, 1);
        viewIdMap.put(2131298121, 2);
    }
    public long dirtyFlags;

    public SimpleCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private SimpleCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 goes first and slot 2 second, matching the order the base constructor expects.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply, so it only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit in use and queues a pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
