/*
 * Binds one variable, a TextMessage stored in mUser, to the text of nameView in a six-slot layout.
 * setVariable() accepts only id 45, stores the message, sets dirty bit 1 and requests a rebind,
 * while invalidateAll() sets bit 2. executeBindings() takes and clears the flags and, when either
 * bit is set, reads the message text and writes it to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.TextMessage;

import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

/**
 * Binds the message text into nameView. The other slots are only mapped.
 */
public final class TranslationItemBinding3 extends UserCardBinding4 {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slots 2 to 5 come from these ids; slots 0 and 1 are found by their view tags.
    viewIds.put(R.id.content, 2);
    viewIds.put(2131296607, 3);
    viewIds.put(2131297885, 4);
    viewIds.put(2131298075, 5);
  }

  public long dirtyFlags = -1L;

  public TranslationItemBinding3(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private TranslationItemBinding3(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (LinearLayout) bindings[3], (LinearLayout) bindings[2],
        (ConstraintLayout) bindings[0], (TextView) bindings[1], (RoundedImageView) bindings[5]);
    TranslationStateView translationView = (TranslationStateView) bindings[4];

    this.rootLayout.setTag(null);
    this.nameView.setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock keeps any setVariable() made during this pass for the next pass.
      this.dirtyFlags = 0;
    }
    TextMessage rootUser = mUser;
    java.lang.String rootUserText = null;

    // For example, a message whose text is "hi" writes "hi", and a null message writes null, which
    // empties the view's text.
    if ((dirtyFlags & 3L) != 0) {
      if (rootUser != null) {
        rootUserText = rootUser.text;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // The adapter skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.nameView, rootUserText);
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
    // Any other id returns false; a value that is not a TextMessage throws ClassCastException,
    // while null is accepted and later empties the text.
    if (45 == variableId) {
      this.mUser = (TextMessage) variable;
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
