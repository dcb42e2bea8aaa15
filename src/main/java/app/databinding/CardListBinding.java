/*
 * Binds a card layout whose root is a CardView. It gathers six child views by id, two plain views
 * and four TextViews, and passes them to FooterBinding along with the root and the binding
 * component. No variables are bound, so the dirty flag only tracks whether a rebind is due.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class CardListBinding extends FooterBinding {

    /**
     * Keys are view ids and values are slots 1 to 6 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Index 1 is keyed by R.id.title from com.selrevan.video.live.chat.R. The other entries use literal ids.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131296830, 2);
        viewIdMap.put(2131296854, 3);
        viewIdMap.put(2131297162, 4);
        viewIdMap.put(2131296855, 5);
        viewIdMap.put(2131296991, 6);
    }

    public CardListBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // Seven slots: the root at 0 and the six mapped children at 1 to 6.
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
    private CardListBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // FooterBinding takes the root first and the binding component last. Slots 3 and 5 go in
        // as plain views, and slots 2, 6, 4 and 1 as TextViews, so this order must match its
        // parameter list.
        super(
                root,
                (View) bindings[3],
                (View) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1],
                bindingContext
        );

        CardView layout = (CardView) bindings[0];
        layout.setTag(null);

        // Registers the binding on the root view under androidx.databinding.library.R.id.dataBinding.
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
