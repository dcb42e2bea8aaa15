/*
 * Concrete binding for a layout with three text views that binds no variables and observes no
 * fields, so it only maps views and tracks whether a pass is pending. Construction fills four
 * slots, three by view id and slot 0 as the root, clears the root's binding tag, registers this
 * binding on the root and calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings then only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThreeTextItemBinding extends ThreeTextBinding10 {

    /**
     * View id to slot map for mapBindings.
     */
    public static final SparseIntArray textIds;
    public long pendingFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131297623, 1);
        ids.put(2131297619, 2);
        ids.put(2131297010, 3);
        textIds = ids;
    }

    public ThreeTextItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, textIds));
    }

    private ThreeTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in reverse order: 3, 2, then 1.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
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
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The only bit used here. hasPendingBindings() reports pending until e clears it.
            this.pendingFlags = 1L;
        }

        requestRebind();
    }
}
