/*
 * Switches a card between two looks from one boolean, changed: the inner ConstraintLayout gets one
 * of two backgrounds, and the title and subtitle get matching text colours. setVariable stores
 * changed, sets bit 0x1 and requests a rebind. executeBindings takes the flags under the lock,
 * evaluates all three values when either bit is set, and then applies them. The constructor maps
 * nine slots and keeps only the title, the subtitle and the inner layout for updates.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Dirty bits: 0x1 is a change of changed and 0x2 is a full invalidate. Both lead to the same
 * rebind of the background and the two text colours.
 */
public final class CardContentBinding extends TextQuadBinding {
  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1;
  /**
   * Taken from slot 1 of the mapped array; its background is the only bound property outside the
   * two text views.
   */
  @NonNull
  public final ConstraintLayout mboundView1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.thumbCard, 4);
    VIEW_IDS.put(R.id.footer, 5);
    VIEW_IDS.put(R.id.titleText, 6);
    VIEW_IDS.put(R.id.sub, 7);
    VIEW_IDS.put(R.id.content, 8);
  }

  public CardContentBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }
  private CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // views that are only type-checked, not kept as fields
    LinearLayout content = (LinearLayout) bindings[8];
    LinearLayout footer = (LinearLayout) bindings[5];
    CardView thumbCard = (CardView) bindings[4];
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the first executeBindings apply the look for whatever changed currently
        // holds.
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    int viewColorInt = 0;
    Drawable viewBackgroundInt = null;
    int viewColorInt1 = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setVariable that arrives during this
      // pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean changed = this.changed;

    // Example: a single setVariable(32, false) leaves dirtyFlags at 0x1, 0x1 & 0x3 is non-zero,
    // and all three values are recomputed; with no bits set, this block and the setters below are
    // skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        if ((dirtyFlags & 0x3L) != 0) {
            if(changed) {
                    // The branch bits 0x4 to 0x80 go only into the local copy, and no later check
                    // reads them; the 0x3 test alone decides what is applied.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // changed picks the first value of each pair when true. Then both texts get the same
        // colour; when false, each text gets its own colour.
        viewBackgroundInt = AppCompatResources.getDrawable(mboundView1.getContext(), changed ? 2131232818 : 2131232817);
        viewColorInt = changed ? ViewDataBinding.getColorFromResource(subtitleView, 2131100585) : ViewDataBinding.getColorFromResource(subtitleView, 2131099717);
        viewColorInt1 = changed ? ViewDataBinding.getColorFromResource(titleView, 2131100585) : ViewDataBinding.getColorFromResource(titleView, 2131099714);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, viewBackgroundInt);
        this.titleView.setTextColor(viewColorInt1);
        this.subtitleView.setTextColor(viewColorInt);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (32 == variableId) {
      // A null variable fails unboxing with a NullPointerException, either here or when
      // executeBindings copies the field.
      changed = (Boolean) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // notifyPropertyChanged tells registered property callbacks that id 32 changed;
      // requestRebind then queues executeBindings.
      notifyPropertyChanged(32);
      requestRebind();
    }
    else {
      // Other ids leave the flags untouched and report false, so the caller knows the value was
      // not taken.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
