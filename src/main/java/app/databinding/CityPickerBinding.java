/*
 * Binds a city search layout: a clearable edit text, a city group view, a recycler, a toolbar and
 * a text view under a root LinearLayout. It binds no variables, so after construction each pass
 * only clears dirtyFlags. The constructor maps all views once, forwards five of them to the base
 * class and registers this object as the root's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.CityGroupView;
import com.selrevan.video.live.chat.ui.widgets.ClearEditText;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CityPickerBinding extends SearchCityBinding {

    /**
     * Six view ids fill slots 1 to 6; with the root at slot 0 the array passed to mapBindings
     * needs 7 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297867, 1);
        viewIdMap.put(2131296669, 2);
        viewIdMap.put(2131297301, 3);
        viewIdMap.put(2131297928, 4);
        viewIdMap.put(2131296670, 5);
        viewIdMap.put(2131297541, 6);
    }
    public long dirtyFlags;

    public CityPickerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private CityPickerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: slot 2 (ClearEditText) goes
        // first and slot 1 (Toolbar) fourth, so a cast mismatch here fails at run time rather than
        // at compile time.
        super(bindingComponent, view, (ClearEditText) bindings[2], (CityGroupView) bindings[5], (OneRecyclerView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags, making hasPendingBindings
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than OR-ing, which is enough because a single bit is in use.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
