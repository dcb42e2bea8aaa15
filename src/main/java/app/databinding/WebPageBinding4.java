/*
 * Binds a linear root holding a Space, a FrameLayout, a ProgressBar and a WebView, with no
 * variables to drive. mapBindings fills five slots, with slot 0 as the root. The constructor
 * passes slots 1, 3, 2 and 4 to WebViewBinding6 in that order, then clears the root's tag,
 * registers itself on the root and calls invalidateAll. Each later pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebPageBinding4 extends WebViewBinding6 {

    /**
     * Maps each view id to its slot, 1 to 4, in the mapBindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297036, 1);
        viewIdMap.put(2131297655, 2);
        viewIdMap.put(2131297582, 3);
        viewIdMap.put(2131298170, 4);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets just 0x1.
     */
    public long dirtyFlags = -1L;

    public WebPageBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private WebPageBinding4(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (Space) v[1], (ProgressBar) v[3], (FrameLayout) v[2], (WebView) v[4]);
        ((LinearLayout) v[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id counts as bound, although nothing is kept.
        boolean bound = true;
        return bound;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
