package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public final class TitleDescriptionBinding extends ImageTitleBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131297657, 3);
    viewIdMap.put(2131298116, 4);
    viewIdMap.put(2131297208, 5);
  }

  // dirty flag
  public long dirtyFlags = -1;

  /**
   * Count 6 covers slots 0 to 5. Slots 1 and 2, the text views, have no map entry.
   */
  public TitleDescriptionBinding(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, t0(bindingComponent, view, 6, null, viewIdMap));
  }

  private TitleDescriptionBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (ImageView) bindings[5],
        (ConstraintLayout) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (View) bindings[4]);
    ((CardView) bindings[0]).setTag(null);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleString = this.title;
    String descriptionString = this.description;
    // Bits: 0x1 comes from setSubtitle(), 0x2 from setTitle() and 0x4 from l0(). descriptionView
    // uses mask 0x6 and titleView uses 0x5. For example, setSubtitle() alone leaves flags at 0x1,
    // so only titleView is updated.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.descriptionView, descriptionString);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setText(this.titleView, titleString);
    }
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean B0(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 70 goes to setSubtitle() and id 44 to setTitle(). Any other id returns false.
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
  public final boolean v0(int ObservableId, int fieldId, Object observable) {
    return false;
  }

  @Override
  public final void l0() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    y0();
  }

  /**
   * Stores into description and marks 0x2, which e() writes to descriptionView.
   */
  @Override
  public final void setTitle(String description) {
    this.description = description;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    y0();
  }

  /**
   * Stores into title and marks 0x1, which e() writes to titleView.
   */
  @Override
  public final void setSubtitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    y0();
  }
}
