/*
 * Wraps a card layout with a rounded image, a text view and an image, and has no bound variables.
 * mapBindings fills four slots, three of them through idToIndex. Slots 2 and 3 and the
 * ConstraintLayout root at 0 go to UserItemBinding3. invalidateAll sets bit 1, and the next
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding extends UserItemBinding3 {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131296965, 1);
        idToIndex.put(2131296529, 2);
        idToIndex.put(2131296531, 3);
    }

    public RoundedCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private RoundedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order is slot 2 RoundedImageView, slot 3 TextView, slot 0 ConstraintLayout. A
        // mismatch with the layout throws ClassCastException.
        super(bindingComponent, root, (RoundedImageView)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[0]);
        // Slot 1 must be an ImageView, or this cast throws as well.
        ImageView image = (ImageView)bindings[1];
        super.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }
}
