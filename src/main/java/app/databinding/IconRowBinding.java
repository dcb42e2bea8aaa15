/*
 * Binds a constraint-layout row of one plain view and two image views without driving any values.
 * mapBindings gathers four views into an array, and slots 1 to 3 go up to ImagePairBindingBase.
 * The constructor then clears the root's tag, registers itself on the root and calls
 * invalidateAll, and the pass that schedules only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconRowBinding extends ImagePairBindingBase {

    /**
     * Keys are view ids and values are their slots in the mapBindings array, 1 to 3; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296574, 1);
        viewIdMap.put(2131296937, 2);
        viewIdMap.put(2131297333, 3);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public IconRowBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private IconRowBinding(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (View) v[1], (ImageView) v[2], (ImageView) v[3]);
        ((ConstraintLayout) v[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
