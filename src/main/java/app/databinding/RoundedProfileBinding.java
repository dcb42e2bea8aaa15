/*
 * Wraps a profile header layout that has no bound variables. mapBindings fills twelve slots:
 * eleven from idToIndex, plus the ConstraintLayout root at 0. Six of the mapped views go to
 * HeaderLayoutBinding, and five are cast locally. invalidateAll sets bit 1, executeBindings only
 * clears it, and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedProfileBinding extends HeaderLayoutBinding {
    /**
     * The slot numbers here run from 1 to 11. They must stay below the 12 passed to mapBindings,
     * because the bindings array holds only indexes 0 to 11.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131297181, 1);
        idToIndex.put(2131297538, 2);
        idToIndex.put(2131297303, 3);
        idToIndex.put(2131297313, 4);
        idToIndex.put(2131297979, 5);
        idToIndex.put(2131296694, 6);
        idToIndex.put(2131297182, 7);
        idToIndex.put(2131297243, 8);
        idToIndex.put(2131297301, 9);
        idToIndex.put(2131297892, 10);
        idToIndex.put(2131297928, 11);
    }

    public RoundedProfileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idToIndex));
    }

    private RoundedProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments in order: slot 6 ConstraintLayout, slot 7 ImageView, then the text
        // views from slots 2, 11, 10 and 5. Slot order, not id order, decides which view lands in
        // which field.
        super(bindingComponent, root, (ConstraintLayout)bindings[6], (ImageView)bindings[7], (TextView)bindings[2], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[5]);
        // Slots 1, 8, 9, 3 and 4 are cast here. A mismatch with the layout's view types throws
        // ClassCastException.
        RoundedImageView roundedImage = (RoundedImageView)bindings[1];
        ImageView secondImage = (ImageView)bindings[8];
        LinearLayout lastRow = (LinearLayout)bindings[9];
        LinearLayout firstRow = (LinearLayout)bindings[3];
        LinearLayout secondRow = (LinearLayout)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding after the root's tag is cleared.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass has nothing to apply and only resets the flags.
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
        this.requestRebind();
    }
}
