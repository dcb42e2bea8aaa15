/*
 * Concrete RadioOptionBinding for a layout whose root is a FrameLayout holding a RadioButton and a
 * TextView. The public constructor maps the view tree into a three-slot array. The private one
 * hands slots 2 and 1 to the superclass, clears the root tag and registers the binding. It then
 * calls invalidateAll, which sets the dirty flag to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class RadioItemBinding2 extends RadioOptionBinding {

    public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private RadioItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The RadioButton from slot 2 goes before the TextView from slot 1, matching the
        // superclass constructor rather than slot order.
        super(bindingComponent, root, (RadioButton) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297975, 1);
        // Slot 2 uses a named resource id, while slot 1 uses a literal id.
        VIEW_IDS.put(R.id.radio, 2);
    }

    /**
     * Stays all bits set until invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
