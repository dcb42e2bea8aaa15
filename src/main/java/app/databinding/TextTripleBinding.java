/*
 * Binds a ConstraintLayout root holding three id-matched text views and passes them to
 * TripleTextBinding4 in the order slot 2, slot 3, slot 1. No variables are bound, so dirtyFlags
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextTripleBinding extends TripleTextBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131298021, 1);
    sViewsWithIds.put(2131297932, 2);
    sViewsWithIds.put(2131297983, 3);
  }

  public long dirtyFlags;

  public TextTripleBinding(View root, DataBindingComponent bindingComponent) {
      // Four slots: the root at 0 and the three text views at 1 to 3.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TextTripleBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    // All three are TextView, so a swapped index attaches the wrong view without any cast failing.
    super(bindingComponent, root, (TextView) views[2], (TextView) views[3], (TextView) views[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag( null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports any id as handled and keeps nothing.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // requestRebind next schedules a pass ending in executeBindings, which sets this back to 0.
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
