/*
 * Binds a ConstraintLayout root and toggles two views on one boolean. When the value is true, the
 * content view and the status text are shown; when it is false, both are set to GONE. setVariable
 * with key 30 and setChecked both store the value, set bit 1 and request a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and applies
 * the visibility when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class StatusBinding extends MultiLayerBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 2 of the bindings array, which has no entry in viewIdMap.
     */
    @NonNull
    public final TextView statusText;

    static {
        viewIdMap = new SparseIntArray();
        // Only slots 3 and 4 are keyed by id; slots 1 and 2 have no entry.
        viewIdMap.put(2131297602, 3);
        viewIdMap.put(2131298075, 4);
    }

    public StatusBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        5,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private StatusBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(
                bindingContext,
                root,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (MultiLayerImageView) bindings[3],
                (RoundedImageView) bindings[4]
        );

        // The root is slot 0 and is passed to MultiLayerBinding as its ConstraintLayout, so its
        // tag is cleared directly.
        root.setTag(null);

        content.setTag(null);

        statusText = (TextView) bindings[2];
        statusText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        boolean handled = true;

        switch (key) {
            case 30:
                // The Boolean is unboxed for setChecked, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                setChecked((Boolean) object);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bits;

        synchronized (this) {
            bits = dirtyFlags;

            dirtyFlags = 0L;
        }

        boolean check = mChecked;
        // 0 is View.VISIBLE; it becomes 8, View.GONE, only when the stored value is false.
        int visibility = 0;

        if ((bits & 3L) != 0L) {
            if ((bits & 3L) != 0) {
                bits |= check
                        ? 8L
                        : 4L;
            }

            if (!check) {
                visibility = 8;
            }
        }

        // Example: after setChecked(false), bits is 1, visibility is 8 and both views disappear.
        // After setChecked(true), both are set to visibility 0.
        if ((bits & 3L) != 0L) {
            content.setVisibility(visibility);

            statusText.setVisibility(visibility);
        }
    }

    @Override
    public final void setChecked(boolean checked) {
        this.mChecked = checked;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // 30 is the same key setVariable accepts for this variable.
        notifyPropertyChanged(30);
        requestRebind();
    }
}
