/*
 * Binds a layout with an included toolbar binding, a Space and further id-mapped views under a
 * LinearLayout root. It binds no variables of its own. It only manages the toolbar. invalidateAll
 * sets bit 2, invalidates the toolbar and requests a rebind. executeBindings clears the bits and
 * runs the toolbar's pending bindings, and onFieldChange marks bit 1 when the toolbar reports
 * field 0. Pending state counts both this binding's bits and the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public final class ToolbarSpaceBinding extends BaseSpaceBinding {
  /**
   * Five slots in the array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray VIEW_IDS;

  static {
    String[] includeNames = new String[]{"toolbar"};
    // The view in slot 0 includes the toolbar layout, whose binding goes into slot 1; the int
    // array gives the included layout's resource id.
    INCLUDES.setIncludes(0, includeNames, new int[]{1}, new int[]{2131493455});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297749, 2);
    VIEW_IDS.put(2131296974, 3);
    // Slots 2 to 4 are found by id; slot 1 is filled from INCLUDES.
    VIEW_IDS.put(2131297559, 4);
  }

  // Bit 1: included toolbar changed, bit 2: full rebind.
  public long dirtyFlags = -1L;

  public ToolbarSpaceBinding(View root, DataBindingComponent bindingComponent) {
    // Passing INCLUDES makes slot 1 a binding object, which the base class receives as content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private ToolbarSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Space) bindings[2], (ImageTextBinding2) bindings[1]);
    FrameLayout frameLayout = (FrameLayout) bindings[3];
    ProgressBar progressBar = (ProgressBar) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = this.content;
    if (toolbar != null) {
      // Makes the toolbar forward its rebind requests here so both run in one pass.
      setContainedBinding(toolbar);
    }
    root.setTag(R.id.dataBinding, this);
    // Called once every reference is in place, so the toolbar is invalidated along with this
    // binding.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Accepts any id, though no variable is stored.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Consulted only when this binding's own bits are clear, so a pending toolbar alone still
    // counts as pending.
    return (this.content).hasPendingBindings();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Bit 1 from onFieldChange and bit 2 from invalidateAll both lead only to this call; this
    // binding sets no view properties itself.
    executeBindingsOn(this.content);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with the full-rebind bit.
      this.dirtyFlags = 2L;
    }

    (this.content).invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ImageTextBinding2 toolbar = (ImageTextBinding2) object;
    // Only field 0 sets bit 1; any other field id returns false, so no rebind is requested.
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
    // The toolbar is given the same lifecycle owner as this binding.
    super.setLifecycleOwner(owner);
    (this.content).setLifecycleOwner(owner);
  }
}
