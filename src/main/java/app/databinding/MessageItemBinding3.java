/*
 * Binds a message-item layout with a ConstraintLayout root: a rounded avatar, three TextViews and
 * a plain View, handed to the ContentBinding2 parent. mapBindings resolves them into a 6-slot
 * array through a five-entry table. No variables are bound. invalidateAll marks a pass due, and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

public final class MessageItemBinding3 extends ContentBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297153, 1);
        sViewsWithIds.put(2131297717, 2);
        sViewsWithIds.put(2131298025, 3);
        sViewsWithIds.put(2131297496, 4);
        // Unlike the other entries, this one is written with the R.id.time constant; it takes slot
        // 5, passed fourth to the parent below.
        sViewsWithIds.put(R.id.time, 5);
    }
/**
 * -1 leaves every bit set, so a pass counts as pending until executeBindings first runs.
 */
public long dirtyFlags = -1;
    public MessageItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 6 covers the root at slot 0 plus the five listed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the avatar) comes first, followed by slots 4, 2, 5 and 3 in the parent's
        // parameter order.
        super(bindingComponent, root, (RoundedImageView) bindings[1], (TextView) bindings[4], (View) bindings[2],
                (TextView) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the root is tagged with this binding.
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
            // No observable fields, so no change triggers a rebind.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Any ID returns true and is otherwise ignored.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // Only clears the flag, under the same lock hasPendingBindings
                                // takes.
                                this.dirtyFlags = 0;
                            }
        }

  }
