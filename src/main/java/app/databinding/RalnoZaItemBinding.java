/*
 * Maps an item layout with four text views and a SkuItemFlagView, binding no data. setVariable
 * takes only id 9, executeBindings just clears the dirty bits, and invalidateAll sets bit 2 before
 * requesting a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.SkuItemFlagView;

public final class RalnoZaItemBinding extends FourTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297972, 1);
        viewsWithIds.put(2131297971, 2);
        viewsWithIds.put(2131297273, 3);
        viewsWithIds.put(2131297140, 4);
        viewsWithIds.put(2131297572, 5);
    }

    public RalnoZaItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private RalnoZaItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from CoinSkuItemBinding: here firstText is slot 3, secondText slot 5,
        // thirdText slot 2 and fourthText slot 1. Code using the shared FourTextBinding names must
        // not assume the same layout positions in both bindings.
        super(component, view, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1]);
        SkuItemFlagView flagView = (SkuItemFlagView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    // Variable 9 is accepted but not bound to any view.
    @Override
    public final boolean setVariable(int i, Object obj) {
        // A null value throws NullPointerException on unboxing, and another type throws
        // ClassCastException. Every other id returns false to report it unhandled.
        if (9 == i) {
            ((Integer) obj).intValue();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit here; hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
