/*
 * Binds a ConstraintLayout layout that holds a OneRecyclerView and has no bound values.
 * mapBindings() fills two slots, the layout and the recycler found by its view id, and the
 * recycler goes to RecyclerBinding. After clearing the layout's tag and storing this binding on
 * the root, the constructor calls invalidateAll(), and the executeBindings() pass that follows
 * only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class RecyclerBinding2 extends RecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Maps the recycler's view id to slot 1 of the array returned by mapBindings().
    viewIdMap.put(2131297541, 1);
  }

  public RecyclerBinding2(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private RecyclerBinding2(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, (OneRecyclerView) bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // Stored under the library's dataBinding key so the binding can be fetched back from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returns true while any dirty bit is set. This holds from construction until executeBindings() clears the
   * flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
