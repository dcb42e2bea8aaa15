/*
 * Binds a layout whose LinearLayout root holds a StateAnimatorButton, an image, a RelativeLayout
 * and two text views. The button sits in slot 1, which VIEW_IDS does not list, so mapBindings
 * locates it through its binding tag. That tag is then cleared in the constructor. invalidateAll
 * sets bit 1 and requests a rebind, and the following executeBindings sees that bit and removes
 * the button's state list animator.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class StateButtonBinding extends StateButtonBaseBinding {
  /**
   * Entries start at slot 2 because slot 1 is reached through the button's binding tag rather than
   * by id.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131297654, 2);
    VIEW_IDS.put(2131297243, 3);
    VIEW_IDS.put(2131297921, 4);
    VIEW_IDS.put(2131297933, 5);
  }

  /**
   * All bits set at creation, so the first executeBindings takes the bit 1 branch even if
   * invalidateAll never ran.
   */
  public long dirtyFlags = -1L;

  public StateButtonBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root, the tagged button and the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private StateButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] becomes the base class's boundItem, which the rest of this class casts back to
    // StateAnimatorButton.
    super(bindingComponent, root, (ImageView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (StateAnimatorButton) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((StateAnimatorButton) this.boundItem).setTag(null);
    // Registers the binding on the root view for later lookup by the library.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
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
    long flags;
    synchronized(this) {
      // Reads and clears the bits in one locked step, so an invalidateAll that arrives during the
      // pass is kept for the next one.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Bit 1 is set only by invalidateAll, so the animator is cleared on the first pass and after
    // each full invalidation, not on other passes.
    if ((flags & 1L) != 0L) {
      StateAnimatorButton button = (StateAnimatorButton) this.boundItem;
      ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
      // Passing null leaves the button with no state list animator.
      button.setStateListAnimatorCompat(null);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 1 is the only bit this class uses.
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
