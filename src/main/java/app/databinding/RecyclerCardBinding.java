package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A static binding for a card holding a RecyclerView. It has no variables and no observed fields,
 * and e() updates no view.
 */
public final class RecyclerCardBinding extends ContentBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297654, 1);
        sViewsWithIds.put(2131297243, 2);
        sViewsWithIds.put(2131297162, 3);
        sViewsWithIds.put(2131297615, 4);
        sViewsWithIds.put(2131297959, 5);
    }

    public RecyclerCardBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Needs six slots. Index 0 is the root CardView; indices 1 to 5 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.t0(bindingComponent, view, 6, null, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[3];
        ImageView fileIcon = (ImageView) bindings[2];

        super(bindingComponent, view,
                imageView,
                (RecyclerView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[5]);

        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object value) {
        // Any variable id returns true without storing a value.
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // The single bit 0x1 only marks the pending pass, which clears it.
            mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int valueType, Object valueObj) {
        return false;
    }
}
