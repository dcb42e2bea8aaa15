/*
 * Attaches one click listener, variable id 52, to the name and count text views of a row layout.
 * setVariable routes that id to setClickListener, which stores the listener, sets bit 0x1 and
 * queues a rebind; invalidateAll sets 0x2 instead. executeBindings clears the flags and, when
 * either bit was set, hands the stored listener to both views, so the two views always share the
 * same handler.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ClickableTextBinding3 extends ClickableBinding {
  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.subtitle, 3);
    VIEW_IDS.put(R.id.titleIcon, 4);
    VIEW_IDS.put(R.id.image, 5);
    VIEW_IDS.put(R.id.layout, 6);
    VIEW_IDS.put(R.id.topDivider, 7);
  }

  public ClickableTextBinding3(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private ClickableTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight slots are mapped, and slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[7]
        );
    // view that is only type-checked, not kept as a field
    ConstraintLayout layout = (ConstraintLayout) bindings[6];
    // Tags are cleared on the root and on the two views whose listeners this binding sets.
    this.layout.setTag(null);
    this.nameView.setTag(null);
    this.countView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the flags are reset, so one set mid-pass is applied now and again
    // on the pass its own flag schedules; passing null detaches the handler from both views.
    View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.nameView.setOnClickListener(clickListener);
      this.countView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      // Delegating keeps one path for storing, flagging and notifying, whether the listener
      // arrives by id or through the typed setter.
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setClickListener(View.OnClickListener listener) {
    // The listener is stored before the flag is raised, so any executeBindings that sees 0x1 also
    // sees this listener.
    this.mClickListener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
