/*
 * Connects a card layout to the base class's button, card and two text views, and declares no
 * variables, so a binding pass only clears one pending flag. The public constructor resolves the
 * view tree into a four-slot array through VIEW_IDS. The private constructor passes those slots to
 * the superclass, tags the root with this binding and calls invalidateAll so that a first pass is
 * scheduled.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class ButtonCardBinding3 extends ButtonCardBinding2 {
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0, the card itself, has no
   * entry here.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.description, 1);
    VIEW_IDS.put(R.id.actionButton, 2);
    VIEW_IDS.put(R.id.titleLabel, 3);
  }

  public ButtonCardBinding3(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }
  private ButtonCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2]
        , (CardView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.card.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flag is the only work, and it makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
