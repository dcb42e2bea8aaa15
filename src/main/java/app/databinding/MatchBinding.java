/*
 * Binds a large layout whose root is a ConstraintLayout, using a 28-slot array that mapBindings
 * fills through VIEW_IDS. Twenty-two of the mapped views go to the base class constructor. The
 * binding declares no variables and observes no fields. Its dirty bits only record whether a pass
 * is pending: invalidateAll sets bit 1 and requests a rebind, and executeBindings clears the bits
 * without setting any view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.MatchProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchBinding extends LiveRoomBinding6 {
  /**
   * Twenty-seven ids fill slots 1 to 27; slot 0 is reserved for the root ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131297153, 1);
    VIEW_IDS.put(2131297169, 2);
    VIEW_IDS.put(2131297024, 3);
    VIEW_IDS.put(2131297021, 4);
    VIEW_IDS.put(2131297022, 5);
    VIEW_IDS.put(2131298102, 6);
    VIEW_IDS.put(2131297189, 7);
    VIEW_IDS.put(2131298097, 8);
    VIEW_IDS.put(2131296964, 9);
    VIEW_IDS.put(2131297236, 10);
    VIEW_IDS.put(2131298021, 11);
    VIEW_IDS.put(2131297150, 12);
    VIEW_IDS.put(2131297149, 13);
    VIEW_IDS.put(2131297365, 14);
    VIEW_IDS.put(2131297015, 15);
    VIEW_IDS.put(2131298118, 16);
    VIEW_IDS.put(2131298135, 17);
    VIEW_IDS.put(2131298124, 18);
    VIEW_IDS.put(2131297014, 19);
    VIEW_IDS.put(2131298142, 20);
    VIEW_IDS.put(2131298115, 21);
    VIEW_IDS.put(2131298148, 22);
    VIEW_IDS.put(2131297911, 23);
    VIEW_IDS.put(2131297016, 24);
    VIEW_IDS.put(2131298122, 25);
    VIEW_IDS.put(2131297580, 26);
    VIEW_IDS.put(2131298119, 27);
  }

  /**
   * Every bit is set at creation, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public MatchBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 28 must cover the highest slot in VIEW_IDS plus the root; a smaller count would
    // leave later views out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
  }

  private MatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order, so slot 9 is
    // passed first and slot 1 seventh. Changing a slot in VIEW_IDS or an argument here changes
    // which view each base field receives. Each cast throws ClassCastException if the inflated
    // view in that slot has another type.
    super(bindingComponent, root, (TextView) bindings[9], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[24], (RoundedImageView) bindings[13], (RoundedImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (LottieAnimationView) bindings[14], (MatchProgress) bindings[26], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[8], (ImageView) bindings[21], (FrameLayout) bindings[16], (TextView) bindings[27], (TextView) bindings[25], (LinearLayout) bindings[18], (FrameLayout) bindings[17], (ImageView) bindings[20], (LottieAnimationView) bindings[22]);
    Guideline startGuideline = (Guideline) bindings[4];
    Guideline endGuideline = (Guideline) bindings[5];
    Guideline topGuideline = (Guideline) bindings[3];
    ImageView unusedImage = (ImageView) bindings[10];
    FrameLayout unusedFrame = (FrameLayout) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this object as the root's binding so the library can look it up from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Accepts any variable id and keeps nothing, because this layout binds no variables.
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
      // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    // Schedules executeBindings instead of running it at once.
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false so that no field change ever marks this binding dirty.
    return false;
  }
}
