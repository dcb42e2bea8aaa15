/*
 * Binds a frame root holding an animation view and a text view, with no variables to drive.
 * mapBindings fills a three-slot array: the text view in slot 2 goes up to TextBinding3, and slot
 * 1 is read as a LottieAnimationView. The root's tag is cleared before the binding registers
 * itself on the root and calls invalidateAll. Each later pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding3 extends TextBinding3  {

    /**
     * Slots 1 and 2 of the mapBindings array are filled from these view ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297161, 1);
        viewIdMap.put(2131297927, 2);
    }

    /**
     * -1 marks the binding as pending until invalidateAll lowers the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public LottieBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private LottieBinding3(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (TextView) v[2]);
        LottieAnimationView lottieView = (LottieAnimationView) v[1];
        ((FrameLayout) v[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        return bound;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
            
        }
        requestRebind();
    }

}
