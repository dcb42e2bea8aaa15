/*
 * Binds a FrameLayout root with four text views found by id and passes them to TitleBinding3.
 * There are no variables: setVariable stores nothing, executeBindings only zeroes dirtyFlags, and
 * invalidateAll sets one bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleBarBinding2 extends TitleBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // R.id.title maps to slot 1; the other three ids fill slots 2 to 4.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131296580, 2);
    sViewsWithIds.put(2131296639, 3);
    sViewsWithIds.put(2131297330, 4);
  }

  public long dirtyFlags;

  public TitleBarBinding2(View root, DataBindingComponent bindingComponent) {
      // 5 slots must exceed the highest slot index, 4, or mapBindings cannot store the last view.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TitleBarBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    // Five slots: 0 is the root frame, and 1 to 4 come from sViewsWithIds.
    // The order follows the superclass parameters, not slot order, so the title from slot 1 is
    // passed last.
    super(bindingComponent, root, (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[1]);
    // Set to all bits before invalidateAll narrows it to 1.
    this.dirtyFlags = -1L;
    ((FrameLayout) views[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any id is accepted without effect.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, -1 or 1, means a rebind is still due.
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
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
