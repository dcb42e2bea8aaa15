/*
 * Binds an edit form whose ConstraintLayout root holds images, text views, an EditText and a
 * nested layout, with no variables to apply. The constructor collects the views, passes them to
 * EditBinding, tags the given view and calls invalidateAll. executeBindings only resets the dirty
 * flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class EditFormBindingImpl extends EditBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297782, 1);
    sViewsWithIds.put(2131296710, 2);
    sViewsWithIds.put(2131297145, 3);
    sViewsWithIds.put(2131298067, 4);
    sViewsWithIds.put(2131296549, 5);
    sViewsWithIds.put(2131296898, 6);
    sViewsWithIds.put(2131297512, 7);
    sViewsWithIds.put(2131297107, 8);
    sViewsWithIds.put(2131296781, 9);
    sViewsWithIds.put(2131297350, 10);
    sViewsWithIds.put(2131297581, 11);
    sViewsWithIds.put(2131297200, 12);
  }

  public EditFormBindingImpl(View view, DataBindingComponent component) {
    // 13 slots cover index 0, the root, through 12, the highest index in sViewsWithIds.
    this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
  }

  private EditFormBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: 5, 2, 9, 6, 8, 12, 10,
    // 7, 1, 4. The EditText, for example, comes from slot 6.
    super(
        component,
        view,
        (ImageView) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[9],
        (EditText) bindings[6],
        (TextView) bindings[8],
        (ImageView) bindings[12],
        (ConstraintLayout) bindings[10],
        (TextView) bindings[7],
        (View) bindings[1],
        (ImageView) bindings[4]);
    // invalidateAll replaces -1 with 1, so hasPendingBindings stays true until the first
    // executeBindings.
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (1L);
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
