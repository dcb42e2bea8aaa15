/*
 * Shows the label of a CoinOfferItem in a text view inside a frame root. setVariable with id 44
 * stores the item, sets dirty bit 0x1 and requests a rebind, and executeBindings then copies the
 * item's label into the text view. invalidateAll uses bit 0x2, so both the first pass and later
 * item changes fall inside the same mask.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.model.CoinOfferItem;

public final class LabelItemBinding extends ObjectViewBinding {

    public long dirtyFlags = -1L;
    /** Variable 44. */
    public CoinOfferItem item;

    public final TextView valueView;

    public LabelItemBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // The array has two slots: the frame root at 0 and the text view at 1.
        Object[] v = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((FrameLayout) v[0]).setTag(null);
        this.valueView = (TextView) v[1];
        valueView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        if (44 == variableId) {
            this.item = (CoinOfferItem) value;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else {
            // Unknown ids return false, so the caller learns that this binding has no such
            // variable.
            bound = false;
        }
        return bound;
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
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CoinOfferItem offer = (CoinOfferItem) item;
        // Mask 3 covers both the item bit and the invalidateAll bit. For example, after the
        // constructor dirty is 0x2, so the text is written, and it is null while no item is bound.
        long mask = dirty & 3L;
        String label = null;
        if (mask != 0) {
            if (offer != null) {
                label = offer.label;
            }
        }
        if (mask != 0) {
            TextViewBindingAdapter.setText(valueView, label);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
