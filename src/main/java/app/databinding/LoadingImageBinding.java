/*
 * Concrete binding for a four-slot layout with a FrameLayout root, two ImageViews and a
 * ContentLoadingProgressBar, all passed to ProgressImageBinding3. It binds no expressions; its
 * only state is a dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LoadingImageBinding extends ProgressImageBinding3 {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slots 1 to 3 come from these view ids, and the constructor's casts depend on them: slot 1 is
    // the progress bar, slots 2 and 3 are the images.
    viewIds.put(2131297708, 1);
    viewIds.put(2131297700, 2);
    viewIds.put(2131297701, 3);
  }

  /**
   * Every bit is set at first; invalidateAll() in the constructor narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public LoadingImageBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private LoadingImageBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[3],
        (ContentLoadingProgressBar) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
