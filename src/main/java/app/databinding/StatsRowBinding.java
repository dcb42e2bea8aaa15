package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binding for a LinearLayout root with four TextViews. It has no variables to bind.
 */
public final class StatsRowBinding extends QuadTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297975, 1);
        viewIdMap.put(2131297933, 2);
        viewIdMap.put(2131297920, 3);
        viewIdMap.put(2131297912, 4);
    }

    public StatsRowBinding(@NonNull View root, @Nullable androidx.databinding.e_2 bindingContext) {
        // Five slots: the root plus the four indexes in viewIdMap.
        this(
                bindingContext,
                root,
                ViewDataBinding.t0(
                        bindingContext,
                        root,
                        5,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private StatsRowBinding(androidx.databinding.e_2 bindingContext, View root, Object[] bindings) {
        // The superclass receives the TextViews in reverse index order (4, 3, 2, 1). Reordering
        // these arguments swaps which view each field refers to.
        super(
                bindingContext,
                root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);

        // Stored under R$id.dataBinding so the root view leads back to this binding.
        root.setTag(R$id.dataBinding, this);

        l0();
    }

    @Override
    public final void l0() {
        // dirtyFlags is guarded by this lock everywhere it is touched.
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
        // All keys return true and their values are ignored, since nothing is bound.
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
