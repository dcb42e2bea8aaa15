package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

/**
 * Binds a divider and two text views inside a RelativeLayout, with no variables.
 */
public final class RelativeTextBinding extends SaveMoneyBinding2 {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are all cast to TextView. The constructor passes them to the superclass in
        // the order 3, 2, 1, so renumbering a slot changes which field it fills.
        viewIdMap.put(R.id.top_divider, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.subtitle_text, 3);
    }

    public RelativeTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 4 covers slots 0 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private RelativeTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        ((RelativeLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until the next executeBindings().
            this.mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
