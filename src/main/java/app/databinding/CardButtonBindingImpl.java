/*
 * Binds a card layout's button to a click listener variable. setVariable stores the listener and
 * raises flag 1, and invalidateAll sets the flags to 2; both then request a rebind.
 * executeBindings takes and clears the flags under the object's lock and reapplies the listener if
 * either flag was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class CardButtonBindingImpl extends ButtonBinding2 {

  public static final SparseIntArray sViewsWithIds;
  // bit 0: click listener changed, bit 1: full rebind
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 2 of the bindings array, which the constructor passes on
    // as the ConstraintLayout.
    sViewsWithIds.put(2131296786, 2);
  }

  public CardButtonBindingImpl(View view, DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
  }

  private CardButtonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (Button) bindings[1], (ConstraintLayout) bindings[2]);
    // -1 has every bit set; invalidateAll below replaces it with 2 straight away.
    this.mDirtyFlags = -1;
    this.button.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (2L);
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
    boolean variableSet = true;
    // 52 is the only id this binding accepts; any other id returns false and leaves the flags
    // untouched.
    if (52 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        this.mDirtyFlags |= (1L);
      }
      notifyPropertyChanged(52);
      requestRebind();
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    View.OnClickListener listener = this.clickListener;
    // Mask 3 tests both flags. After setVariable the flags are 1 and after invalidateAll they are
    // 2; either gives a nonzero result, so the button gets the current listener, which may be
    // null.
    if ((dirtyFlags & 3) != 0) {
      this.button.setOnClickListener(listener);
    }
  }
}
