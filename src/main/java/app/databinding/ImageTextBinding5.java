/*
 * Binds a LinearLayout root with an ImageView in slot 1 and a TextView in slot 2 to
 * IconTextBaseBinding, with no variables or observed fields. The constructor maps three slots and
 * hands slots 1 and 2 to the base class. It then clears the root's tag, registers this object on
 * the root and calls invalidateAll(). After that, each pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding5 extends IconTextBaseBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297183, 1);
        viewsWithIds.put(2131297926, 2);
    }

    public ImageTextBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 3 covers the root at 0 plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ImageTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // All bits stay set only until invalidateAll() below replaces them with the single full-rebind flag
        // 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings(), because
            // invalidateAll() leaves flag 1 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
