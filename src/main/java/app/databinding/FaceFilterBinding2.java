/*
 * Binds a ConstraintLayout root holding three FaceFilterItemView items, an ImageView and two
 * TextViews, collected by id and passed to FaceFilterBinding. There are no variables.
 * invalidateAll, called last in the constructor, sets dirtyFlags to 1 and requests a rebind,
 * executeBindings only resets it to 0, and hasPendingBindings reports whether it is nonzero; all
 * three touch it only inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.faceu.FaceFilterItemView;

public final class FaceFilterBinding2 extends FaceFilterBinding {

    /**
     * Ids map to slots 1 to 6; the three item views take slots 2, 3 and 4.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298021, 1);
        viewIdMap.put(2131297134, 2);
        viewIdMap.put(2131297135, 3);
        viewIdMap.put(2131297136, 4);
        viewIdMap.put(2131298138, 5);
        viewIdMap.put(2131297162, 6);
    }

    public FaceFilterBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // Seven slots: the root and the six mapped views.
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
    private FaceFilterBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The three item views go first in slot order, then the image from slot 6, then the
        // TextViews from slots 1 and 5. If the layout's view types change, these casts throw
        // ClassCastException.
        super(
                bindingContext,
                root,
                (FaceFilterItemView) bindings[2],
                (FaceFilterItemView) bindings[3],
                (FaceFilterItemView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[5]
        );

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        // Lets the binding be recovered from the root view via androidx.databinding.library.R.id.dataBinding.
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
