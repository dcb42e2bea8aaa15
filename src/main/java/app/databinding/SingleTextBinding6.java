/*
 * Concrete binding for a layout whose root is a single text view showing a bound title string.
 * setVariable with id 37 stores the title and sets bit 0, invalidateAll sets bit 1, and
 * executeBindings takes and clears the bits under the lock and copies the title into the text view
 * whenever either bit was set. Construction maps one slot, which is the root itself, clears its
 * binding tag, registers this binding on it and calls invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding6 extends ItemBaseBinding {

    public long pendingFlags = -1L;
    /** Variable 37. */
    public String title;

    public SingleTextBinding6(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // With one slot and no id map, slot 0 is the root view, which is passed to the parent as
        // the content view.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((TextView) contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // Any other id returns false with no flag change.
        if (37 == i) {
            this.title = (String) object;

            synchronized(this) {
                this.pendingFlags |= 1L;
            }

            notifyPropertyChanged(37);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String mTitle = (String)this.title;
        // The mask 3 covers bit 0 (title set) and bit 1 (from invalidateAll). After construction the flags
        // are 2, and 2 & 3 = 2, so the first pass sets the text.
        long titleDirty = dirtyFlag & 3L;
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText((TextView) contentView, mTitle);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        requestRebind();
    }
}
