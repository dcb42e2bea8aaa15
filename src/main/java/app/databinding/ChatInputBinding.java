/*
 * Binds a chat-input layout with a ConstraintLayout root: an EditTextWorkAround, eight ImageViews
 * and four TextViews, all handed to the EditTextBinding parent. mapBindings fills a 15-slot array
 * using the ID-to-slot table below. The constructor clears the root's tag, registers the binding
 * and calls invalidateAll. No variables are bound, so the dirty flag only marks an outstanding
 * rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public final class ChatInputBinding extends EditTextBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen IDs map to slots 1 to 14; slot 0 is the root ConstraintLayout, which gives the
        // array length of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297162, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(2131296895, 3);
        sViewsWithIds.put(2131297937, 4);
        sViewsWithIds.put(2131298010, 5);
        sViewsWithIds.put(2131297234, 6);
        sViewsWithIds.put(2131298021, 7);
        sViewsWithIds.put(2131297228, 8);
        sViewsWithIds.put(2131297227, 9);
        sViewsWithIds.put(2131297229, 10);
        sViewsWithIds.put(2131297226, 11);
        sViewsWithIds.put(2131297230, 12);
        sViewsWithIds.put(2131298017, 13);
        sViewsWithIds.put(2131297187, 14);
    }
/**
 * -1 sets every bit, so a rebind is reported as pending from construction onward.
 */
public long dirtyFlags = -1;
    public ChatInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 15 must cover the highest slot in sViewsWithIds (14) plus the root at 0, or
        // the casts below would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in table order. For example, slot
        // 3 (the EditTextWorkAround) comes first and slot 1 (an ImageView) second, so a change to
        // the table must be matched here.
        super(bindingComponent, root, (EditTextWorkAround) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tag is registered, so the rebind it requests applies to a fully built
        // binding.
        invalidateAll();
        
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
    public final void invalidateAll() {
        synchronized (this) {
            // one bit, set so hasPendingBindings() reports pending work until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // No observable fields are registered, so no field change triggers a rebind.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Returns true for every ID without storing the value.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // Clearing the flag is the whole pass; hasPendingBindings then
                                // reports false until invalidateAll sets it again.
                                this.dirtyFlags = 0;
                            }
        }

  }
