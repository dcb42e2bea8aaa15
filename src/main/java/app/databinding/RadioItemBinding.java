/*
 * Binds a radio-choice row layout that has seven view slots and no bindable variables. The public
 * constructor collects the views by id into an array, and the private one passes five of them to
 * the parent's fields and clears the root's layout tag. The rebind cycle only tracks a dirty flag,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class RadioItemBinding extends RadioItemBinding5 {
    /**
     * Id-to-slot table used by mapBindings; slot 0 is the frame root and needs no entry.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;
    
    public RadioItemBinding(View root, DataBindingComponent bindingComponent) {
        // With 7 slots, the view whose id is R.id.title is placed in slot 2 and becomes the
        // parent's fifth argument, a TextView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private RadioItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order in this call fixes which parent field each view lands in; changing
        // viewIdToIndex without updating it silently swaps views or fails a cast.
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (RadioButton) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        ImageView image = (ImageView) bindings[3];
        ImageView extraImage = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets code that holds only the view find this binding
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame, and the constructor's call runs this before
        // the first draw.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297556, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(2131296713, 3);
        viewIdToIndex.put(2131297640, 4);
        viewIdToIndex.put(2131297570, 5);
        viewIdToIndex.put(2131297558, 6);
    }
}
