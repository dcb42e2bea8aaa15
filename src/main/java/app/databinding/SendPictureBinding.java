/*
 * Binds one variable, a ChatMessageItem2, to an image view in a three-slot layout. setVariable()
 * stores the item under id 45, sets dirty bit 1 and requests a rebind, while invalidateAll() sets
 * bit 2. executeBindings() takes and clears the flags, picks the picture source and hands it, with
 * the view, to ImageBindingAdapter.sendPicture.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import items.ChatMessageItem2;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Loads a sent message's picture (its local path, else its URL) into the image view.
 */
public final class SendPictureBinding extends SendStatusBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Only slot 2 needs an id here; slots 0 and 1 are found by their view tags.
    viewIds.put(2131297702, 2);
  }

  public long dirtyFlags = -1L;

  public SendPictureBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private SendPictureBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (SendStateView) bindings[2], (ImageView) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);
    this.retryIcon.setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setVariable() call made during this pass leaves its bit
      // for the next pass.
      this.dirtyFlags = 0;
    }
    ChatMessageItem2 sendState = this.mSendState;
    java.lang.String sendStateContent = null;

    if ((dirtyFlags & 3L) != 0) {
      if (sendState != null) {
        // For example, a non-null resourcesPath wins even when imageUrl is set, a null
        // resourcesPath falls back to imageUrl, and with no item at all null is passed.
        sendStateContent = sendState.resourcesPath != null ? sendState.resourcesPath : sendState.imageUrl;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      ImageBindingAdapter.sendPicture(this.retryIcon, sendStateContent);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the item unchanged; a value of another type throws
    // ClassCastException.
    if (45 == variableId) {
      this.mSendState = (ChatMessageItem2) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(45);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
