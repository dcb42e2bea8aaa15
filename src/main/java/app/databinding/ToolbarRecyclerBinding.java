/*
 * Binds a screen with an included toolbar binding, a RecyclerView, a text view and a ProgressBar,
 * all under a LinearLayout root. A Long is bound through variable id 71 and shown as text. The
 * constructor registers the toolbar as a contained binding and calls invalidateAll, which sets bit
 * 4 here and invalidates the toolbar too. The next executeBindings then applies the top padding
 * and the RecyclerView's grid layout manager and spacing decoration once, writes the number, and
 * lastly runs the toolbar's pending bindings. Pending state counts both this binding's bits and
 * the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class ToolbarRecyclerBinding extends StateButtonBaseBinding {
  /**
   * 5 is the size of the binding array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray VIEW_IDS;

  static {
    String[] includeNames = new String[]{"toolbar"};
    // Declares that the view in slot 0 includes one layout named toolbar, whose binding is stored
    // in slot 3; the int array gives that included layout's resource id.
    INCLUDES.setIncludes(0, includeNames, new int[]{3}, new int[]{2131493455});
    VIEW_IDS = new SparseIntArray();
    // Only the ProgressBar is found by id; slots 1 and 2 are found through binding tags, because
    // their views carry expressions.
    VIEW_IDS.put(2131297582, 4);
  }

  public final LinearLayout rootLayout;

  // Bit 1: included toolbar changed, bit 2: bound value changed, bit 4: full rebind.
  public long dirtyFlags = -1L;

  public ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent) {
    // Passing INCLUDES makes mapBindings inflate-bind the included toolbar into slot 3 as a
    // binding object rather than a plain view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, numbered 0, which onFieldChange handles for the
    // toolbar.
    super(bindingComponent, root, 1, (ImageTextBinding2) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1]);
    ViewDataBinding toolbar = (ImageTextBinding2) this.firstTarget;
    if (toolbar != null) {
      // Makes the toolbar defer its rebinds to this binding, so both are executed in one pass.
      setContainedBinding(toolbar);
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((RecyclerView) this.container).setTag(null);
    ((TextView) this.extraView).setTag(null);
    // Root tag lets the library map the view back to this binding.
    root.setTag(R.id.dataBinding, this);
    // Runs last so that bit 4 is set and the one-time grid and padding setup happens on the first
    // pass.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any other id returns false and leaves the state untouched.
    if (71 != variableId) {
      return false;
    }
    // A value that is not a Long throws ClassCastException here; null is stored and later shown as
    // "0".
    this.boundItem = (Long) value;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    // Notifies listeners of id 71 before the rebind is scheduled.
    this.notifyPropertyChanged(71);
    this.requestRebind();
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked only when this binding's own bits are clear, so a pending toolbar alone still
    // reports work.
    return ((ImageTextBinding2) this.firstTarget).hasPendingBindings();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    Long value = (Long) this.boundItem;
    // Bits 2 and 4 both require the text, so a value change or a full rebind rewrites it, but a
    // toolbar-only change (bit 1) does not. Example: after setVariable(71, 42L) the flags are 2,
    // the text becomes "42", and the bit 4 setup is skipped.
    long valueFlags = flags & 6L;
    String text = valueFlags != 0L ? String.valueOf(value == null ? 0L : value.longValue()) : null;
    if ((flags & 4L) != 0L) {
      // Pads the root by the status bar inset height taken from the root's context.
      ViewBindingAdapter.setPaddingTop(this.rootLayout, UIHelper.getInsetStatusBarHeight(getRoot().getContext()));
      // Only done on a full rebind, so the layout manager and decoration are attached once per
      // invalidateAll rather than on every value change.
      RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.container, RecyclerViewHelper.gridLayoutManager(getRoot().getContext(), 1, 1), RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16), DensityUtils.dpToPx(6), true));
    }

    if (valueFlags != 0L) {
      TextViewBindingAdapter.setText((TextView) this.extraView, text);
    }

    // Runs after this binding's own views so the toolbar finishes in the same pass.
    executeBindingsOn((ImageTextBinding2) this.firstTarget);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, so any bits from earlier setVariable calls give way to the
      // full-rebind bit, which also recomputes the text.
      this.dirtyFlags = 4L;
    }

    ((ImageTextBinding2) this.firstTarget).invalidateAll();
    // Requested after the toolbar is invalidated, so that one pass covers both bindings.
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ImageTextBinding2 toolbar = (ImageTextBinding2) object;
    // Only field id 0 on local field 0 marks the toolbar as changed; other field ids return false
    // without requesting a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // The included toolbar gets the same owner, so its observers share this binding's lifecycle.
    super.setLifecycleOwner(owner);
    ((ImageTextBinding2) this.firstTarget).setLifecycleOwner(owner);
  }
}
