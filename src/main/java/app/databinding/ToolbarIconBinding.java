/*
 * Binds a layout with a LinearLayout root: two plain Views, an ImageView, an AppCompatImageView
 * and two TextViews, handed with the root to the ProfileHeaderBinding3 parent. mapBindings fills a
 * 7-slot array from the six-entry table. The constructor clears contentLayout's tag, registers the
 * binding and calls invalidateAll. No variables are bound, so dirtyFlags only records whether a
 * pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class ToolbarIconBinding extends ProfileHeaderBinding3 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six IDs take slots 1 to 6; slot 0 is the root LinearLayout, so the array length is 7.
        sViewsWithIds.put(2131297869, 1);
        sViewsWithIds.put(2131297194, 2);
        sViewsWithIds.put(2131297961, 3);
        sViewsWithIds.put(2131298002, 4);
        sViewsWithIds.put(2131297221, 5);
        sViewsWithIds.put(2131296583, 6);
    }
/**
 * -1 sets every bit, so hasPendingBindings is true until the first pass.
 */
public long dirtyFlags = -1;
    public ToolbarIconBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order (6, 2, 5, 0, 1, 3, 4), so the root at slot 0
        // arrives as the fourth argument.
        super(bindingComponent, root, (View) bindings[6], (ImageView) bindings[2], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called once the binding is registered on the root view.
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
            // No observable fields are registered, so this returns false.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Returns true for any ID without storing it.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // Clears the pending mark under the lock hasPendingBindings also
                                // takes.
                                this.dirtyFlags = 0;
                            }
        }

  }
