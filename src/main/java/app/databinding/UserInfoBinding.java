/*
 * Shows a ChatMessage's title and text in two TextViews within a nine-slot layout; the other views
 * are handed to LinearGroupBinding without data. setVariable with id 45 supplies the message: it
 * stores it in item, ORs 0x1 and schedules a pass, while invalidateAll() sets 0x2.
 * executeBindings() snapshots and clears the flags under the lock, reads both strings from item
 * and writes them to titleView and subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.ChatMessage;

public final class UserInfoBinding extends LinearGroupBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Ids fill slots 3 to 8; slots 1 and 2, both TextViews, have no id entry and are located by
    // their binding tags.
    viewIdMap.put(2131298075, 3);
    viewIdMap.put(2131297749, 4);
    viewIdMap.put(R.id.content, 5);
    viewIdMap.put(2131297345, 6);
    viewIdMap.put(2131297391, 7);
    viewIdMap.put(2131297344, 8);
  }

  // dirty flag
  public long dirtyFlags = -1;
  /**
   * Assigning this field directly sets no flag, so the views only pick up the change on a pass
   * that something else triggers.
   */
  public ChatMessage item;

  public UserInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, viewIdMap));
  }

  private UserInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[0],
        (TextView) bindings[8],
        (View) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (LinearLayout) bindings[7],
        (Space) bindings[4],
        (RoundedImageView) bindings[3]);
    this.innerLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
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
    // Both strings stay null when item is null, so a null item writes null to both views.
    String androidTextString = null;
    String androidTextTextViewAndroidString = null;
    // Copied to a local so that one pass uses a single message even if setVariable replaces it
    // meanwhile.
    ChatMessage item = this.item;

    // Bit 0x1 is set when item changes and 0x2 by invalidateAll(). Either bit rereads both strings from item.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          androidTextString = item.title;
          androidTextTextViewAndroidString = item.text;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, androidTextString);
      TextViewBindingAdapter.setText(this.subtitleView, androidTextTextViewAndroidString);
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
    if (45 == variableId) {
      // Only a new reference is noticed; later edits to the same message's title or text are not
      // observed, since onFieldChange always returns false.
      this.item = (ChatMessage) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(45);
      requestRebind();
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
