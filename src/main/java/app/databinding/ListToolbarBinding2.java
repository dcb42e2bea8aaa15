/*
 * Binds a layout with a LinearLayout root containing a Toolbar and a OneRecyclerView, which go to
 * the ListToolbarBinding parent. mapBindings resolves them into a 3-slot array through the
 * two-entry ID table. The constructor then clears the root's tag, registers the binding and calls
 * invalidateAll. No variables or expressions exist, so dirtyFlags only marks whether a pass is
 * due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class ListToolbarBinding2 extends ListToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar goes to slot 1 and the recycler to slot 2; slot 0 is the root LinearLayout,
        // which gives the array length of 3.
        sViewsWithIds.put(2131297867, 1);
        sViewsWithIds.put(2131297541, 2);
    }
/**
 * -1 makes hasPendingBindings true from construction until the first pass.
 */
public long dirtyFlags = -1;
    public ListToolbarBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the recycler (slot 2) before the toolbar (slot 1), the reverse of the
        // table order.
        super(bindingComponent, root, (OneRecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the binding is registered on the root.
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
            // one bit, set so hasPendingBindings() reports pending work until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // No fields are observed, so this returns false for any change.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Accepts any ID with no effect.
                return true;
}
@Override
public final void executeBindings() {
                // Taking the lock keeps this write ordered with the reads in hasPendingBindings.
                synchronized(this) {
                                this.dirtyFlags = 0;
                            }
        }

  }
