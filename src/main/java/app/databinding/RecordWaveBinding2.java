package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecordWaveView;

/**
 * Has no variables: the views are fixed once the constructor has run, and e() writes nothing to
 * them.
 */
public final class RecordWaveBinding2 extends RecordWaveBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so R() reports pending changes even before l0() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297612, 1);
        sViewsWithIds.put(2131297219, 2);
        sViewsWithIds.put(2131297609, 3);
        sViewsWithIds.put(2131297156, 4);
    }

    public RecordWaveBinding2(View rootView, androidx.databinding.e_2 bindingComponent) {
        // 5 covers indexes 0–4 read from bindings below: 0 is the root layout, and 1–4 come from
        // the id table above.
        this(rootView, bindingComponent, ViewDataBinding.t0(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private RecordWaveBinding2(View rootView, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (ImageView) bindings[4],
                (RecordWaveView) bindings[2],
                (CardView) bindings[3],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[1]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be looked up
        // from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            // Any set bit counts as pending. It is read under the same lock that e() and l0()
            // write under.
            return mDirtyFlags != 0 ;
        }
    }


    @Override
    public final void e() {
        // Only clears the flags, because there is no variable to push into a view.
        synchronized(this) {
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
        // There are no observed fields, so every change notification returns false.
        switch (localFieldId2) {
            default: return false;
        }
    }

    @Override
    public final boolean B0(int index, Object obj) {
        // Returns true for any index, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
