/*
 * Concrete data binding for a chat screen with fourteen view slots, one of which holds an included
 * child binding. The constructor maps the view tree into a slot array, passes the slots to
 * HeaderBinding, registers the child binding and tags the root. Nothing is bound here:
 * executeBindings() clears the flags and runs the child, and the pending state and lifecycle owner
 * are shared with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

/**
 * Binding with 14 slots. Slot 2 is an included layout held as viewModel, and slot 1 is the view
 * that hosts it.
 */
public final class ChatRoomBinding2 extends HeaderBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  static {
    // IncludedLayouts is sized to the 14 slots, and the arrays given to setIncludes are parallel,
    // one entry per include; the layout id is what mapBindings uses to create the child binding.
    includedLayouts =
      new ViewDataBinding.IncludedLayouts(14);
    String[] includes = new String[]{"layout_one_empty"};
    int[] layouts = new int[]{2};
    int[] bindingIds = new int[]{2131493303};
    includedLayouts.setIncludes(1, includes, layouts, bindingIds);
  }

  static {
    // Each key is a view id and each value is the slot mapBindings puts that view in, filling
    // slots 3 to 13; the other slots come from view tags and the include.
    viewIds = new SparseIntArray();
    viewIds.put(2131297327, 3);
    viewIds.put(2131296667, 4);
    viewIds.put(2131296575, 5);
    viewIds.put(2131297877, 6);
    viewIds.put(2131296552, 7);
    viewIds.put(2131297699, 8);
    viewIds.put(2131296874, 9);
    viewIds.put(2131296876, 10);
    viewIds.put(2131296639, 11);
    viewIds.put(2131297692, 12);
    viewIds.put(2131297199, 13);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with bit 2, and
   * onChangeHeaderView adds bit 1.
   */
  public long dirtyFlags = -1L;

  public ChatRoomBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewIds));
  }

  private ChatRoomBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (View) bindings[5], (TextView) bindings[11], (View) bindings[9],
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[8],
        (View) bindings[6], (FrameImageBaseBinding) bindings[2]);
    ImageView giftView = (ImageView) bindings[7];
    ImageView backView = (ImageView) bindings[4];
    EditTextWorkAround messageEdit = (EditTextWorkAround) bindings[10];
    ProgressBar progressBar = (ProgressBar) bindings[13];
    ImageView iconView = (ImageView) bindings[3];
    RecyclerView recyclerView = (RecyclerView) bindings[12];

    this.headerLayout.setTag(null);
    this.bodyLayout.setTag(null);
    ViewDataBinding binding = this.viewModel;
    if (binding != null) {
      setContainedBinding(binding);
    }

    view.setTag(R.id.dataBinding, this);

    // Runs last, after every field is assigned, because it also touches viewModel.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are bound here, so clearing the flags is all of this binding's own work;
      // executeBindingsOn then runs the child binding's pending bindings in the same pass.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(viewModel);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    // Marks the child binding dirty too, so a full rebind refreshes both.
    viewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (viewModel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Only local field 0 is handled; any other id returns false, which tells the framework no
        // rebind is needed.
        return onChangeHeaderView((FrameImageBaseBinding) obj, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHeaderView(FrameImageBaseBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Bit 1 is set only when the child reports field id 0; other field ids return false and
          // leave the flags unchanged.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the child binding follow the same lifecycle as this one.
    this.viewModel.setLifecycleOwner(lifecycleOwner);
  }
}
