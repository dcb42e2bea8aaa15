/*
 * Maps an item layout with nine slots but gives its views no data. setVariable accepts ids 24 and
 * 9 only to unbox them, and executeBindings just clears the dirty bits. The four text views go to
 * FourTextBinding in slot order 4, 5, 7, 6, while the other mapped views are cast and kept as
 * locals. invalidateAll sets bit 4, so hasPendingBindings reports work until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.SkuItemFlagView;

import com.selrevan.video.live.chat.R;

public final class CoinSkuItemBinding extends FourTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Two slots are keyed by named ids from R and the rest by raw ids; mapBindings looks up
        // both kinds the same way.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(2131296719, 3);
        viewsWithIds.put(2131296712, 4);
        viewsWithIds.put(2131297005, 5);
        viewsWithIds.put(2131297644, 6);
        viewsWithIds.put(2131297572, 7);
        viewsWithIds.put(2131297140, 8);
    }

    public CoinSkuItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private CoinSkuItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[6]);
        LinearLayout layout = (LinearLayout) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[2];
        SkuItemFlagView flagView = (SkuItemFlagView) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    // Variables 24 and 9 are accepted but not bound to any view.
    @Override
    public final boolean setVariable(int i, Object obj) {
        // A null value throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException. No dirty bit is set and no rebind follows, so the view does not
        // change.
        if (24 == i) {
            ((Boolean) obj).booleanValue();
        } else if (9 == i) {
            ((Integer) obj).intValue();
        } else {
            return false;
        }
        return true;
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
        // There is nothing to draw, so a pass only resets the bits. hasPendingBindings then stays
        // false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
