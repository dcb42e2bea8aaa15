/*
 * Binds a layout with a LinearLayout root, two image views and two text views, and declares no
 * variables. The constructor maps five slots, hands all of them to the superclass, clears the
 * container's tag and registers itself on the root. After that only the pending flag cycles:
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageLabelBinding extends ImageTextBinding2 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Four ids fill slots 1 to 4. Slot 0 is the container root, so the array requested from
        // mapBindings has size 5.
        sViewIds.put(2131297151, 1);
        sViewIds.put(2131298021, 2);
        sViewIds.put(2131297165, 3);
        sViewIds.put(2131297920, 4);
    }
    public long mDirtyFlags = -1L;

    public ImageLabelBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ImageLabelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots reach the superclass in its parameter order (1, 3, 0, 4, 2), not slot order, so
        // that order decides which view each field holds.
        super(bindingComponent, root, ((AppCompatImageView) bindings[1]), ((ImageView) bindings[3]), ((LinearLayout) bindings[0]), ((TextView) bindings[4]), ((TextView) bindings[2]));

        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // With no variables declared, every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
