/*
 * Binds a ConstraintLayout root holding a title TextView, a RecyclerView, a ShadowLayout and an
 * ImageView. They are mapped by ID into slots 1 to 4 and handed to ShadowRecyclerBinding in the
 * order 3, 4, 2, 1. Variable 52 is cast to a View.OnClickListener and reported as set; other IDs
 * return false. The dirty-flag methods only mark a pending pass and clear it, and no view is
 * updated when the pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.video.live.chat.R;

public final class ShadowListBinding extends ShadowRecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.title and the three numeric IDs each map to the slot given; slot 0, the root, comes
        // from its binding tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297615, 2);
        sViewsWithIds.put(2131296317, 3);
        sViewsWithIds.put(2131296709, 4);
    }

    public ShadowListBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShadowListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            // A value that is not a listener fails this cast with ClassCastException; null is
            // allowed.
            android.view.View.OnClickListener clickHandler = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
