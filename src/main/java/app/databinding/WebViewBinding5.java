/*
 * Binds a layout with a header, side spaces, a web view, a progress bar, an empty-state view and a
 * swipe-refresh container to ActivityHeaderBinding's fields. No variables or observed fields
 * exist, so the dirty flag only records that an initial or forced pass is due. The constructor
 * maps nine slots, with slot 0 as the root FrameLayout, and passes eight views upward. It then
 * tags the root and schedules the first pass.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.module.chat.header.ActivityViewHeader;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public final class WebViewBinding5 extends ActivityHeaderBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.content_right, 1);
    VIEW_IDS.put(R.id.content_left, 2);
    VIEW_IDS.put(R.id.action_bar, 3);
    VIEW_IDS.put(R.id.action_bar_left, 4);
    VIEW_IDS.put(R.id.action_bar_space, 5);
    VIEW_IDS.put(R.id.action_bar_title, 6);
    VIEW_IDS.put(R.id.progressBar, 7);
    VIEW_IDS.put(R.id.empty_view, 8);
  }

  public WebViewBinding5(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }
  private WebViewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Space) bindings[6]
        , (WebView) bindings[5]
        , (Space) bindings[1]
        , (ActivityViewHeader) bindings[2]
        , (ProgressBar) bindings[7]
        , (ImageView) bindings[3]
        , (EmptyView) bindings[8]
        , (SwipeRefreshLayout) bindings[4]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Clearing the flag is the whole pass, because no view property is bound here.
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
    // Field changes are never observed, so none of them leads to a rebind.
    return false;
  }
}
