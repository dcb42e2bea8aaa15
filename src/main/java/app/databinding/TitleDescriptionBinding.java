/*
 * Binds two string variables to two TextViews inside a CardView root, alongside an icon, a frame
 * and a background view that receive no data. Each setter stores its string and ORs its own bit,
 * and invalidateAll() sets 0x4. executeBindings() snapshots and clears the flags under the lock
 * and writes only the TextViews whose mask matches. The setters cross over: setTitle() fills
 * subtitle, which goes to textView, and setSubtitle() fills title, which goes to label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleDescriptionBinding extends ImageTitleBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only slots 3 to 5 are mapped by id; slots 1 and 2, the bound TextViews, are found through
    // their binding tags.
    viewIdMap.put(2131297657, 3);
    viewIdMap.put(2131298116, 4);
    viewIdMap.put(2131297208, 5);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public TitleDescriptionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private TitleDescriptionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (ImageView) bindings[5],
        (ConstraintLayout) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (View) bindings[4]);
    // Sets the icon, background and frame fields again from the same slots that were given to the
    // super call.
    this.icon = (ImageView) bindings[5];
    this.background = (View) bindings[4];
    this.frame = (View) bindings[3];
    ((CardView) bindings[0]).setTag(null);
    this.textView.setTag(null);
    this.label.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleString = this.title;
    // Worked case: setTitle("A") stores A in subtitle, and this line reads it back for textView
    // under bit 0x2.
    String descriptionString = this.subtitle;
    // Bits: 0x1 comes from setSubtitle(), 0x2 from setTitle() and 0x4 from invalidateAll(). descriptionView
    // uses mask 0x6 and titleView uses 0x5. For example, setSubtitle() alone leaves flags at 0x1,
    // so only titleView is updated.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, descriptionString);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.label, titleString);
    }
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
    // Id 70 goes to setSubtitle() and id 44 to setTitle(); each setter notifies with the same id
    // it was routed from.
    if (70 == variableId) {
      setSubtitle((String) variable);
    } else if (44 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is in both masks, so the first pass writes both TextViews with whatever the fields
      // hold.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Stores into description and marks 0x2, which executeBindings() writes to descriptionView.
   */
  @Override
  public final void setTitle(String description) {
    this.subtitle = description;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }

  /**
   * Stores into title and marks 0x1, which executeBindings() writes to titleView.
   */
  @Override
  public final void setSubtitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }
}
