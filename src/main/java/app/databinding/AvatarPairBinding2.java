/*
 * Wraps a layout whose root is a FrameLayout holding two rounded image views and one ImageView,
 * finds them by id through viewIdMap and hands them to AvatarPairBinding. It binds no variables.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only clears
 * dirtyFlags, so hasPendingBindings turns false after each pass. These three methods touch
 * dirtyFlags only inside blocks synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarPairBinding2 extends AvatarPairBinding {

    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 3 are filled this way.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until invalidateAll replaces them with 1L. e resets them to 0L.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297154, 1);
        viewIdMap.put(2131297237, 2);
        viewIdMap.put(2131297580, 3);
    }

    public AvatarPairBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // mapBindings is asked for 4 slots, one for the root plus the three ids above, with no
        // included layouts (null).
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        4,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private AvatarPairBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(
                bindingContext,
                root,
                (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[2],
                (ImageView) bindings[3]
        );

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);

        // Lets the binding be fetched from the root view through the androidx.databinding.library.R.id.dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks the new binding dirty, so hasPendingBindings reports true until the first
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int key, @Nullable Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
