package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecordWaveView;

/**
 * Has no variables: the views are fixed once the constructor has run, and executeBindings() writes nothing to
 * them.
 */
public final class RecordWaveBinding2 extends RecordWaveBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending changes even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297612, 1);
        sViewsWithIds.put(2131297219, 2);
        sViewsWithIds.put(2131297609, 3);
        sViewsWithIds.put(2131297156, 4);
    }

    public RecordWaveBinding2(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 covers indexes 0–4 read from bindings below: 0 is the root layout, and 1–4 come from
        // the id table above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private RecordWaveBinding2(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (ImageView) bindings[4],
                (RecordWaveView) bindings[2],
                (CardView) bindings[3],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[1]);
        this.content.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be looked up
        // from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. It is read under the same lock that executeBindings() and invalidateAll()
            // write under.
            return mDirtyFlags != 0 ;
        }
    }


    @Override
    public final void executeBindings() {
        // Only clears the flags, because there is no variable to push into a view.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldId2) {
        // There are no observed fields, so every change notification returns false.
        switch (localFieldId2) {
            default: return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // Returns true for any index, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
