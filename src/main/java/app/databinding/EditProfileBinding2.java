/*
 * Concrete binding for a layout with a toolbar, an edit text and two text views that accepts a
 * UserProfile and a ChatMenuListener presenter through setVariable. Construction maps five slots,
 * hands four to the base class and marks a full rebind. executeBindings only clears the flags and
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class EditProfileBinding2 extends SearchBarBinding {
  /**
   * Maps four view ids to slots 1 to 4; slot 0 is the tagged root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297867, 1);
    sViewsWithIds.put(2131296900, 2);
    sViewsWithIds.put(2131297107, 3);
    sViewsWithIds.put(2131297963, 4);
  }

  /**
   * Bit 0x1 is set by onChangeUserProfile and 0x4 by a full rebind. The -1 start keeps all bits
   * set until invalidateAll.
   */
  public long dirtyFlags = -1L;
  public EditProfileBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the edit text, slot 1 the toolbar, and slots 3 and 4 the two text views, in the
    // order the base constructor takes them.
    super(bindingComponent, root, ((EditTextWorkAround) bindings[2]), ((TextView) bindings[3]), ((Toolbar) bindings[1]), ((TextView) bindings[4]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      default: return false;
      case 0:
        // Local field 0 is the observed user profile.
        return onChangeUserProfile((UserProfile) variable, index);
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    boolean variableSet = true;
    // The cast throws ClassCastException if the value for id 73 is not a UserProfile.
    if (73 == localFieldId) {
      UserProfile userProfile = (UserProfile) variable;
    }
    else if (16 == localFieldId) {
      // The presenter is stored without setting a flag or requesting a rebind.
      this.presenter = (app.listener3.ChatMenuListener) variable;
    }
    else {
      // False tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }
    private boolean onChangeUserProfile(UserProfile userProfile, int fieldId) {
      // Field id 0 means the whole object changed; any other field id is ignored and returns
      // false.
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
}
