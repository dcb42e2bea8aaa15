/*
 * Binds a ConstraintLayout root with three views found by id: a plain View, an ImageView and a
 * Lottie animation view, which go to the superclass in slot order. The constructor then clears the
 * root's tag, links the root view to this binding and requests a first pass. The layout has no
 * variables, so the pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding extends LottieBaseBinding {

    /**
     * The ids map to slots 1 to 3, and mapBindings is asked for four slots so that slot 3 fits.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296574, 1);
        sparseIntArray.put(2131296937, 2);
        sparseIntArray.put(2131297333, 3);
    }

    public long dirtyFlags;

    public LoadingBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LoadingBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 1 is cast only to View, but slots 2 and 3 must hold an ImageView and a
        // LottieAnimationView, or the casts throw ClassCastException.
        super(bindingComponent, root, (View) objects[1], (ImageView) objects[2], (LottieAnimationView) objects[3]);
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
