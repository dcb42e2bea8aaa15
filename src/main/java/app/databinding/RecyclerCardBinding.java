/*
 * Concrete binding for a card that contains a list, a header row, an image and a text view,
 * located by view id. The constructor maps the views, registers the binding on the root and forces
 * a first pass. After that, its dirty flag only moves between set and clear, because nothing else
 * changes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A static binding for a card holding a RecyclerView. It has no variables and no observed fields,
 * and executeBindings() updates no view.
 */
public final class RecyclerCardBinding extends ContentBinding2 {
    /**
     * Five ids map to slots 1 to 5; slot 0 is the root card view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297654, 1);
        sViewsWithIds.put(2131297243, 2);
        sViewsWithIds.put(2131297162, 3);
        sViewsWithIds.put(2131297615, 4);
        sViewsWithIds.put(2131297959, 5);
    }

    public RecyclerCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root and the five mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RecyclerCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {

        // Slots go to the superclass in the order 3, 4, 1, 5; slot 2 is not passed to it.
        super(bindingComponent, view,
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[5]);
        ImageView imageView = (ImageView) bindings[3];
        ImageView fileIcon = (ImageView) bindings[2];

        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, yet the value is neither stored nor checked.
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than ORing, which replaces the initial -1. Once executeBindings
            // clears it, hasPendingBindings turns false.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
