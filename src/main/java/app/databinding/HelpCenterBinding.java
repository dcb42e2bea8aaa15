/*
 * Binds a help screen layout that includes another layout. mapBindings fills ten slots, with slot
 * 2 holding the include's own binding, and the constructor passes it with five views to
 * SwitcherBinding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * act on the inherited toolbar binding after handling this binding's own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class HelpCenterBinding extends SwitcherBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    String[] layoutNames = new String[] {"learn_more_content_no_title"};
    // Slot 1's view holds one include, whose binding goes to slot 2; the layout name and id arrays
    // must stay parallel to that index array.
    sIncludes.setIncludes(1, layoutNames, new int[]{2}, new int[]{2131493314});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297162, 3);
    sViewsWithIds.put(2131298150, 4);
    sViewsWithIds.put(2131297608, 5);
    sViewsWithIds.put(2131297933, 6);
    sViewsWithIds.put(2131297615, 7);
    sViewsWithIds.put(2131297582, 8);
    sViewsWithIds.put(2131296841, 9);
  }

  public long dirtyFlags;

  public HelpCenterBinding(View root, DataBindingComponent bindingComponent) {
      // Passing sIncludes lets mapBindings create the included layout's binding for slot 2 rather
      // than storing a plain view.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HelpCenterBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (ContainerBinding) views[2], (ImageView) views[3], (TextView) views[5], (RecyclerView) views[7], (TextView) views[6], (ViewSwitcher) views[4]);
    ImageView imageView = (ImageView) views[9];
    ContainerBinding content = (ContainerBinding) views[2];
    ImageView headerImage = (ImageView) views[3];
    ProgressBar progressBar = (ProgressBar) views[8];
    this.dirtyFlags = -1L;
    ViewDataBinding included = this.toolbar;
    if (included != null) {
      // the included layout reports its changes to this binding
      setContainedBinding(included);
    }

    ((ConstraintLayout) views[0]).setTag( null);
    ((RelativeLayout) views[1]).setTag( null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    // Checked after the lock is released, so this binding's lock is not held while the include's
    // own check runs.
    if (toolbar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }

    // Runs the include's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks invalidate-all. Bit 1 is set by onFieldChange when the include reports field 0.
      dirtyFlags = 2L;
    }

    // Invalidating the include too makes both layouts rebind on the next pass.
    toolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }

    // Throws ClassCastException if local field 0 ever reports an object that is not a
    // ContainerBinding.
    ContainerBinding changed = (ContainerBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }

      return true;
    }

    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The include gets the same owner, so its lifecycle-aware observers follow this binding's
    // owner.
    toolbar.setLifecycleOwner(owner);
  }
}
