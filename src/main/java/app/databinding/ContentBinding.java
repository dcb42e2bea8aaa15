/*
 * Binds a FrameLayout root whose mapped children are a LinearLayout and an ImageView, and passes
 * only the ImageView to IconBinding. There are no variables, so the binding's state is just
 * dirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings tests for nonzero, each inside a block synchronized on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ContentBinding extends IconBinding {

    /**
     * Slot 1 is keyed by R.id.content and slot 2 by a literal id.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(2131297162, 2);
    }

    public ContentBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // Three slots: the root, the content layout and the icon.
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        3,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private ContentBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // IconBinding receives only slot 2, cast to ImageView; if the view with that id is another
        // type, the cast throws ClassCastException.
        super(
                bindingContext,
                root,
                (ImageView) bindings[2]
        );

        LinearLayout content = (LinearLayout) bindings[1];

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);

        // Lets the root view lead back to this binding through androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves the binding dirty so it is bound on the first scheduled pass.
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
