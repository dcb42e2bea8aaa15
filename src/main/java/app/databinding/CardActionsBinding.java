/*
 * Binds a click listener to the title and subtitle text views of a card layout. The static
 * idToIndex table tells mapBindings which slot of a seven-slot array each view id fills. The
 * constructor passes the slots to DividerBinding, tags the root with this binding and calls
 * invalidateAll. setVariable with id 52 stores the listener and sets dirty bit 1, and
 * executeBindings applies it when bit 1 or the invalidate bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class CardActionsBinding extends DividerBinding {
    /**
     * Maps view ids to slot numbers in the bindings array. Slots 0, 1 and 2 have no entry here;
     * they are the card root and the two text views whose tags the constructor clears.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.title, 3);
        idToIndex.put(2131296830, 4);
        idToIndex.put(2131296854, 5);
        idToIndex.put(2131296855, 6);
    }

    public CardActionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slots 5 and 6 go in as plain views and slots 1 to 4 as text views.
        // If the layout's view types change, these casts throw ClassCastException.
        super(root, (View)bindings[5], (View)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], bindingComponent);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears in one lock, so a bit set during the update survives to the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = super.clickListener;
        // Example: setVariable(52, l) on a fresh binding leaves the flags at 2 | 1 = 3. Since 3 &
        // 3 != 0, l is applied to both text views once.
        if((dirtyFlags & 3L) != 0L) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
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
        if(52 == variableId) {
            // A non-listener object for id 52 throws ClassCastException here. Null passes the cast
            // and is stored as the listener.
            super.clickListener = (View.OnClickListener)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            super.notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
