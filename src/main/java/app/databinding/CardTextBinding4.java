/*
 * Binds a ConstraintLayout root that holds an ImageView and two TextViews to
 * BaseImageTextBinding2, whose constructor takes the views before the binding component. No
 * variable or observed field drives any view. executeBindings() only clears the single flag that
 * invalidateAll() sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CardTextBinding4 extends BaseImageTextBinding2 {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        // The three ids fill slots 1 to 3. Slot 2 is the ImageView and slots 1 and 3 are the
        // TextViews, as the casts below show.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297888, 1);
        viewsWithIds.put(2131297145, 2);
        viewsWithIds.put(2131298020, 3);
    }

    public CardTextBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 4 covers the root at slot 0 and the three id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private CardTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // The order matters here: slot 1 is passed to the base class before slot 3, and both are
        // TextViews, so swapping them would still compile.
        super(view, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);
        // The value -1 lasts only until invalidateAll() sets flag 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
