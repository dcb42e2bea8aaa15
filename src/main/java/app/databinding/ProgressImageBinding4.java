/*
 * Binds two boolean variables, selected and enabled, to a progress bar's visibility and a badge
 * image's alpha. The setters and setVariable() store a value, set a dirty bit and request a
 * rebind; executeBindings() takes and clears the flags under the lock, then rewrites only the
 * outputs whose inputs changed. The alpha depends on enabled alone, and the visibility depends on
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProgressImageBinding4 extends ToggleBinding2 {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131297916, 3);
    viewIds.put(2131297243, 4);
    viewIds.put(2131297225, 5);
  }

  public final ProgressBar progressBar;

  /**
   * Bit 1 means selected changed, bit 2 means enabled changed, and bit 4 means a full rebind.
   * Inside executeBindings(), bit 32 marks "not selected".
   */
  public long dirtyFlags = -1L;

  public ProgressImageBinding4(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private ProgressImageBinding4(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[5], (ImageView) bindings[1],
        (FrameLayout) bindings[0], (TextView) bindings[3]);
    ImageView iconView = (ImageView) bindings[4];

    this.badgeView.setTag(null);

    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.containerLayout.setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter called during this pass sets fresh bits
      // for the next pass, so they are not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean selected = this.selected;
    boolean enabled = this.enabled;
    float imageViewAlpha;
    int unselectedVisibility;
    int progressBarVisibility = View.GONE;

    // Bit 32 records for the later steps that selected is false, and bit 64 that it is true.
    if ((dirtyFlags & 7) != 0) {
      if (selected) {
        dirtyFlags |= 64;
      } else {
        dirtyFlags |= 32;
      }
    }
    if ((dirtyFlags & 6) != 0) {
      if ((dirtyFlags & 6) != 0) {
        if (enabled) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
      if ((dirtyFlags & 32) != 0) {
        if (enabled) {
          dirtyFlags |= 256;
        } else {
          dirtyFlags |= 128;
        }
      }

      // For example, enabled true gives 0.5 and enabled false gives 1.0; the 0.0 in the else
      // branch is never applied, because setAlpha runs under the same bit test.
      imageViewAlpha = ((enabled) ? (0.5f) : (1.0f));
    } else {
      imageViewAlpha = 0.0f;
    }
    if ((dirtyFlags & 32) != 0) {

      if ((dirtyFlags & 6) != 0) {
        if (enabled) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
      if ((dirtyFlags & 32) != 0) {
        if (enabled) {
          dirtyFlags |= 256;
        } else {
          dirtyFlags |= 128;
        }
      }

      unselectedVisibility = ((enabled) ? (View.VISIBLE) : (View.GONE));
    } else {
      unselectedVisibility = View.VISIBLE;
    }
    // For example, selected false with enabled true gives VISIBLE, and selected true gives GONE
    // whatever enabled is; the VISIBLE in the else branch is never applied, because setVisibility
    // uses the same test.
    if ((dirtyFlags & 7) != 0) {
      if (!selected) {
        progressBarVisibility = unselectedVisibility;
      }
    } else {
      progressBarVisibility = View.VISIBLE;
    }
    // setAlpha needs API level 11 or later, and the alpha is written only when enabled changed or
    // a full rebind is due, so a change to selected alone leaves it as it was.
    if ((dirtyFlags & 6) != 0 && android.os.Build.VERSION.SDK_INT >= 11) {
      this.badgeView.setAlpha(imageViewAlpha);
    }
    if ((dirtyFlags & 7) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 makes the next executeBindings() pass recompute every value.
      this.dirtyFlags = 4;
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
    // Ids 22 and 29 are the same ids the setters pass to notifyPropertyChanged; a null value
    // throws when it is unboxed, and any other id returns false.
    if (22 == variableId) {
      setSelected((Boolean) variable);
    } else if (29 == variableId) {
      setEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean selected) {
    // The field is written before the flag, so the next executeBindings() reads the new value.
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Bit 2 makes the next pass redo both the alpha and the progress bar visibility.
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }
}
