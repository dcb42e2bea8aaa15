/*
 * Maps a ConstraintLayout root into RoundImageBinding together with an ImageView, two Guidelines,
 * a RoundFrameLayout, a FrameLayout and a RoundedImageView. Only the root, the ImageView and the
 * RoundFrameLayout are passed on as fields. The other four views are only cast in the constructor,
 * so a layout whose view types don't match fails there with ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a seven-view layout with no variables. After construction the flags only move between 0x1
 * from invalidateAll() and 0 from executeBindings().
 */
public final class GuidelineItemBinding extends RoundImageBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // These ids fill slots 1 through 6; slot 0 is the root, so the array has seven entries.
    viewIdMap.put(2131297153, 1);
    viewIdMap.put(2131297023, 2);
    viewIdMap.put(2131297024, 3);
    viewIdMap.put(2131298102, 4);
    viewIdMap.put(2131298104, 5);
    viewIdMap.put(2131298093, 6);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public GuidelineItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  private GuidelineItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[1],
        (RoundFrameLayout) bindings[4]);
    // views without a field are still type-checked
    Guideline firstGuideline = (Guideline) bindings[2];
    Guideline secondGuideline = (Guideline) bindings[3];
    RoundedImageView image = (RoundedImageView) bindings[6];
    FrameLayout frame = (FrameLayout) bindings[5];
    this.greetContainer.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing reads the flags before clearing them, because no view depends on data.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing anything, so a caller cannot tell an unknown id from a
    // handled one.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
