/*
 * Concrete binding for a five-slot layout with a LinearLayout root and four TextViews, which are
 * passed to FourTextBaseBinding. It binds no expressions: invalidateAll() sets bit 1 and requests
 * a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleTextsBinding2 extends FourTextBaseBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Each id fixes the slot a text view lands in; the constructor passes slots 2, 4, 1 and 3 to
    // the base in that order, so both sides must change together.
    viewIds.put(R.id.title, 1);
    viewIds.put(2131296580, 2);
    viewIds.put(2131298189, 3);
    viewIds.put(2131297513, 4);
  }

  /**
   * Every bit is set until the constructor's invalidateAll() replaces them with 1.
   */
  public long dirtyFlags = -1L;

  public TitleTextsBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private TitleTextsBinding2(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[3]);

    ((LinearLayout) bindings[0]).setTag(null);

    // hasPendingBindings() is imported from another package in this file, so the full androidx name is needed.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
      // hasPendingBindings() reports true while this bit is set.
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
