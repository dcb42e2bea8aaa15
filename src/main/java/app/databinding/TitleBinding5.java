/*
 * Concrete binding for a ConstraintLayout that holds a title text view and a button, with no
 * variables. mapBindings fills a three-slot array from the id table, and the private constructor
 * passes the button (slot 2) and the title (slot 1) upward. The dirty flag only marks a pending
 * full refresh, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleBinding5 extends ButtonTextBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The title entry uses the app's R constant and the button entry a raw id; they land in slots
    // 1 and 2.
    sparseIntArray.put(R.id.title, 1);
    sViewsWithIds.put(2131296615, 2);
  }
  
  public TitleBinding5(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private TitleBinding5(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    super(paramComponent, paramView, (Button)arrayOfObject[2], (TextView)arrayOfObject[1]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // The tag id comes from the data binding R, which is qualified because another hasPendingBindings() is imported.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll sets the flag to 1 and requests a rebind, so a rebind is scheduled right after
    // construction.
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
