/*
 * Binds a LinearLayout root with four TextViews, found by id into slots 1 to 4 and passed to
 * QuadTextBinding in reverse order, slot 4 first. It binds no variables, so executeBindings only
 * zeroes dirtyFlags. invalidateAll, run last in the constructor, sets it to 1 and requests a
 * rebind, which keeps hasPendingBindings true until that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class StatsRowBinding extends QuadTextBinding {

    /**
     * Ids map to slots 1 to 4; the fifth mapBindings slot, index 0, is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297975, 1);
        viewIdMap.put(2131297933, 2);
        viewIdMap.put(2131297920, 3);
        viewIdMap.put(2131297912, 4);
    }

    public StatsRowBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        5,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private StatsRowBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The order is reversed: slot 4 fills the first TextView parameter and slot 1 the last, so
        // reordering the map changes which field each view lands in.
        super(
                bindingContext,
                root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);

        // Stored under androidx.databinding.library.R.id.dataBinding so the root view leads back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves dirtyFlags at 1, so the first pass is still owed after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int key, @Nullable Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
