/*
 * Wraps a video history row layout. mapBindings fills ten slots: nine through idToIndex, plus the
 * ConstraintLayout root at 0. Nine of the views go to ProfileCardBinding, and slot 9 is cast here.
 * setVariable accepts a VideoHistoryItem under id 47, and executeBindings only clears the flag set
 * by invalidateAll.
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

import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoHistoryItemBinding3 extends ProfileCardBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * invalidateAll sets this to 2 and executeBindings resets it to 0. No other code path sets a
     * bit, so hasPendingBindings is true only between those two calls.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131297653, 1);
        idToIndex.put(2131297538, 2);
        idToIndex.put(2131298079, 3);
        idToIndex.put(2131298109, 4);
        idToIndex.put(2131298008, 5);
        idToIndex.put(2131297253, 6);
        idToIndex.put(2131296694, 7);
        idToIndex.put(2131297182, 8);
        idToIndex.put(2131297243, 9);
    }

    public VideoHistoryItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
    }

    private VideoHistoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in superclass order: 7 and 0 ConstraintLayouts, 8 ImageView, 6 and 2 TextViews, 1
        // RoundedImageView, then 5, 3 and 4 TextViews. A mismatch with the layout throws
        // ClassCastException.
        super(bindingComponent, root, (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[0], (ImageView)bindings[8], (TextView)bindings[6], (TextView)bindings[2], (RoundedImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4]);
        ImageView secondImage = (ImageView)bindings[9];
        super.content.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass applies nothing and only resets the flags.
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
        boolean handled = true;
        // A non-VideoHistoryItem for id 47 throws ClassCastException; null passes the cast. Id 47
        // returns true, and any other id returns false.
        if(47 == variableId) {
            // the item is accepted but not bound to any view
            VideoHistoryItem item = (VideoHistoryItem)variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Unlike the single-bit layouts above, the invalidate value here is 2; executeBindings
            // clears it like any other bit.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
