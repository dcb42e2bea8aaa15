/*
 * Binds a click listener, passed in as variable 52, onto the text view of a clickable list row.
 * setVariable stores the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then reapplies the listener when
 * either bit is set. The constructor maps three slots, hands the text view and the container to
 * ClickableTextBinding4, and triggers the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClickableListBinding extends ClickableTextBinding4  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      VIEW_IDS.put(2131297626, 2);
  }

  public ClickableListBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private ClickableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.text.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (52 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are notified first, and the rebind that applies the new listener is
            // scheduled after.
            notifyPropertyChanged(52);
            requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. For example, after only setVariable(52, l) the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the listener is set. A null listener is applied the same
        // way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.text.setOnClickListener(clickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
