/*
 * Binds a layout made of a single RecyclerView, with no variables. The constructor hands the view
 * to RecyclerBinding6, tags the given view and calls invalidateAll, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHostBindingImpl extends RecyclerBinding6 {

  public long mDirtyFlags;

  public RecyclerHostBindingImpl(View view, DataBindingComponent component) {
    // With one slot and no id map, mapBindings yields only the root, so slot 0 is the RecyclerView
    // itself.
    this(
        component,
        view,
        (RecyclerView) mapBindings(component, view, 1, null, null)[0]);
  }

  private RecyclerHostBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView) {
    super(component, view, recyclerView);
    // invalidateAll replaces -1 with 1, which keeps hasPendingBindings true until the first pass.
    this.mDirtyFlags = -1;
    this.recyclerView.setTag(null);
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
