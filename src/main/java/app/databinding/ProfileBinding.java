/*
 * Binds a card-style profile layout rooted at a ConstraintLayout. mapBindings fills an 18-slot
 * array through VIEW_IDS, and 13 of those views go to the base class constructor. The binding has
 * no variables or observed fields. invalidateAll sets bit 1 and schedules a pass, and
 * executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProfileBinding extends CardDetailBinding {
  /**
   * Seventeen ids fill slots 1 to 17, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131297162, 1);
    VIEW_IDS.put(2131296957, 2);
    VIEW_IDS.put(2131296576, 3);
    VIEW_IDS.put(2131297054, 4);
    VIEW_IDS.put(2131296849, 5);
    VIEW_IDS.put(2131296850, 6);
    VIEW_IDS.put(2131296851, 7);
    VIEW_IDS.put(2131296799, 8);
    VIEW_IDS.put(2131296891, 9);
    VIEW_IDS.put(2131296889, 10);
    VIEW_IDS.put(2131297969, 11);
    VIEW_IDS.put(2131298003, 12);
    VIEW_IDS.put(2131297257, 13);
    VIEW_IDS.put(2131297996, 14);
    VIEW_IDS.put(2131296798, 15);
    VIEW_IDS.put(2131297916, 16);
    VIEW_IDS.put(2131297901, 17);
  }

  /**
   * Begins with all bits set, so work is reported as pending before the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public ProfileBinding(View root, DataBindingComponent bindingComponent) {
    // 18 slots means the root plus the 17 mapped views; a new id in VIEW_IDS needs this count
    // raised to match.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor's parameters, not slot numbers, so slot 8 is first
    // and slot 1 is seventh. Swapping two slots of the same type, such as two TextViews, compiles
    // but binds the wrong view. Any type mismatch throws ClassCastException during construction.
    super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (ConstraintLayout) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[1], (CardView) bindings[13], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[12]);
    ImageView firstImage = (ImageView) bindings[3];
    ImageView secondImage = (ImageView) bindings[15];
    ImageView thirdImage = (ImageView) bindings[5];
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view so the library can return it for that view later.
    root.setTag(R.id.dataBinding, this);
    // Called last, after every view reference is set, so the scheduled pass sees a fully built
    // binding.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for every id, although no variable is stored.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the pass exists only to clear the pending state.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    // Defers the pass to the library's rebind scheduling.
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never requests a rebind.
    return false;
  }
}
