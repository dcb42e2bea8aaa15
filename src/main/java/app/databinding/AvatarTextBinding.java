package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

import items.VideoCallMessage;

public final class AvatarTextBinding extends TextPairBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The map fills slots 2 to 6. Slot 1, the avatar, has no entry, and slot 0 is the root.
    viewIdMap.put(R.id.content, 2);
    viewIdMap.put(2131298095, 3);
    viewIdMap.put(2131298091, 4);
    viewIdMap.put(2131297703, 5);
    viewIdMap.put(2131297854, 6);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public AvatarTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Count 7 covers slots 0 to 6.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  private AvatarTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (TextView) bindings[5],
        (TextView) bindings[6],
        (RoundedImageView) bindings[1],
        (LinearLayout) bindings[3]);
    // views without a field are still type-checked
    LinearLayout content = (LinearLayout) bindings[2];
    ImageView image = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String avatarUrlString = this.title;
    // Bit 0x2 comes from setTitle() and 0x4 from invalidateAll(). Mask 0x6 reloads the avatar on either bit,
    // so the first pass after construction loads whatever avatarUrl holds then.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapter.loadCircleImage(this.imageView, avatarUrlString);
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
    // The cast still throws ClassCastException for a value of another type. No dirty bit is set
    // here.
    if (45 == variableId) {
      // the item is accepted but not bound
      VideoCallMessage item = (VideoCallMessage) variable;
    } else if (27 == variableId) {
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Stores the value in avatarUrl and marks 0x2, so executeBindings() loads it as a circle image. setVariable routes id
   * 27 here.
   */
  @Override
  public final void setTitle(String avatarUrl) {
    this.title = avatarUrl;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }
}
