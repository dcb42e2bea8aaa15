/*
 * Binds a ConstraintLayout root that holds an AppearLottieAnimationView and a FrameLayout to the
 * fields of AnimatedButtonBaseBinding, and has no variables to bind. The public constructor lets
 * mapBindings gather three views. The private one hands slots 1 and 2 to the base class, registers
 * this object on the root view and calls invalidateAll(). executeBindings() then only clears
 * dirtyFlags, so hasPendingBindings() turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class AppearAnimationBinding extends AnimatedButtonBaseBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        // Only slots 1 and 2 are filled by id; slot 0 holds the root, which the private
        // constructor casts to ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297355, 1);
        viewsWithIds.put(2131297356, 2);
    }

    public AppearAnimationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 3 sizes the bindings array so it reaches the highest slot, 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private AppearAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        super(bindingComponent, view, (AppearLottieAnimationView) bindings[1], (FrameLayout) bindings[2]);
        // The value -1 marks everything dirty only until invalidateAll() overwrites it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this object under the dataBinding tag lets the binding be looked up from its
        // root view.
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
        // Schedules a pass that runs executeBindings(). The constructor calls this last, after
        // every field is set.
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
