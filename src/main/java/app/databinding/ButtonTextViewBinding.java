/*
 * Binds a linear layout holding a label and a confirm button to the fields of ButtonTextBinding.
 * There are no variables or observable fields, so every pass only clears the dirty flag. The
 * constructor maps a three-slot array: slot 0 is the root LinearLayout, slot 1 the label and slot
 * 2 the button. It then tags the root with this binding and requests the first rebind.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ButtonTextViewBinding extends ButtonTextBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * A value of -1 sets all bits, so the binding reads as pending from the moment it is built.
   */
  public long mDirtyFlags = -1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.labelView, 1);
    VIEW_IDS.put(R.id.btn_confirm, 2);
  }

  public ButtonTextViewBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private ButtonTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, and hasPendingBindings reports true until that pass
    // zeroes the flags.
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
