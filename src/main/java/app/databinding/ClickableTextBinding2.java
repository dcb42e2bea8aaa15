/*
 * Concrete binding that gives two text views the same click listener. setClickListener stores the
 * listener, sets bit 0 of mDirtyFlags, notifies observers and requests a rebind; executeBindings
 * then takes and clears the flags under the lock and applies the listener to both views when bit 0
 * or bit 1 is set. invalidateAll sets bit 1 so both views get the listener again on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ClickableTextBinding2 extends ClickableLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 are found by id; slots 1 and 2, the two text views, are found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(2131297655, 4);
    }

    public long mDirtyFlags;

    public ClickableTextBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ClickableTextBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // The parent receives the text views from slots 1 and 2 and the layouts from slots 3 and
        // 4, in that order.
        super(component, view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;
        // Flags 1 after setClickListener or 2 after invalidateAll both pass mask 3, so both text
        // views are updated together; they never hold different listeners after a pass.
        if ((flags & 3L) != 0L) {
            this.firstTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int viewId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled;
        // Only id 52 is accepted; other ids return false.
        if (i == 52) {
            setClickListener((View.OnClickListener) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
