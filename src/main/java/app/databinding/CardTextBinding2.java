/*
 * Binds a card layout whose one bound value is a String: setMessage (or setVariable with id 44)
 * stores it, sets dirty bit 1 and asks for a rebind, and executeBindings then writes it into
 * titleText. Dirty bit 2 stands for a full refresh and is set by invalidateAll at the end of
 * construction, so the first pass sets the text even if setMessage was never called. Every change
 * to the bitmask happens under synchronized(this), and views are touched only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardTextBinding2 extends StringConstraintBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is the
     * root, and slot 1 (titleText) is not listed here, so it is one of the tagged views
     * mapBindings finds on its own.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's closing invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297657, 2);
        viewsWithIds.put(2131298117, 3);
        viewsWithIds.put(2131297208, 4);
    }

    public CardTextBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private CardTextBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[1],
                (View) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (44 != i) {
            return false;
        }
        this.setMessage((String) obj);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setMessage racing this pass sets a
            // fresh bit and asks for another rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mSubtitle;
        // Mask 3 covers bit 1 (setMessage) and bit 2 (invalidateAll). After only invalidateAll, 2
        // & 3 = 2, so the text is set, even to null.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public final void setMessage(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
