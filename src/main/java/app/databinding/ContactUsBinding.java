/*
 * Data binding for a contact screen whose root LinearLayout holds four TextViews handed to
 * FourTextBinding2; it binds no values to them. Its flags follow the usual cycle: invalidateAll
 * sets 2 and requests a rebind, hasPendingBindings reports any non-zero bits, and executeBindings
 * resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.module.setting.contact.MiContactUsActivity;

/**
 * setVariable accepts field 16 as a MiContactUsActivity and rejects every other field. e only clears the
 * dirty bits.
 */
public final class ContactUsBinding extends FourTextBinding2 {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll replaces them with 2. e ignores the value and just clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297867, 1);
        VIEW_ID_MAP.put(2131296879, 2);
        VIEW_ID_MAP.put(2131296880, 3);
        VIEW_ID_MAP.put(2131298173, 4);
        VIEW_ID_MAP.put(2131298174, 5);
    }

    public ContactUsBinding(View view, DataBindingComponent component) {
        // mapBindings fills 6 slots; VIEW_ID_MAP places the views with its five ids into slots 1
        // to 5, slots 2 to 5 go to the base class as TextViews, and slot 1 is not passed on.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_ID_MAP));
    }

    private ContactUsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        if (16 != field) {
            return false;
        }
        MiContactUsActivity activity = (MiContactUsActivity) data;
        return true;
    }

    @Override
    public final void setActivity() {}

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // With no view to update, the pass only zeroes the flags under the lock so that
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        return false;
    }
}
