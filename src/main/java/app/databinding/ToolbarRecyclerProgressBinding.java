/*
 * Binds a screen with an included toolbar binding, a RecyclerView and two text views under a
 * LinearLayout root. One text view shows a Long bound through variable id 71. The constructor
 * registers the toolbar as a contained binding, then calls invalidateAll, which sets bit 4 and
 * invalidates the toolbar. The first executeBindings then attaches the grid layout manager and
 * spacing decoration and writes the number, and each pass then runs the toolbar's bindings. This
 * binding counts as pending while its own bits or the toolbar's are set.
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
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class ToolbarRecyclerProgressBinding extends ListItemBinding2 {
  /**
   * The binding array has 6 slots.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEW_IDS;

  static {
    String[] includeNames = new String[]{"toolbar"};
    // The view in slot 0 includes the toolbar layout, whose binding is stored in slot 3; the int
    // array holds that layout's resource id.
    INCLUDES.setIncludes(0, includeNames, new int[]{3}, new int[]{2131493455});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131296804, 4);
    // Slots 4 and 5 are found by id, while slots 1 and 2 are found through binding tags.
    VIEW_IDS.put(2131297582, 5);
  }

  // Bit 1: included toolbar changed, bit 2: bound value changed, bit 4: full rebind.
  public long dirtyFlags = -1L;

  public ToolbarRecyclerProgressBinding(View root, DataBindingComponent bindingComponent) {
    // INCLUDES makes slot 3 hold the toolbar's binding object instead of its root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private ToolbarRecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is the id-mapped TextView in slot 4; the text view that shows the number
    // is slot 1, which becomes secondTextView.
    super(bindingComponent, root, (TextView) bindings[4], (ImageTextBinding2) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
    ProgressBar progressBar = (ProgressBar) bindings[5];
    ViewDataBinding toolbar = (ImageTextBinding2) this.imageTarget;
    if (toolbar != null) {
      // The toolbar now routes its rebind requests through this binding, so both update in a
      // single pass.
      setContainedBinding(toolbar);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RecyclerView) this.listView).setTag(null);
    this.secondTextView.setTag(null);
    // Registers the binding on the root so the library can look it up from that view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any other id is rejected with false, and no bits change.
    if (71 != variableId) {
      return false;
    }
    // A non-Long value fails the cast; null is kept and later rendered as "0".
    this.mBoundObject = (Long) value;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    // Fires the property change for id 71 before scheduling the pass.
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
    // Reached only when this binding's own bits are clear, so a pending toolbar alone still counts
    // as pending work.
    return ((ImageTextBinding2) this.imageTarget).hasPendingBindings();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    Long value = (Long) this.mBoundObject;
    // A value change (bit 2) or a full rebind (bit 4) rewrites the text, but a toolbar change (bit
    // 1) does not. Example: flags 4 with a null value gives the text "0" and also runs the adapter
    // setup.
    long valueFlags = flags & 6L;
    String text = valueFlags != 0L ? String.valueOf(value == null ? 0L : value.longValue()) : null;
    if ((flags & 4L) != 0L) {
      // Unlike the padded variant, this binding changes no root padding; it only attaches the grid
      // layout manager and decoration, and only when a full rebind is pending.
      RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.listView, RecyclerViewHelper.gridLayoutManager(getRoot().getContext(), 1, 1), RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16), DensityUtils.dpToPx(6), true));
    }

    if (valueFlags != 0L) {
      TextViewBindingAdapter.setText(this.secondTextView, text);
    }

    // The toolbar's pending bindings always run last, whichever bits were set.
    executeBindingsOn((ImageTextBinding2) this.imageTarget);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, so earlier bits are replaced by the full-rebind bit, and that bit
      // alone still refreshes the text.
      this.dirtyFlags = 4L;
    }

    ((ImageTextBinding2) this.imageTarget).invalidateAll();
    // Runs after the toolbar is invalidated, so one pass refreshes both.
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ImageTextBinding2 toolbar = (ImageTextBinding2) object;
    // Field id 0 on the toolbar sets bit 1; any other field id leaves the bits alone and returns
    // false.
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
    // Passes the same owner down so the toolbar's observers follow this screen's lifecycle.
    super.setLifecycleOwner(owner);
    ((ImageTextBinding2) this.imageTarget).setLifecycleOwner(owner);
  }
}
