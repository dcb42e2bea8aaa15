/*
 * Binds a ConstraintLayout-rooted row with one TextView, found through the app's R.id.text, and
 * exposes one variable id. The constructor maps two slots, passes the text view to the superclass
 * and tags the root with this binding. invalidateAll marks 0x2, hasPendingBindings reports any
 * nonzero flag, and executeBindings clears the flags without changing the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import items.SearchResultItem;

public final class TextItemBinding3 extends SingleTextBinding2 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The text view fills slot 1, and slot 0 is the root layout.
        sViewIds.put(R.id.text, 1);
    }
    public long mDirtyFlags = -1L;

    public TextItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private TextItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]));

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Id 44 is accepted only if its value casts to SearchResultItem; otherwise
        // ClassCastException is thrown, and a null value passes the cast. Any other id returns
        // false.
        if (44 == variableId) {
            SearchResultItem searchValue = (SearchResultItem) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
