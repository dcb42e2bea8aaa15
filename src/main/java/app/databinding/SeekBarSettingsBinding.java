/*
 * Binds a settings layout with a ConstraintLayout root and fifteen ID'd views, passing the root
 * and eight of the views to ProfileHeaderBinding4. Construction fills a 16-slot array with
 * mapBindings, clears the root's tag through the inherited rootLayout field and schedules a
 * rebind. Unlike the other concrete bindings here except UserInfoBinding2, it answers true to one
 * variable ID, 21, typed as BaseVideoCallFragment, and its invalidateAll marks bit 0x2 rather than
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.call.BaseVideoCallFragment;

public final class SeekBarSettingsBinding extends ProfileHeaderBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297027, 1);
    sViewsWithIds.put(2131297830, 2);
    sViewsWithIds.put(2131297826, 3);
    sViewsWithIds.put(2131296562, 4);
    sViewsWithIds.put(2131296559, 5);
    sViewsWithIds.put(2131297827, 6);
    sViewsWithIds.put(2131297828, 7);
    sViewsWithIds.put(2131296558, 8);
    sViewsWithIds.put(2131296568, 9);
    sViewsWithIds.put(2131297829, 10);
    sViewsWithIds.put(2131296561, 11);
    sViewsWithIds.put(2131296570, 12);
    sViewsWithIds.put(2131296560, 13);
    sViewsWithIds.put(2131298112, 14);
    sViewsWithIds.put(2131297931, 15);
  }

  public long mDirtyFlags = -1L;

  public SeekBarSettingsBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private SeekBarSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 goes in as the root ConstraintLayout; slots 1, 4, 5, 8, 9, 12 and 13 are located but
    // not passed on, and slot 14 is kept as a plain View.
    super(bindingComponent, root, (TextView) bindings[11], (ConstraintLayout) bindings[0],
        (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
        (TextView) bindings[2], (TextView) bindings[15], (View) bindings[14]);
    // Uses the base class field rather than bindings[0]; both refer to the root ConstraintLayout
    // passed in above.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    boolean variableSet = true;
    if (21 == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed for ID
      // 21; a null value passes the cast.
      BaseVideoCallFragment fragment = (BaseVideoCallFragment) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
