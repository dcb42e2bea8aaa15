/*
 * Binds a 31-slot layout whose root ConstraintLayout holds three included layouts and many views
 * found by id, and hands them all to the superclass. Its only own expression sets the shadow
 * view's height from UIHelper.getVideoBottomMaskHeight(); all other binding work is forwarded to
 * the three included bindings. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each fan out to those includes, while onFieldChange records the changes they
 * report as dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrevan.video.live.chat.module.live.view.CountDownView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter;
import com.selrevan.video.live.chat.ui.widgets.AppearFrameLayout;
import com.selrevan.video.live.chat.ui.widgets.RippleBackground;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class LiveRoomBinding3 extends LiveRoomBinding2 {
  /**
   * Sized to the 31 slots that mapBindings fills for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);

  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // setIncludes(0, ...) registers the includes inside slot 0: "fragment_waiting" fills slot 2,
    // "fragment_connecting" fills slot 3 and "conversation_layout" fills slot 4, each inflated
    // from the layout id at the same position.
    String[] layouts = {"fragment_waiting", "fragment_connecting", "conversation_layout"};
    sIncludes.setIncludes(0,
        layouts,
        new int[]{2,3,4},
        new int[]{2131493219,2131493181,2131493087});
    // Slots 5 to 28 use numeric view ids, while slots 29 and 30 use R.id constants.
    sViewIds.put(2131298099, 5);
    sViewIds.put(2131298107, 6);
    sViewIds.put(2131298100, 7);
    sViewIds.put(2131298106, 8);
    sViewIds.put(2131298108, 9);
    sViewIds.put(2131298111, 10);
    sViewIds.put(2131297224, 11);
    sViewIds.put(2131296806, 12);
    sViewIds.put(2131297929, 13);
    sViewIds.put(2131297730, 14);
    sViewIds.put(2131296800, 15);
    sViewIds.put(2131296958, 16);
    sViewIds.put(2131297184, 17);
    sViewIds.put(2131297468, 18);
    sViewIds.put(2131297304, 19);
    sViewIds.put(2131297467, 20);
    sViewIds.put(2131297624, 21);
    sViewIds.put(2131296522, 22);
    sViewIds.put(2131296815, 23);
    sViewIds.put(2131297148, 24);
    sViewIds.put(2131297243, 25);
    sViewIds.put(2131296961, 26);
    sViewIds.put(2131297632, 27);
    sViewIds.put(2131297631, 28);
    sViewIds.put(R.id.vip_badge, 29);
    sViewIds.put(R.id.anchor_info_view, 30);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes reported by the three includes; bit 0x8 marks a full rebind
   * and is the only bit that executeBindings acts on.
   */
  public long mDirtyFlags;

  public LiveRoomBinding3(View _root, DataBindingComponent bindingComponent) {
    // 31 slots: slot 0 is the root and slots 2 to 4 hold the included bindings. Slots 5 to 30 come
    // from sViewIds, and the constructor casts depend on these slot numbers.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 31, sIncludes, sViewIds));
  }

  private LiveRoomBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[22], (ConstraintLayout) bindings[0],
        (UserProfileBinding6) bindings[3], (LiveRoomBinding5) bindings[4],
        (CountDownView) bindings[15], (ImageView) bindings[12], (RippleBackground) bindings[23],
        (FrameLayout) bindings[16], (FrameLayout) bindings[26],
        (RoundedImageView) bindings[24], (ImageView) bindings[17],
        (ImageView) bindings[11], (ImageView) bindings[25], (LinearLayout) bindings[19],
        (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[21],
        (ImageView) bindings[28], (AppearFrameLayout) bindings[27],
        (TextView) bindings[14], (TextView) bindings[13], (View) bindings[1],
        (FrameLayout) bindings[5], (FrameLayout) bindings[7],
        (FrameLayout) bindings[8],
        (ExoVideoView) bindings[6], (View) bindings[9], (FrameLayout) bindings[10],
        (VideoChatBinding) bindings[2]);
    // invalidateAll overwrites this with 8 at the end of the constructor.
    mDirtyFlags = -1L;
    // These fields are assigned again after the super call, straight from their slots; slots 29
    // and 30 reach only these fields and are not passed to the superclass.
    this.rootView = (View) bindings[0];
    this.floatingView = (View) bindings[9];
    this.callDurationText = (TextView) bindings[14];
    this.emojiLayer = (FrameLayout) bindings[8];
    this.imageView = (ImageView) bindings[25];
    this.screenshotImage = (ImageView) bindings[28];
    this.contentContainer = (View) bindings[26];
    this.videoContainer = (View) bindings[7];
    this.vipBadge = (View) bindings[29];
    this.anchorInfoView = (View) bindings[30];
    // Clears the layout tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    ViewDataBinding matchInfoBinding = this.matchInfoInclude;
    // Each include that mapBindings produced is registered as a child binding so that its rebinds
    // go through this binding; a null include is skipped.
    if (matchInfoBinding != null) {
      setContainedBinding(matchInfoBinding);
    }
    ViewDataBinding liveRoomOptionBinding = this.userProfileInclude;
    if (liveRoomOptionBinding != null) {
      setContainedBinding(liveRoomOptionBinding);
    }
    this.shadowView.setTag(null);
    ViewDataBinding overlayBinding = this.overlayInclude;
    if (overlayBinding != null) {
      setContainedBinding(overlayBinding);
    }
    // Tagging the root lets the library find this binding again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change that arrives during binding sets
    // new bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation resizes the shadow view, and include changes (bits 0x1 to 0x4) do
    // not, because the includes run below on every pass anyway. For example, after invalidateAll
    // the flags are 8, and 8 & 0x8 is nonzero, so the height is set.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapter.setLayoutHeight(this.shadowView, UIHelper.getVideoBottomMaskHeight());
    }
    // Runs each included binding after this binding's own work, in overlay, match-info,
    // user-profile order.
    executeBindingsOn(overlayInclude);
    executeBindingsOn(matchInfoInclude);
    executeBindingsOn(userProfileInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // After checking its own flags, the method asks each include in turn, and any include with
    // pending work makes this binding pending.
    if (overlayInclude.hasPendingBindings()) return true;
    if (matchInfoInclude.hasPendingBindings()) return true;
    if (userProfileInclude.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value 8 is bit 0x8, the bit that executeBindings tests; it replaces the include bits
      // rather than adding to them.
      mDirtyFlags = 8;
    }
    // Each include is invalidated too, before this binding makes its single rebind request.
    overlayInclude.invalidateAll();
    matchInfoInclude.invalidateAll();
    userProfileInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the include: 0 goes to the LiveRoomBinding5 handler (bit 0x1), 1 to match
    // info (bit 0x2) and 2 to overlay (bit 0x4); any other id reports no change.
    switch (localFieldId) {
      case 0 : {
        return onChangeLiveRoomOption(fieldId, (LiveRoomBinding5) object);
      }
      case 1 : {
        return onChangeMatchInfoInclude(fieldId);
      }
      case 2 : {
        return onChangeOverlayInclude(fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLiveRoomOption(int LiveRoomOptionIncludedLayoutsUpdateFlag0,
      LiveRoomBinding5 LiveRoomOptionIncludedLayoutsVariable) {
    // Only fieldId 0 counts as a change here; any other field id returns false and sets no bit.
    switch (LiveRoomOptionIncludedLayoutsUpdateFlag0) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Follows the same pattern as onChangeLiveRoomOption, but sets bit 0x2.
   */
  public final boolean onChangeMatchInfoInclude(int matchInfoIncludeUpdateFlag0) {
    switch (matchInfoIncludeUpdateFlag0) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Follows the same pattern, but sets bit 0x4.
   */
  public final boolean onChangeOverlayInclude(int overlayIncludeUpdateFlag0) {
    switch (overlayIncludeUpdateFlag0) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner to each include after setting it on this binding, so the includes observe
    // with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    overlayInclude.setLifecycleOwner(lifecycleOwner);
    matchInfoInclude.setLifecycleOwner(lifecycleOwner);
    userProfileInclude.setLifecycleOwner(lifecycleOwner);
  }
}
