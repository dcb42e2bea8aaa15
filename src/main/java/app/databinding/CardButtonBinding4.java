/*
 * Attaches the views of a card layout to the ContentBinding2 fields and binds no data to them. The
 * constructor collects the views into a six-slot array and hands five of them to the parent in a
 * fixed order. It then tags the root with this binding and marks everything dirty. executeBindings
 * only clears the dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardButtonBinding4 extends ContentBinding2  {
  /**
   * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the root
   * layout itself.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      VIEW_IDS.put(2131297162, 1);
      VIEW_IDS.put(2131298021, 2);
      VIEW_IDS.put(2131297933, 3);
      VIEW_IDS.put(2131297999, 4);
      VIEW_IDS.put(2131296841, 5);
  }

  public CardButtonBinding4(View root, DataBindingComponent bindingComponent) {
      // Size 6 covers slot 0 plus the five mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }
  private CardButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses, and requestRebind schedules executeBindings
        // to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing anything, since executeBindings reads no variables.
        return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
