/*
 * Binds a card layout whose one variable is a click listener. setVariable with id 52 routes to
 * setClickListener, which stores the listener, sets bit 1 and requests a rebind; executeBindings
 * then attaches it to the button. invalidateAll uses bit 2, so both paths pass the mask of 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class CardButtonBinding3 extends ButtonTextBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 1 has no entry here; the button in it is found through its binding tag, which the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131297203, 3);
    sViewsWithIds.put(2131296830, 4);
  }

  public long dirtyFlags;

  public CardButtonBinding3(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CardButtonBinding3(View root, DataBindingComponent bindingComponent, Object[] views) {
    // Only slots 1, 4 and 2 reach the superclass, in that order, with the component last; slot 3
    // is cast below but not passed on.
    super(root, (Button) views[1], (TextView) views[4], (TextView) views[2], bindingComponent);
    Button button = (Button) views[1];
    TextView messageView = (TextView) views[4];
    ImageView iconView = (ImageView) views[3];
    this.dirtyFlags = -1L;
    this.button.setTag(null);
    ((CardView) views[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled;
    if (52 == variableId) {
      this.setClickListener((View.OnClickListener) value);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final void setClickListener(View.OnClickListener listener) {
    this.mClickListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }

    this.notifyPropertyChanged(52);
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    View.OnClickListener listener = this.mClickListener;
    // Example: right after construction flags is 2, and 2 & 3 is nonzero, so the listener is
    // applied, still null if never set; after setClickListener flags is 1 and it is applied again.
    if ((flags & 3L) != 0L) {
      this.button.setOnClickListener(listener);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; bit 2 alone still passes the mask in executeBindings.
      dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
