/*
 * Binds a layout made of a lone FrameLayout with nothing else to map. The constructor maps only
 * the root, clears its tag, links the root view to this binding and schedules a pass that only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class EmptyContainerBinding extends EmptyBinding2 {

    public long dirtyFlags;

    public EmptyContainerBinding(View root, DataBindingComponent bindingComponent) {
        // With null viewIds and a count of one, only slot 0, the root, is mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyContainerBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // The mapped array is not passed on; the superclass gets only the root and the component.
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        ((FrameLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and ignores the value, because the layout has no variables.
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
