package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binding for a row made of one view and two images, with no bound variables.
 */
public final class IconRowBinding extends ImagePairBindingBase {

    /**
     * The listed ids fill slots 1 to 3. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296574, 1);
        viewIdMap.put(2131296937, 2);
        viewIdMap.put(2131297333, 3);
    }

    public long dirtyFlags = -1L;

    public IconRowBinding(View view, DataBindingComponent bindingComponent) {
        // There are four slots: the root plus three ids. The chained constructor lets the mapped
        // array reach super.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private IconRowBinding(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (View) v[1], (ImageView) v[2], (ImageView) v[3]);
        ((ConstraintLayout) v[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id and ignores the value.
        boolean bound = true;
        return bound;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean v0(int maxVariable, int variableIndex, Object value) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Only bit 0x1 is used. e resets it and updates no view.
     */
    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        y0();
    }

}
