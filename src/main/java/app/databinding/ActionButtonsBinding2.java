/*
 * Binds a relative-layout button bar. A static map sends five view ids to slots 1 to 5 of the
 * array that mapBindings fills, and the private constructor casts those slots to two buttons, an
 * image and two text views for the parent class. The binding has no variables or observed fields,
 * so its dirty flags only record whether a rebind is pending. invalidateAll() marks it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ActionButtonsBinding2 extends ButtonBarBinding3 {

    /**
     * Keys are layout view ids and values are slot indexes; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.right_divider, 1);
        viewIdMap.put(R.id.top_divider, 2);
        viewIdMap.put(R.id.more_icon, 3);
        viewIdMap.put(R.id.button_message, 4);
        viewIdMap.put(R.id.button_heart, 5);
    }

    public ActionButtonsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 6 covers slot 0 for the root and slots 1 to 5 from viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private ActionButtonsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        ((RelativeLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a pending rebind at construction, so hasPendingBindings() reports true until the
        // first executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        // No local fields are observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
