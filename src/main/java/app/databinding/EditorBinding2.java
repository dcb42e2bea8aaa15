/*
 * Binds an editor layout with no variables. The constructor maps 18 views, passes twelve of them
 * with the root to EditorBinding in that superclass's parameter order, and casts the rest locally.
 * The text field is an EditTextWorkAround and the slot-8 view is typed only as View. dirtyFlags
 * only marks a rebind as pending; executeBindings clears it and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public final class EditorBinding2 extends EditorBinding {
  /**
   * Each value is distinct, so no two ids compete for one slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297390, 1);
    sViewsWithIds.put(2131297026, 2);
    sViewsWithIds.put(2131297029, 3);
    sViewsWithIds.put(2131296702, 4);
    sViewsWithIds.put(2131297886, 5);
    sViewsWithIds.put(2131296613, 6);
    sViewsWithIds.put(2131298163, 7);
    sViewsWithIds.put(2131296928, 8);
    sViewsWithIds.put(2131296876, 9);
    sViewsWithIds.put(2131296703, 10);
    sViewsWithIds.put(2131297787, 11);
    sViewsWithIds.put(2131296689, 12);
    sViewsWithIds.put(2131297699, 13);
    sViewsWithIds.put(2131296999, 14);
    sViewsWithIds.put(2131297128, 15);
    sViewsWithIds.put(2131297201, 16);
    sViewsWithIds.put(2131297964, 17);
  }

  public long dirtyFlags;

  public EditorBinding2(View root, DataBindingComponent bindingComponent) {
      // 18 must be one more than the highest slot index here, or storing slot 17 goes out of
      // bounds.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private EditorBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    // 18 slots: slot 0 is the root ConstraintLayout, and slots 1 to 17 come from sViewsWithIds.
    // Arguments follow the superclass parameter order, not slot order: slot 1 is passed after slot
    // 15, and slot 7 last. A mismatched slot fails only at run time, with a ClassCastException.
    super(bindingComponent, root, (ImageView) views[6], (ConstraintLayout) views[10], (EditTextWorkAround) views[9], (View) views[8], (LottieAnimationView) views[14], (ConstraintLayout) views[15], (ConstraintLayout) views[1], (ImageView) views[13], (ImageView) views[11], (ImageView) views[5], (TextView) views[17], (ImageView) views[7]);
    // Slots 12, 4, 2, 3 and 16 are only cast here and never reach the superclass; the casts still
    // fail fast if the layout changes one of those views' classes.
    ImageView backgroundImage = (ImageView) views[6];
    ConstraintLayout topLayout = (ConstraintLayout) views[12];
    ConstraintLayout headerLayout = (ConstraintLayout) views[4];
    ConstraintLayout inputLayout = (ConstraintLayout) views[10];
    EditTextWorkAround editText = (EditTextWorkAround) views[9];
    View divider = (View) views[8];
    LottieAnimationView loadingAnimation = (LottieAnimationView) views[14];
    // Guideline comes from ConstraintLayout; slots 2 and 3 must stay guidelines for these casts to
    // pass.
    Guideline startGuideline = (Guideline) views[2];
    Guideline endGuideline = (Guideline) views[3];
    ConstraintLayout contentLayout = (ConstraintLayout) views[15];
    ImageView contentImage = (ImageView) views[16];
    // Briefly all bits set; invalidateAll below narrows it to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id while storing nothing.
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
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings runs.
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
