/*
 * Binds a settings row layout with an image view and four text views under a root
 * ConstraintLayout, and no variables. The constructor maps eight slots once, passes five views to
 * the base class, clears the root's tag and schedules a bind. Each pass then only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SettingsItemBinding2 extends ItemInfoBinding {
    /**
     * Seven view ids fill slots 1 to 7; the root sits at slot 0, so the array holds 8 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297239, 1);
        viewIdMap.put(2131297933, 2);
        viewIdMap.put(2131297300, 3);
        viewIdMap.put(2131297183, 4);
        viewIdMap.put(2131297916, 5);
        viewIdMap.put(2131297988, 6);
        viewIdMap.put(2131297958, 7);
    }
    public long dirtyFlags;

    public SettingsItemBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private SettingsItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor: slot 4 (ImageView) first, then slots 5, 2, 7 and 6
        // as TextViews.
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        // The int literal widens to the long -1, setting all 64 bits, though invalidateAll
        // replaces it right away.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // After this the flags are 1 and a pass is queued.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any id although the layout binds no variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; hasPendingBindings turns false once it has run.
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
            // One bit is enough, as there is nothing else to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
