package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class CustomRecyclerItemBinding extends CustomRecyclerBinding {
  // dirty flag
  public long dirtyFlags = -1;

  /**
   * Only slot 0 is needed, so the array is indexed inline and no private constructor is needed to
   * share it.
   */
  public CustomRecyclerItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
    super(bindingComponent, view,
        (CustomOneRecyclerView) t0(bindingComponent, view, 1, null, null)[0]);
    // The root is the recycler view itself, so its tag is the one cleared.
    this.customRecycler.setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean B0(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean v0(int ObservableId, int fieldId, Object observable) {
    return false;
  }

  @Override
  public final void l0() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    y0();
  }
}
