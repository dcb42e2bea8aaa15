/*
 * Concrete ImageTextsBinding with no bindable variables. mapBindings fills a five-slot array from
 * the view tree, and the private constructor passes an image view and two text views to the
 * superclass, then marks itself on the root. The dirty flag only tracks a pending rebind, and
 * executeBindings clears it.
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

public final class IconTextBinding2 extends ImageTextsBinding {
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    public static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is pending; the -1 set in the constructor is replaced by 1 in
     * invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private IconTextBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1, 2 and 3 must hold an ImageView and two TextViews in that order, or the casts
        // throw.
        super(bindingComponent, view,  (ImageView) array[1],
                (TextView)array[2], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

     static {
        viewIds = new SparseIntArray();
        // Maps layout view ids to array slots; every slot must stay under the 5 given to
        // mapBindings.
        IconTextBinding2.viewIds.put(2131297194, 1);
        IconTextBinding2.viewIds.put(2131297961, 2);
        IconTextBinding2.viewIds.put(2131298002, 3);
        IconTextBinding2.viewIds.put(2131297221, 4);
    }

    public IconTextBinding2(final View view, final DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, IconTextBinding2.viewIds));
    }
}
