package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Has no variables: views are only looked up, and e() never writes to them.
 */
public final class ItemStatsBinding extends ItemStatsBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so the binding reads as dirty until e() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297142, 1);
        sViewsWithIds.put(2131296716, 2);
        sViewsWithIds.put(2131296715, 3);
        sViewsWithIds.put(2131296722, 4);
        sViewsWithIds.put(2131296720, 5);
        sViewsWithIds.put(2131297139, 6);
    }


    public ItemStatsBinding(View rootView, androidx.databinding.e_2 bindingComponent) {
        // 7 covers indexes 0–6: the root frame is 0, and 1–6 come from the id table.
        this(rootView, bindingComponent, ViewDataBinding.t0(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ItemStatsBinding(View rootView, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Only clears the flags; there is nothing to push into the views.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void l0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int localFieldId2, Object localFieldObject) {
        return false;
    }

    @Override
    public final boolean B0(int index, Object obj) {
        // Accepts any index and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
