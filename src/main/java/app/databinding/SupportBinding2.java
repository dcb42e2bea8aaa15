/*
 * Concrete binding for a support dialog whose FrameLayout root holds an image, two text views, a
 * ShowSupportView and a MaxHeightRecycleView. mapBindings fills a seven-slot array through the id
 * table, and the private constructor passes the slots to the superclass in its own order. No
 * variables are bound. The dirty flag only marks a pending full refresh, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.MaxHeightRecycleView;
import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

import com.selrevan.video.live.chat.R;

public final class SupportBinding2 extends SupportDialogBinding2 {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // This entry uses the app's R constant while the others use raw ids; each id is mapped to the
    // slot number shown.
    sparseIntArray.put(R.id.content, 1);
    sViewsWithIds.put(2131297871, 2);
    sViewsWithIds.put(2131296714, 3);
    sViewsWithIds.put(2131297615, 4);
    sViewsWithIds.put(2131296717, 5);
    sViewsWithIds.put(2131297263, 6);
  }
  
  public SupportBinding2(View paramView, DataBindingComponent paramComponent)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private SupportBinding2(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject)
  {
    // Slots 3, 5, 6, 0, 4 and 2 are passed in that order; slot 0 is the root, later reachable as
    // contentLayout.
    super(paramComponent,paramView, (ImageView)arrayOfObject[3], (TextView)arrayOfObject[5], (ShowSupportView)arrayOfObject[6], (FrameLayout)arrayOfObject[0], (MaxHeightRecycleView)arrayOfObject[4], (TextView)arrayOfObject[2]);
    this.contentLayout.setTag(null);
    // The data binding R is fully qualified because the R imported in this file is the app's.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
