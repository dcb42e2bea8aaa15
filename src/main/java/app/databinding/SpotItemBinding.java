/*
 * Binds a SpotSectionBinder to a constraint-layout root without updating any view. setVariable
 * with id 38 only stores the item: it sets no dirty bit and requests no rebind. executeBindings,
 * whether run after the constructor's invalidateAll or later, just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.spot.SpotSectionBinder;

public final class SpotItemBinding extends ObjectViewBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SpotSectionBinder item;

    public SpotItemBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // The single slot holds the root, whose tag is cleared before the binding registers itself
        // on it.
        Object[] v = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        ((ConstraintLayout) v[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        if (38 == variableId) {
            item = (SpotSectionBinder) value;
        } else {
            // Other ids return false, which tells the caller that this layout has no such
            // variable.
            bound = false;
        }
        return bound;
    }

    /**
     * Reads the flags under the same lock that e and invalidateAll use.
     */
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
            // Setting bit 0x2 alone is enough to keep hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
