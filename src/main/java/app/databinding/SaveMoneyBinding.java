/*
 * Binds a RelativeLayout root that holds a SaveMoneyView and two TextViews found by id, which go
 * to the superclass in slot order. The constructor then clears the root's tag, links the root view
 * to this binding and requests a pass. The layout has no variables, so the pass only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.widgets.SaveMoneyView;

public final class SaveMoneyBinding extends SaveMoneyBinding2 {

    /**
     * The ids take slots 1 to 3 in listed order, and four slots are requested so that slot 3 fits.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297736, 1);
        sparseIntArray.put(2131297972, 2);
        sparseIntArray.put(2131298011, 3);
    }

    public long dirtyFlags;

    public SaveMoneyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SaveMoneyBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 1 must be a SaveMoneyView and slots 2 and 3 TextViews, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, (SaveMoneyView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
