package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.selrevan.video.live.chat.utility.DensityUtils;

import com.selrevan.video.live.chat.R;

public final class StateButtonBinding3 extends StateButtonBaseBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(2131297163, 3);
        viewsWithIds.put(2131297916, 4);
        viewsWithIds.put(2131298029, 5);
        viewsWithIds.put(2131296619, 6);
        viewsWithIds.put(2131297671, 7);
        viewsWithIds.put(2131297675, 8);
        viewsWithIds.put(2131297670, 9);
    }

    public StateButtonBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 10 slots. viewsWithIds supplies slots 2 to 9, slot 0 is the root FrameLayout,
        // and slot 1 has no entry in this map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private StateButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        super(bindingComponent, view, (StateAnimatorButton) bindings[6], (LinearLayout) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[7],
                (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.layout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so this work runs on a full rebind and at no other time.
        long changed = flags & 1L;
        if (changed != 0) {
            if (changed != 0) {
                flags |= DensityUtils.isRtl() ? 4L : 2L;
            }
        }

        // The rotation is 20 in right-to-left layouts and -20 otherwise. It is read from
        // DensityUtils.isRtl() only during a full rebind, so a later direction change shows only
        // after invalidateAll() runs again. Nothing is rotated while s is below 11.
        if ((flags & 1L) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.layout.setRotation(DensityUtils.isRtl() ? 20 : -20);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
