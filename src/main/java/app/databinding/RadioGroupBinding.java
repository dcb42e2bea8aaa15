/*
 * Maps a form layout with a radio group into RadioGroupFormBinding. The constructor passes five
 * text views and the RadioGroup from the bindings array to the superclass and clears the root's
 * tag. No variables are bound, so the dirty mask only marks that the first, empty pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.R;

public final class RadioGroupBinding extends RadioGroupFormBinding {

    /**
     * Eight id-to-slot entries for mapBindings; slot 1 is found through R.id.title.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public RadioGroupBinding(View v, DataBindingComponent b) {
        // Nine slots, with slot 0 being the root ConstraintLayout.
        this(b, v, mapBindings(b, v, 9, null, sViewsWithIds));
    }

    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (RadioGroup) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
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
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the entire pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297121, 2);
        sViewsWithIds.put(2131297122, 3);
        sViewsWithIds.put(2131297952, 4);
        sViewsWithIds.put(2131297645, 5);
        sViewsWithIds.put(2131297204, 6);
        sViewsWithIds.put(2131297177, 7);
        sViewsWithIds.put(2131297978, 8);
    }
}
