/*
 * Binds a card with two tappable texts to a click listener variable. The constructor fills seven
 * slots, hands four texts to the parent and schedules a first rebind. setVariable stores the
 * listener and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings takes and clears
 * the flags under the lock, then attaches the listener to actionText and footerText when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

import com.selrevan.video.live.chat.R;

public final class ShadowButtonBinding extends ClickableTextBinding {
    /**
     * Only slots 3 to 6 are listed; slots 1 and 2 are found by their layout tags and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;
    
    public ShadowButtonBinding(View root, DataBindingComponent bindingComponent) {
        // For example the view with R.id.title goes to slot 3 and becomes the parent's second
        // TextView argument.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ShadowButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ShadowLayout layout = (ShadowLayout) bindings[5];
        ShadowLayout layout1 = (ShadowLayout) bindings[6];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // These two views were located through their layout tags, which are cleared once mapping
        // is done, just like the card root's.
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 means a full rebind; executeBindings tests mask 0x3, so either this bit or
                // the listener bit 1 reapplies the listener.
                dirtyFlags = 2L;
        }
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
        // Variable id 52 is the only one this binding handles; any other id returns false.
        if (52 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners observing variable 52 before the rebind is scheduled.
            notifyPropertyChanged(52);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a listener set during the
        // rebind marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setVariable the flags are 1, and 1 & 3 is nonzero, so both texts get the
        // listener; a null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.actionText.setOnClickListener(clickListener);
                    this.footerText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title, 3);
        viewIdToIndex.put(2131296830, 4);
        viewIdToIndex.put(2131296614, 5);
        viewIdToIndex.put(2131296618, 6);
    }
}
