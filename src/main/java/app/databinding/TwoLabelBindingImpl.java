/*
 * Binds a layout whose LinearLayout root holds two TextViews, with no variables. The constructor
 * collects the views, passes both labels to TwoTextBinding6, tags the given view with this binding
 * and calls invalidateAll. executeBindings only clears the dirty flag, so hasPendingBindings is
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class TwoLabelBindingImpl extends TwoTextBinding6 {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296639, 1);
    sViewsWithIds.put(2131297728, 2);
  }

  public TwoLabelBindingImpl(View view, DataBindingComponent component) {
    // Three slots: the root at 0, then the two labels keyed by the ids above at 1 and 2.
    this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
  }

  private TwoLabelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (TextView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (1L);
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
