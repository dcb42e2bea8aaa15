package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Single-slot binding whose only view is the root CardView. It stores no variables.
 */
public final class CardBinding extends EmptyBaseBinding {
  public long mDirtyFlags = -1L;

  public CardBinding(View root, androidx.databinding.DataBindingComponent component) {
    // The count 1, with no id map, covers slot 0 only.
    this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  // Views are mapped once before the base binding is set up.
  private CardBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(root, component);
    CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * Sets the flags to 1 and calls requestRebind(). The constructor ends here, so hasPendingBindings() stays true until executeBindings()
   * runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
