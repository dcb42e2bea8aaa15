/*
 * Binds a row that includes a separate layout, bound as userInfo, next to an icon, a like group,
 * order and question texts and tags. It has no variables: invalidateAll sets 0x2 and invalidates
 * the included binding, and a field change from that binding sets 0x1. executeBindings clears the
 * flags and then runs the included binding's pass. hasPendingBindings and setLifecycleOwner
 * likewise cover both bindings.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;

public final class SpotVideoGroupBinding extends TabHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    // Root slot 0 includes one layout whose binding fills slot 1; nine slots cover the root, that
    // include and the seven VIEW_IDS entries.
    INCLUDES.setIncludes(0, new String[] {"item_spot_video_gp1"}, new int[] {1}, new int[] {2131493274});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.icon, 2);
    VIEW_IDS.put(R.id.like, 3);
    VIEW_IDS.put(R.id.like_count, 4);
    VIEW_IDS.put(R.id.order, 5);
    VIEW_IDS.put(R.id.qId, 6);
    VIEW_IDS.put(R.id.qText, 7);
    VIEW_IDS.put(R.id.tags, 8);
  }

  public SpotVideoGroupBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }
  private SpotVideoGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RoundedImageView) bindings[2]
        , (LottieItemBinding2) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // the included layout's binding points back to this one
    ViewDataBinding included = this.userInfo;
    if (included != null) {
      // Makes this binding the container of the included one.
      setContainedBinding(included);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the included binding too keeps the two in step, so the next pass covers both.
    userInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's pending work counts as pending work of this binding.
    if (userInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so the pass consists only of the included binding's
    // bindings.
    executeBindingsOn(userInfo);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Field 0 is the included binding; any other field id on it is ignored and returns false.
    if (localFieldId != 0) {
      return false;
    }
    LottieItemBinding2 item = (LottieItemBinding2) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Set the lifecycle owner for the included binding
    userInfo.setLifecycleOwner(lifecycleOwner);
  }
}
