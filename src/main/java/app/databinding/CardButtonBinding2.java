/*
 * Concrete binding for a card layout that puts one click listener on its left button.
 * setClickListener stores the listener, sets bit 0 of mDirtyFlags, notifies observers and requests
 * a rebind. executeBindings later takes and clears the flags under the lock and calls
 * setOnClickListener when bit 0 or bit 1 is set. invalidateAll sets bit 1, so the listener is
 * reapplied even when it did not change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class CardButtonBinding2 extends ButtonPairBinding2 {

    /**
     * Maps layout ids to slots in the five-slot array from mapBindings; slot 0 is the root card,
     * and slot 1, the left button, has no entry here and is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131297203, 3);
        sViewsWithIds.put(2131296830, 4);
    }

    public long mDirtyFlags;

    public CardButtonBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CardButtonBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // Slots reach the parent in the order 1, 4, 2, so the casts must stay in step with the id
        // table above.
        super(view, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[2], component);
        this.mDirtyFlags = -1L;
        this.leftButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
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
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 matches flags 1 after setClickListener and flags 2 after invalidateAll; a null
        // listener is passed through as well.
        if ((flags & 3L) != 0L) {
            this.leftButton.setOnClickListener(clickListener);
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
        // Only id 52 is accepted; any other id returns false and leaves the listener unchanged.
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
