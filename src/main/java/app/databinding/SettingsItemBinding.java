/*
 * Binds a settings row layout with seven view slots and no bindable variables. The public
 * constructor fills the slots from viewIdToIndex, the private one passes five of them to the
 * parent's fields, and the rebind cycle only sets and clears a dirty flag. invalidateAll sets the
 * flag to 1 and schedules executeBindings, which resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class SettingsItemBinding extends DialogInfoBinding {

  /**
   * Maps six view ids to slots 1 to 6; slot 0 is the constraint root.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131296616, 1);
    viewIdToIndex.put(2131296780, 2);
    viewIdToIndex.put(2131297398, 3);
    viewIdToIndex.put(2131296639, 4);
    viewIdToIndex.put(R.id.title, 5);
    viewIdToIndex.put(2131297873, 6);
  }

  public long dirtyFlags;

  public SettingsItemBinding(View root, DataBindingComponent bindingComponent) {
      // For example the view with R.id.title is stored in slot 5 and is passed to the parent as
      // its fourth view, a TextView.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private SettingsItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The slot order passed here decides which parent field receives each view, so it must change
    // together with viewIdToIndex.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
    );
    LinearLayout layout = (LinearLayout) bindings[1];
    // Set after super returns; invalidateAll below replaces it with 1 before any rebind can run.
    this.dirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets a lookup from the view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // No variables are bound, so the rebind only clears the flag that hasPendingBindings reads.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
