/*
 * Concrete SearchListBinding whose root is a LinearLayout. Four mapped ids plus the root fill a
 * five-slot array, and the superclass receives a ClearEditText, a LinearLayout, a OneRecyclerView
 * and a TextView from those slots. Construction ends with invalidateAll, which sets the dirty flag
 * to 1 and requests a rebind. executeBindings clears the flag back to 0 and changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.ClearEditText;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class SearchListBinding2 extends SearchListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        // Each view id maps to its slot index. If the layout has no view with one of these ids,
        // its slot stays null, the cast passes null through, and the superclass receives null.
        VIEW_IDS.put(2131296669, 1);
        VIEW_IDS.put(2131297301, 2);
        VIEW_IDS.put(2131297928, 3);
        VIEW_IDS.put(2131297541, 4);
    }

    /**
     * All bits set until invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public SearchListBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SearchListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 5 is root slot 0 plus the 4 mapped ids.
        // Follows SearchListBinding's constructor order, so slot 4 is passed before slot 3.
        super(bindingComponent, root, (ClearEditText) bindings[1], (LinearLayout) bindings[2],
                (OneRecyclerView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Registers the binding on the root view under the library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id while storing nothing.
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
            // Clears the flag under the same lock used by hasPendingBindings and invalidateAll. A
            // concurrent invalidation therefore lands either wholly before or wholly after the
            // reset.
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
