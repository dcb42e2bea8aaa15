package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * A static binding with three text views. It has no variables and no observed fields, and e()
 * updates no view.
 */
public final class StatsItemBinding extends ThreeTextBinding11 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297239, 1);
        sViewsWithIds.put(2131297933, 2);
        sViewsWithIds.put(2131297988, 3);
        sViewsWithIds.put(2131297958, 4);
    }

    public StatsItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Needs five slots. Index 0 is the root ConstraintLayout; indices 1 to 4 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.t0(bindingComponent, view, 5, null, sViewsWithIds);
        ImageView fileIcon = (ImageView) bindings[1];

        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object value) {
        // Every variable id is reported as handled; nothing is stored.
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
            // 0x1 is the only dirty bit, and e() just clears it.
            mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int valueType, Object valueObj) {
        return false;
    }
}
