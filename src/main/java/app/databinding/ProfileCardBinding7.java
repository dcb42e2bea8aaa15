/*
 * Attaches a click listener to five views of a profile card. setClickListener() stores the
 * listener and sets bit 0x2, and invalidateAll() sets 0x4. executeBindings() takes and resets the
 * flags under the lock, then attaches the current listener when either bit is present.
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

import com.makeramen.roundedimageview.RoundedImageView;

import app.chat.model.CoinOfferItem;

public final class ProfileCardBinding7 extends ClickableItemBinding {
    /**
     * Maps four ids to slots 6 to 9. Slots 0 to 5 are not in this map and are filled from tagged
     * views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297243, 6);
        sViewIds.put(2131297306, 7);
        sViewIds.put(2131297198, 8);
        sViewIds.put(2131297962, 9);
    }


    public ProfileCardBinding7(View root, DataBindingComponent bindingComponent) {
        // Requests 10 slots, indices 0 to 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private ProfileCardBinding7(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[5], (RoundedImageView) views[1], (ImageView) views[3],
                (LinearLayout) views[7], (TextView) views[4], (TextView) views[9], (TextView) views[2]);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 44 and 52 and false for any other id. A value of the wrong type
        // throws ClassCastException at the cast.
        if (44 == variableId) {
            // the coin offer is accepted but not bound to any view
            CoinOfferItem coinOffer = (CoinOfferItem) variable;
        } else {
            if (52 != variableId) {
                return false;
            }
            // Goes through setClickListener(), so the flag, the notification and the rebind happen
            // exactly as on a direct call.
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Stores the listener before setting 0x2, so the pass scheduled by requestRebind() reads
        // the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 52, the same id that setVariable() routes here.
        notifyPropertyChanged(52);
        requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot taken after the flags are reset; a later setClickListener() sets 0x2 again and
        // schedules another pass.
        View.OnClickListener clickListener = this.clickListener;


        // 0x2 is a listener change and 0x4 is the full rebind from invalidateAll(). A null listener is passed
        // as is to all five views.
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setClickListener(l) leaves the flags at 0x2, and 0x2 & 0x6 = 0x2, so
            // all five views get l. With flags 0 the block is skipped and the listeners stay as
            // they were.
            this.titleText.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which drops a pending 0x2; 0x4 alone still attaches the
            // current listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x4 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
