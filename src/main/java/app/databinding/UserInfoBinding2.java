/*
 * Binds a chat message row: it shows the item view model's text and time in two TextViews and
 * loads the current chat session's profile avatar into a RoundedImageView. setVariable with ID 45
 * stores the ItemViewModel and marks 0x2, invalidateAll marks 0x4, and a whole-object change on
 * observed field 0 marks 0x1 through onChangeItem. executeBindings takes and clears the flags
 * under the lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.ItemViewModel;
import app.chat.messages.ChatManager;
import app.session.SessionManager;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

public final class UserInfoBinding2 extends ChatMessageItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The table starts at slot 4 because slots 0 to 3 are the root and three views found through
    // their binding tags, not by ID; the four ID'd views fill slots 4 to 7, giving the length 8.
    sViewsWithIds.put(2131297749, 4);
    // Uses the app's R class, which is why the data-binding tag below is written with the
    // library's fully qualified R.
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(2131297605, 6);
    sViewsWithIds.put(2131297885, 7);
  }

  public long mDirtyFlags = -1L;

  public UserInfoBinding2(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private UserInfoBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[0],
        (TextView) bindings[2], (View) bindings[6], (TextView) bindings[3], (Space) bindings[4],
        (TranslationStateView) bindings[7], (RoundedImageView) bindings[1]);
    // Clears the binding tags on the four tag-located views after mapBindings has read them.
    this.footerLayout.setTag(null);
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Dirty bits: 0x1 profile changed, 0x2 item set, 0x4 full rebind.
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear in one locked step, so a flag set while this pass runs is kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ItemViewModel data = viewModel;
        String avatarFallback = null;
        String messageTitle = null;
        String messageTime = null;

        // Mask 0x6 catches either an item change (0x2) or a full rebind (0x4); with a null
        // viewModel both strings stay null.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            messageTitle = data.text;
            messageTime = data.timeText;
        }
        long fullRebind = dirtyFlags & 0x4L;
        if (fullRebind != 0) {
            if (fullRebind != 0) {
                dirtyFlags |= ChatManager.getInstance().currentSession == null ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= ChatManager.getInstance().currentSession == null
                        || ChatManager.getInstance().currentSession.profile == null ? 0x10L : 0x8L;
            }
        }
        // For example, after setVariable alone the flags are 0x2, so the texts update but the
        // avatar is not reloaded; a profile change alone (0x1) matches neither 0x6 nor 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, messageTime);
            TextViewBindingAdapter.setText(this.nameText, messageTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Loads the avatar from SessionManager.getProfileAvatar only when both the current
            // session and its profile are non-null; otherwise avatarFallback, which stays null in
            // this method, is passed.
            ImageBindingAdapter.loadCircleImage(this.avatarImage,
                    ChatManager.getInstance().currentSession != null
                            && ChatManager.getInstance().currentSession.profile != null
                            ? SessionManager.getProfileAvatar(ChatManager.getInstance().currentSession.profile)
                            : avatarFallback);
        }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((UserProfile) object, fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    boolean variableSet = true;
    // ID 45 is the only variable this binding accepts: it flags 0x2, notifies observers of
    // property 45 and asks for a rebind, while any other ID returns false.
    if (45 == variableId) {
      viewModel = (ItemViewModel) variable;
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // fieldId 0 stands for a change of the whole object
  private boolean onChangeItem( UserProfile Item,  int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
