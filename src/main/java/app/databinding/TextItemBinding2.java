/*
 * Binds one string variable to a TextView inside a FrameLayout root. setText(), or setVariable
 * with id 44, stores the string and ORs 0x1, while invalidateAll() sets 0x2. A later
 * executeBindings() pass snapshots and clears the flags under the lock, then writes the stored
 * string when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding2 extends TextBinding2 {
  // dirty flag
  public long dirtyFlags = -1;

  public TextItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // No id map is passed, so slot 1 is found through the binding tag the layout gives the
    // TextView.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, null));
  }

  private TextItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (FrameLayout) bindings[0],
        (TextView) bindings[1]);
    this.rootFrame.setTag(null);
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing in one locked step means a setText() that arrives mid-pass sets 0x1
      // again and triggers another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String textString = this.text;
    // Bit 0x1 comes from setText() and 0x2 from invalidateAll(). Right after construction the flags are 0x2,
    // so the first pass applies the current text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, textString);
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
    if (44 == variableId) {
      // A non-String value throws ClassCastException here.
      setText((String) variable);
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

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }
}
