/*
 * Binds a list item whose ConstraintLayout root holds a RoundedImageView and several TextViews,
 * with no variables. The constructor collects the views, hands four of them to
 * RoundedAvatarBinding2, tags the given view with this binding and calls invalidateAll.
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

public final class RoundedItemBindingImpl extends RoundedAvatarBinding2 {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297531, 1);
    // icon, title and content come from the app's imported R, so the data binding library's R has
    // to be written out in full further down.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(2131296536, 5);
    sViewsWithIds.put(2131297865, 6);
  }

  public RoundedItemBindingImpl(View view, DataBindingComponent component) {
    // Seven slots: the root at 0 and the six id-mapped views at 1 through 6.
    this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
  }

  private RoundedItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Superclass order is slot 4, 2, 3, then 6, so the image comes from slot 2, keyed by
    // R.id.icon.
    super(
        component,
        view,
        (TextView) bindings[4],
        (RoundedImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[6]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Fully qualified because the imported hasPendingBindings() is a different class that does not hold this tag id.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
