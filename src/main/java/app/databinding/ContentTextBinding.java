/*
 * Concrete binding for a two-slot layout whose root is a LinearLayout and whose slot 1 is the
 * content TextView handed to TitleBinding6. It binds no expressions, so the dirty flags only
 * record whether a rebind was requested, and executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ContentTextBinding extends TitleBinding6 {

  public static final SparseIntArray viewIds;

  static {
    // Maps the content view id to slot 1; the root is slot 0 and needs no entry.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content, 1);
  }

  /**
   * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1L;

  public ContentTextBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  private ContentTextBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);

    // hasPendingBindings() is imported from another package in this file, so the dataBinding id needs the full
    // androidx name.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Schedules the first pass, which only clears the flags because nothing is bound.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
    return variableSet;
  }
}
