/*
 * Attaches three text views of a constraint layout to the ThreeTextBinding8 fields and binds no
 * data. mapBindings fills four slots, and the parent receives slots 2, 3 and 1 in that order, so
 * slot order and field order differ. After the root is tagged with this binding, invalidateAll
 * schedules a rebind whose only effect is to clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThreeTextBinding9 extends ThreeTextBinding8  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      // Each value is a slot index. The root constraint layout takes slot 0.
      VIEW_IDS.put(2131298021, 1);
      VIEW_IDS.put(2131297919, 2);
      VIEW_IDS.put(2131297956, 3);
  }

  public ThreeTextBinding9(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }
  private ThreeTextBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Keep this argument order in step with the parent's parameters, or the fields will hold the
      // wrong views.
      super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Returns true for any id and stores nothing.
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
