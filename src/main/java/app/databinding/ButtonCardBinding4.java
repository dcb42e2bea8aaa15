package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

/**
 * Binds a footer of divider, text, arrow and button views, with no variables.
 */
public final class ButtonCardBinding4 extends ButtonFooterBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Each slot number is tied to the cast at that index in the constructor. Slots 1 and 2 are
        // TextViews, 3 is a plain View and 4 is a Button.
        viewIdMap.put(R.id.top_divider, 1);
        viewIdMap.put(R.id.upgrade_text, 2);
        viewIdMap.put(R.id.icon_arrow, 3);
        viewIdMap.put(R.id.upgrade_premium, 4);
    }

    public ButtonCardBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 5 covers slots 0 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private ButtonCardBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (Button) bindings[4]
                , (TextView) bindings[1]
        );

        ((FrameLayout) bindings[0]).setTag(null);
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
