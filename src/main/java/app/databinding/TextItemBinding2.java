package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public final class TextItemBinding2 extends TextBinding2 {
  // dirty flag
  public long dirtyFlags = -1;

  public TextItemBinding2(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, t0(bindingComponent, view, 2, null, null));
  }

  private TextItemBinding2(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (FrameLayout) bindings[0],
        (TextView) bindings[1]);
    this.rootFrame.setTag(null);
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  /**
   * Copies and clears the flags under the lock, then updates the view outside it. A setText()
   * arriving mid-pass leaves its bit for the next pass.
   */
  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String textString = this.text;
    // Bit 0x1 comes from setText() and 0x2 from l0(). Right after construction the flags are 0x2,
    // so the first pass applies the current text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.textView, textString);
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
    // Id 44 is the only id accepted. Any other id returns false.
    if (44 == variableId) {
      setText((String) variable);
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
      dirtyFlags = 0x2L;
    }
    y0();
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    y0();
  }
}
