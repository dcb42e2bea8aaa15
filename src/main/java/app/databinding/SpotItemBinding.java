package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.module.spot.SpotSectionBinder;

/**
 * Binding for a layout whose only mapped view is the root; only variable id 38 is accepted.
 */
public final class SpotItemBinding extends ObjectViewBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor calls l0.
     */
    public long dirtyFlags = -1L;

    public SpotItemBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        Object[] v = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        ((ConstraintLayout) v[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        // The item is stored, but dirtyFlags is left unchanged. Any other id returns false.
        if (38 == variableId) {
            item = (SpotSectionBinder) value;
        } else {
            bound = false;
        }
        return bound;
    }

    /**
     * Reads the flags under the same lock that e and l0 use.
     */
    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean v0(int maxVariable, int variableIndex, Object value) {
        return false;
    }

    /**
     * No view reads the item here, so this only clears the flags.
     */
    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        y0();
    }
}
