/*
 * Binds a layout whose root LinearLayout holds two buttons and two text views, and hands those
 * four views to the base class. The constructor maps the views, tags the root with this binding
 * and calls invalidateAll, which sets bit 1 and schedules a pass. executeBindings then only clears
 * the bits, since no variable or view property is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonPairBinding extends DialogButtonsBinding3 {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131298021, 1);
    VIEW_IDS.put(2131297923, 2);
    VIEW_IDS.put(2131296606, 3);
    VIEW_IDS.put(2131296610, 4);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public ButtonPairBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private ButtonPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from its root view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports any variable as accepted and stores nothing.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the pending state.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
