/*
 * Binds a FrameLayout root holding a horizontal scroll view, an ImageView, two LinearLayouts and
 * two TextViews, which it finds by id and hands to ScrollableTabsBinding. No values are written
 * into these views. The binding only tracks whether a rebind is pending: invalidateAll sets
 * dirtyFlags to 1 and requests one, executeBindings clears it to 0, and hasPendingBindings
 * compares it with 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ScrollTabsBinding extends ScrollableTabsBinding {

    /**
     * Ids map to slots 1 to 6. The constructor reads them out of order, so a slot number and its
     * cast type must change together.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297319, 1);
        viewIdMap.put(2131297050, 2);
        viewIdMap.put(2131297323, 3);
        viewIdMap.put(2131297946, 4);
        viewIdMap.put(2131298022, 5);
        viewIdMap.put(2131297183, 6);
    }

    public ScrollTabsBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // Seven slots cover the root and the six mapped ids.
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        7,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private ScrollTabsBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The superclass order is the scroll view (slot 2), the image (6), the two LinearLayouts
        // (1, then 3) and the two TextViews (4, then 5).
        super(
                bindingContext,
                root,
                (HorizontalScrollView) bindings[2],
                (ImageView) bindings[6],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]
        );

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);

        // Makes the binding reachable from the root view via androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
