/*
 * Binds a LinearLayout layout holding a single ID'd TextView, which it passes to TitleBinding4.
 * The public constructor asks mapBindings for two slots, the root and the text view. The private
 * one casts them, tags the root and calls invalidateAll, after which executeBindings only clears
 * the dirty flag since the binding has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding3 extends TitleBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only one ID is mapped, to slot 1, which is why the array length passed below is 2.
    sViewsWithIds.put(2131297969, 1);
  }

  public long mDirtyFlags = -1L;

  public SingleTextBinding3(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleTextBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
    }
    return false;
  }

  @Override
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    // Accepts any variable ID and keeps nothing.
    return true;
  }
}
