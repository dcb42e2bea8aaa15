/*
 * Binds a FrameLayout root that holds an ExoVideoView and the layouts, images and texts around it
 * to VideoBinding, with no variables or observed fields. mapBindings gathers fourteen slots. The
 * private constructor passes eleven of them to the base class, checks the types of slots 2 and 3
 * locally, then registers this object on the root view and calls invalidateAll(). Each later pass
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

public final class ExoVideoBinding extends VideoBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        // Each index from 1 to 13 appears exactly once; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131298110, 1);
        viewsWithIds.put(2131297657, 2);
        viewsWithIds.put(2131297332, 3);
        viewsWithIds.put(2131296930, 4);
        viewsWithIds.put(2131296603, 5);
        viewsWithIds.put(2131297011, 6);
        viewsWithIds.put(2131296604, 7);
        viewsWithIds.put(2131298162, 8);
        viewsWithIds.put(2131298161, 9);
        viewsWithIds.put(2131298114, 10);
        viewsWithIds.put(2131297994, 11);
        viewsWithIds.put(2131297331, 12);
        viewsWithIds.put(2131296315, 13);
    }

    public ExoVideoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The private constructor reads bindings[13], so the array needs at least 14 entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    private ExoVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
        // Slots reach the base class out of order. The parameter order of VideoBinding decides
        // which view lands in which field.
        super(bindingComponent, view, (FrameLayout) bindings[13], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (FrameLayout) bindings[4],
                (FrameLayout) bindings[6], (ImageView) bindings[12],
                (TextView) bindings[11], (ExoVideoView) bindings[1],
                (TextView) bindings[10], (LinearLayout) bindings[9],
                (FrameLayout) bindings[8]);
        // The value -1 lasts only until invalidateAll() sets flag 1.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding are still checked for their type.
        ImageView imageView = (ImageView) bindings[3];
        // Slot 2 must be a LinearLayout; any other view type throws ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, so the binding is fully built before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
