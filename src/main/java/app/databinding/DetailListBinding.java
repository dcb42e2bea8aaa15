/*
 * Binds a detail screen layout with no variables. The constructor gathers 25 views, passes an
 * action bar, an image and fourteen text views to ProfileBinding3, and casts the remaining
 * containers in place. dirtyFlags only marks a rebind as pending: executeBindings clears it
 * without touching any view, and setVariable and onFieldChange do no view work either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class DetailListBinding extends ProfileBinding3 {
  /**
   * Created in the declaration, which runs before the static block below fills it, since static
   * initializers run in textual order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(2131297151, 2);
    sViewsWithIds.put(2131297893, 3);
    sViewsWithIds.put(2131296696, 4);
    sViewsWithIds.put(2131297954, 5);
    sViewsWithIds.put(2131297916, 6);
    sViewsWithIds.put(2131297163, 7);
    sViewsWithIds.put(2131297917, 8);
    sViewsWithIds.put(2131297894, 9);
    sViewsWithIds.put(2131296697, 10);
    sViewsWithIds.put(2131297308, 11);
    sViewsWithIds.put(2131297990, 12);
    sViewsWithIds.put(2131297895, 13);
    sViewsWithIds.put(2131297309, 14);
    sViewsWithIds.put(2131297991, 15);
    sViewsWithIds.put(2131297896, 16);
    sViewsWithIds.put(2131297310, 17);
    sViewsWithIds.put(2131297992, 18);
    sViewsWithIds.put(2131297897, 19);
    sViewsWithIds.put(2131297311, 20);
    sViewsWithIds.put(2131297993, 21);
    sViewsWithIds.put(2131297898, 22);
    sViewsWithIds.put(2131296691, 23);
    sViewsWithIds.put(2131296611, 24);
  }

  public DetailListBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings walks the view tree once, so every lookup in the constructor is a plain array
      // index.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private DetailListBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    // Slot 0 is the root layout, which is not in sViewsWithIds, hence 25 slots for 24 ids.
    // Arguments follow the superclass order, not slot order: 3, 9, 13, 16, 19 and 22 first, then
    // 6, 8, 5, then 12 to 21. All are TextView, so a swap attaches the wrong view without any cast
    // failing.
    super(bindingComponent, root, (ConstraintLayout) views[1], (TextView) views[24], (ImageView) views[2], (TextView) views[3], (TextView) views[9], (TextView) views[13], (TextView) views[16], (TextView) views[19], (TextView) views[22], (TextView) views[6], (TextView) views[8], (TextView) views[5], (TextView) views[12], (TextView) views[15], (TextView) views[18], (TextView) views[21]);
    // These casts repeat some superclass slots and cover others; slots 23, 4, 10, 7, 11, 14, 17
    // and 20 never reach the superclass, but a layout change that alters one of their classes
    // still throws ClassCastException here.
    ConstraintLayout actionBar = (ConstraintLayout) views[1];
    TextView footerText = (TextView) views[24];
    ConstraintLayout footerLayout = (ConstraintLayout) views[23];
    ConstraintLayout topSection = (ConstraintLayout) views[4];
    ConstraintLayout bottomSection = (ConstraintLayout) views[10];
    ImageView headerIcon = (ImageView) views[2];
    ImageView detailIcon = (ImageView) views[7];
    LinearLayout firstRow = (LinearLayout) views[11];
    LinearLayout secondRow = (LinearLayout) views[14];
    LinearLayout thirdRow = (LinearLayout) views[17];
    LinearLayout fourthRow = (LinearLayout) views[20];
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag( null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and stores nothing.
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
      // Clearing is the whole bind step; no view properties are set.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 only; requestRebind then asks the library for a pass that ends in executeBindings,
      // which resets it to 0.
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so any change report is ignored.
    return false;
  }
}
