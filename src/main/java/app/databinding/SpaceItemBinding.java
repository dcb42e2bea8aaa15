/*
 * Binds a ConstraintLayout root that holds a TextView, an ImageView and a Space found by id; the
 * Space and the TextView go to the superclass, and the ImageView is only cast. After mapping, the
 * constructor clears the root's tag, links the root view to this binding and schedules a pass. The
 * layout has no variables, so that pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SpaceItemBinding extends SaveMoneyBinding2 {

    /**
     * The ids take slots 1 to 3 in listed order, and the constructor's casts require a TextView,
     * an ImageView and a Space there.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297975, 1);
        sparseIntArray.put(2131297194, 2);
        sparseIntArray.put(2131297749, 3);
    }

    public long dirtyFlags;
    public SpaceItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SpaceItemBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // Four slots, because the highest index in viewIds is 3.
        // Slot 3 goes in as the Space and slot 1 as the TextView. The root comes first and the
        // binding component last.
        super(root, (Space) objects[3], (TextView) objects[1], bindingComponent);
        // Slot 2 is cast and kept only in a local, so anything other than an ImageView in that
        // slot still makes construction fail.
        ImageView imageView = (ImageView) objects[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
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
