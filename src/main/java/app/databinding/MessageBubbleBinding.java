/*
 * Binds a layout in which a TextMessage, set as variable 68, drives a progress bar and a text
 * view. setVariable() stores the message and sets dirty bit 0x1, invalidateAll() sets bit 0x2, and
 * executeBindings() swaps the flags to zero under the lock before touching the views. Either bit
 * updates visibility and text; only bit 0x2 sets the maximum widths of both text views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.TextMessage;
import items.TranslationState2;

import com.selrevan.video.live.chat.utility.UIHelper;

public final class MessageBubbleBinding extends ProgressBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Only slot 4 is found by view id; slots 1 to 3 carry bound values and are filled by
    // mapBindings() from binding tags, which the constructor then clears.
    viewIdMap.put(2131298147, 4);
  }

  public MessageBubbleBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private MessageBubbleBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, (ProgressBar) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (68 == variableId) {
      // A value that is not a TextMessage throws ClassCastException here, before any flag is set.
      this.mProgressData = (TextMessage) variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(68);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TextMessage Data = this.mProgressData;
    int progressVisibility = 0;
    String message = null;
    int textVisibility = 0;
    long dirtyFlagsForData = dirtyFlags & 0x3L;
    if (dirtyFlagsForData != 0L) {
      Object translationState = null;
      if (Data != null) {
        // With a null message, message and translationState stay null, so translating is false and
        // messageEmpty is true, and both the progress bar and the text are hidden.
        message = Data.text;
        translationState = Data.translationState;
      }
      boolean translating = translationState == TranslationState2.Translating;
      boolean messageEmpty = TextUtils.isEmpty(message);
      dirtyFlags |= translating ? 0x8L : 0x4L;
      dirtyFlags |= messageEmpty ? 0x20L : 0x10L;
      // The progress bar shows only while the text is being translated
      progressVisibility = translating ? 0 : 8;
      // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a null or empty text collapses the
      // text view.
      textVisibility = messageEmpty ? 8 : 0;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
      TextViewBindingAdapter.setText(this.subtitleText, message);
      this.subtitleText.setVisibility(textVisibility);
    }
    // Bit 0x2 is set only by invalidateAll(): after construction the flags are 2, so both blocks
    // run, while a later setVariable() leaves 1, and 1 & 2 is 0, so the widths are not recomputed.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.titleText.setMaxWidth(UIHelper.getScreenWidth(0.7F));
      this.subtitleText.setMaxWidth(UIHelper.getScreenWidth(0.7F));
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
