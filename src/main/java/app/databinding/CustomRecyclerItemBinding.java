/*
 * Binds a layout whose root view is itself a CustomOneRecyclerView, the only slot of a one-element
 * bindings array. With no variables, each binding pass only clears the 0x1 flag that
 * invalidateAll() sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class CustomRecyclerItemBinding extends CustomRecyclerBinding {
  // dirty flag
  public long dirtyFlags = -1;

  public CustomRecyclerItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings gets no id map, so only the root lands in slot 0; it is cast directly for the
    // super call.
    super(bindingComponent, view,
        (CustomOneRecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.customRecycler.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Replaces the field's initial -1 with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
