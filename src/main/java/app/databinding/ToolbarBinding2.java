/*
 * Binds a toolbar layout with three view slots and no bindable variables. The public constructor
 * collects the views by id, the private one passes the container and the toolbar to the parent's
 * fields, and the rebind cycle only sets and clears a dirty flag. invalidateAll sets it to 1 and
 * schedules executeBindings, which resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarBinding2 extends ToolbarBinding {

  /**
   * Maps two ids to slots 1 and 2; slot 0 is the linear root.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131297867, 1);
    viewIdToIndex.put(2131297307, 2);
  }

  public long dirtyFlags;

  public ToolbarBinding2(View root, DataBindingComponent bindingComponent) {
      // With 3 slots, the view with the first id lands in slot 1 and is passed as the toolbar; the
      // second goes to slot 2 and becomes the container.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }

  private ToolbarBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The container argument comes before the toolbar, the reverse of their slot order, so the
    // casts must match the layout's view types.
    super(bindingComponent, root
        , (LinearLayout) bindings[2]
        , (Toolbar) bindings[1]
    );
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first rebind so hasPendingBindings reports true until it runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No variables reach the views, so the rebind only clears the flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
