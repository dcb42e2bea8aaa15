/*
 * Concrete binding for a layout with no variables that only locates ten views once. mapBindings
 * fills a ten-slot array from viewIds; nine slots go to RadioGroupBinding2, and the root
 * LinearLayout in slot 0 has its tag cleared. invalidateAll raises one bit, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class RadioGroupBinding3 extends RadioGroupBinding2 {
    /**
     * Gives each id its slot index. The constructor then passes slots in the superclass's
     * parameter order, for example slot 5 first as a FrameLayout and slots 2, 4 and 9 as
     * RadioButtons.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.magenta, 1);
        viewIds.put(R.id.magenta_label, 2);
        viewIds.put(R.id.yellow, 3);
        viewIds.put(R.id.yellow_label, 4);
        viewIds.put(R.id.black, 5);
        viewIds.put(R.id.q30, 6);
        viewIds.put(R.id.q50, 7);
        viewIds.put(R.id.earn, 8);
        viewIds.put(R.id.black_label, 9);
    }

    public RadioGroupBinding3(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private RadioGroupBinding3(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[5], (LinearLayout) objArr[1], (LinearLayout) objArr[3], (LinearLayout) objArr[8], (RadioButton) objArr[2], (RadioButton) objArr[4], (RadioButton) objArr[9], (TextView) objArr[7], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // The root's layout tag is no longer needed once mapBindings has found the views, and the
        // binding itself is stored under the dataBinding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
