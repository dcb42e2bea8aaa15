/*
 * Concrete ItemOptionBinding for a layout whose root is a LinearLayout. It maps six ids plus the
 * root into a slot array, passes seven of those views to the superclass, clears the root's tag and
 * registers itself on the root. invalidateAll marks the binding dirty with 1 and requests a
 * rebind. executeBindings only resets the flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProgressItemBinding extends ItemOptionBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        // Each value is a slot index in the array mapBindings returns. Each value must be unique
        // and less than 7, the array size passed by the constructor.
        VIEW_IDS.put(2131297869, 1);
        VIEW_IDS.put(2131297961, 2);
        VIEW_IDS.put(2131298002, 3);
        VIEW_IDS.put(2131297221, 4);
        VIEW_IDS.put(2131297952, 5);
        VIEW_IDS.put(2131296583, 6);
    }

    /**
     * All bits set until invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ProgressItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ProgressItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 7 is root slot 0 plus the 6 mapped ids.
        // Slot 0, the root LinearLayout, is also passed as one of the superclass's views.
        // Arguments follow ItemOptionBinding's order, starting with slot 6.
        super(bindingComponent, root, (View) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[0],
                (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root under the library's dataBinding tag id, after the
        // superclass has stored its views.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Taking the monitor keeps this read consistent with the writes in executeBindings and
            // invalidateAll, which lock the same object.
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
