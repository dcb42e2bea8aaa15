/*
 * Binds one BlockedUserItem to a row layout whose only computed output is the visibility of
 * unreadText. setVariable() stores the item and sets bit 0x1, and invalidateAll() sets 0x2.
 * executeBindings() then takes and resets the flags under the lock and applies the visibility when
 * either bit was present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

import app.chat.item.BlockedUserItem;

public final class FrameInfoBinding extends RoundAvatarStatsBinding {
    /**
     * Maps six ids to slots 2 to 7. Slots 0 and 1 are not in this map and are filled from views
     * the framework finds by their binding tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.icon, 2);
        sViewIds.put(2131297538, 3);
        sViewIds.put(2131298079, 4);
        sViewIds.put(2131297243, 5);
        sViewIds.put(2131297252, 6);
        sViewIds.put(2131297392, 7);
    }


    public FrameInfoBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 8 slots, one above the largest mapped index, 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private FrameInfoBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[0], (RoundedImageView) views[2],
                (TextView) views[6], (TextView) views[7], (TextView) views[3], (TextView) views[1],
                (TextView) views[4]);
        this.itemLayout.setTag(null);
        this.unreadText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 11 is accepted. Any other id returns false without touching the flags.
        if (11 == variableId) {
            clickListenerHolder = (BlockedUserItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 11 before scheduling the pass that will read the new
            // holder.
            notifyPropertyChanged(11);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside one lock, so a change made during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the holder once into a local, so the pass works on a single value.
        BlockedUserItem clickListenerHolder = this.clickListenerHolder;
        int countVisibility = 0;

        // 0x1 means the holder was set and 0x2 means a full rebind from invalidateAll(); either bit updates
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder counts as zero unread. For example, null gives 0, so countIsZero is
            // true and the view becomes INVISIBLE (4); an unreadCount of 3 leaves countVisibility
            // at 0, which is View.VISIBLE.
            boolean countIsZero = (clickListenerHolder != null ? clickListenerHolder.unreadCount : 0) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (countIsZero) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // a zero count hides the view (View.INVISIBLE)
            if (countIsZero) {
                countVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on both outcomes, so a count that goes from zero to nonzero sets the view
            // back to visible.
            this.unreadText.setVisibility(countVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops a pending 0x1; 0x2 alone still passes the 0x3
            // test, so the view is updated either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x2 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
