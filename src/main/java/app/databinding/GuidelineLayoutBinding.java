/*
 * Wraps a layout whose title area, user and agent icons and subtexts, follow name, follow
 * animation and thumbnail container are exposed through LiveRoomBinding4's fields. It declares no
 * variables and no observable fields, so executeBindings only clears the flag. The constructor
 * resolves fourteen slots from the root plus the thirteen VIEW_IDS entries and passes ten views
 * upward. It casts the remaining views only to confirm their types, then tags the root and
 * schedules the first pass.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class GuidelineLayoutBinding extends LiveRoomBinding4 {
  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.top_overlay, 1);
    VIEW_IDS.put(com.selrevan.video.live.chat.R.id.title, 2);
    VIEW_IDS.put(R.id.subtitle, 3);
    VIEW_IDS.put(R.id.titleLayout, 4);
    VIEW_IDS.put(R.id.userTitle, 5);
    VIEW_IDS.put(R.id.userSubtext, 6);
    VIEW_IDS.put(R.id.agentTitle, 7);
    VIEW_IDS.put(R.id.agentSubtext, 8);
    VIEW_IDS.put(R.id.followName, 9);
    VIEW_IDS.put(R.id.topGuideline, 10);
    VIEW_IDS.put(R.id.bottomGuideline, 11);
    VIEW_IDS.put(R.id.follow_animation, 12);
    VIEW_IDS.put(R.id.thumb_layout, 13);
  }

  public GuidelineLayoutBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Fourteen slots: slot 0 is the root ConstraintLayout, and slots 1 to 13 come from VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }
  private GuidelineLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views in its own parameter order, which does not follow the slot
    // order, so each cast must stay paired with the right slot index.
    super(bindingComponent, root, (FrameLayout) bindings[13]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (AppearLottieAnimationView) bindings[12]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[9]
        , (View) bindings[1]
        , (TextView) bindings[3]
        );
    // views that are only type-checked, not kept as fields
    Guideline topGuideline = (Guideline) bindings[10];
    Guideline bottomGuideline = (Guideline) bindings[11];
    ConstraintLayout titleBar = (ConstraintLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; after this call hasPendingBindings stays true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change reported for any field is ignored.
    return false;
  }
}
