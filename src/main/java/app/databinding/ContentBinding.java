package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import net.aihelp.R;

/**
 * Binding for a FrameLayout root with an ImageView. It has no variables.
 */
public final class ContentBinding extends IconBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Index 1 is keyed by R.id.content from net.aihelp.R, and index 2 by a literal id.
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(2131297162, 2);
    }

    public ContentBinding(@NonNull View root, @Nullable androidx.databinding.e_2 bindingContext) {
        // Three slots: the root plus indexes 1 and 2.
        this(
                bindingContext,
                root,
                ViewDataBinding.t0(
                        bindingContext,
                        root,
                        3,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private ContentBinding(androidx.databinding.e_2 bindingContext, View root, Object[] bindings) {
        // Only index 2 is handed to the superclass.
        super(
                bindingContext,
                root,
                (ImageView) bindings[2]
        );

        LinearLayout content = (LinearLayout) bindings[1];

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);

        // Lets the root view lead back to this binding through R$id.dataBinding.
        root.setTag(R$id.dataBinding, this);

        l0();
    }

    @Override
    public final void l0() {
        // dirtyFlags is read and written only while holding this lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        y0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean B0(int key, @Nullable Object object) {
        // No variables: any key returns true and the value is ignored.
        return true;
    }

    @Override
    public final boolean v0(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
