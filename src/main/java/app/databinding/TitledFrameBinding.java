/*
 * Binds a layout with a FrameLayout root and nine child views found by id (two FrameLayouts, three
 * ImageViews, three TextViews and one plain View) and passes them to the superclass. It has no
 * variables or expressions, so invalidateAll marks it dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.R;

public final class TitledFrameBinding extends ControlPanelBinding {
  /**
   * Maps view ids to slots 1 to 9; slot 2 uses R.id.title and the rest use numeric ids.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(2131297717, 1);
    sViewIds.put(R.id.title, 2);
    sViewIds.put(2131297112, 3);
    sViewIds.put(2131296988, 4);
    sViewIds.put(2131297114, 5);
    sViewIds.put(2131297833, 6);
    sViewIds.put(2131296987, 7);
    sViewIds.put(2131297113, 8);
    sViewIds.put(2131297832, 9);
  }

  public long mDirtyFlags;

  public TitledFrameBinding(View _root, DataBindingComponent bindingComponent) {
    // Ten slots: slot 0 is the root FrameLayout, whose layout tag the constructor clears.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, null, sViewIds));
  }

  private TitledFrameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the slots out of order (7, 4, 3, 8, 5, 1, 9, 6, 2), so the slot numbers
    // here must stay in step with sViewIds.
    super(bindingComponent, root, (FrameLayout) bindings[7], (FrameLayout) bindings[4],
        (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[5],
        (View) bindings[1], (TextView) bindings[9], (TextView) bindings[6],
        (TextView) bindings[2]);
    // invalidateAll replaces this with 1 when it runs at the end of the constructor.
    mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
