/*
 * Concrete binding for a three-slot layout: a LinearLayout root in slot 0, an ImageView in slot 1
 * and a TextView in slot 2, passed to TextItemBinding4 in the order text, image, root. Nothing is
 * bound to them, so the dirty flags only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LinearItemBinding extends TextItemBinding4 {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // These slot numbers must match the indexes cast in the private constructor, 1 for the image
    // and 2 for the text, or the casts there fail.
    viewIds.put(2131297525, 1);
    viewIds.put(2131297523, 2);
  }

  public long dirtyFlags = -1L;

  public LinearItemBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private LinearItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[1],
        (LinearLayout) bindings[0]);

    ((LinearLayout) this.dividerView).setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 keeps hasPendingBindings() true until executeBindings() clears it.
      this.dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
