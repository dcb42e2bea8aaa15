/*
 * Binding for a translated-message row that binds one variable, a TextMessage, and writes its text
 * into the translated text view. setVariable stores the message under id 45, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits, then sets the text when bit
 * 0x1 or the full-refresh bit 0x2 is set. No observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.TextMessage;

public final class TranslationItemBinding2 extends TranslationItemBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot 1 has no id entry, so mapBindings locates that view by its tag instead.
    sparseIntArray.put(2131297604, 2);
    sViewsWithIds.put(2131297607, 3);
    sViewsWithIds.put(2131297603, 4);
    sViewsWithIds.put(2131296554, 5);
    sViewsWithIds.put(2131297885, 6);
    sViewsWithIds.put(2131298075, 7);
  }
  
  public TranslationItemBinding2(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private TranslationItemBinding2(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    super(paramComponent, paramView, (ConstraintLayout)arrayOfObject[0], (TextView)arrayOfObject[4], (View)arrayOfObject[2], (TextView)arrayOfObject[1], (View)arrayOfObject[3], (TranslationStateView)arrayOfObject[6], (RoundedImageView)arrayOfObject[7]);
    // The tags that mapBindings used to locate these views are cleared after mapping.
    this.rootLayout.setTag(null);
    this.translatedText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (45 == paramInt) {
      // A null value is stored as is, and executeBindings then passes a null text.
      this.translationState = (TextMessage)paramObject;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(45);
      requestRebind();
      bool = true;
    } else {
      // Any other id returns false, telling the caller the variable is not handled here.
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    TextMessage translationState = this.translationState;
    String str = null;
    // 0x3 covers both a changed message (0x1) and a full refresh (0x2); after invalidateAll alone,
    // l is 0x2, so the text is set from the stored message, or null if none is stored.
    long l1 = l & 0x3L;
    if (l1 != 0L && translationState != null)
      str = translationState.text; 
    if (l1 != 0L)
      TextViewBindingAdapter.setText(this.translatedText, str); 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit, kept separate from the message bit 0x1.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
