/*
 * Binds a card layout with a FrameLayout root, finding its five ID'd child views and passing them
 * to AvatarItemBinding2. The public constructor has ViewDataBinding.mapBindings fill a six-slot
 * array, with slot 0 for the root and slots 1 to 5 from sViewsWithIds. The private constructor
 * casts each slot, registers the binding on the root and calls invalidateAll. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarCardBinding extends AvatarItemBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297975, 1);
    sViewsWithIds.put(2131297933, 2);
    sViewsWithIds.put(2131298134, 3);
    sViewsWithIds.put(2131298149, 4);
    sViewsWithIds.put(2131297148, 5);
  }

  public long mDirtyFlags = -1L;

  public AvatarCardBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AvatarCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so each slot must
    // hold the widget type it is cast to or a ClassCastException follows.
    super(bindingComponent, root, (RoundedImageView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    return true;
  }
}
