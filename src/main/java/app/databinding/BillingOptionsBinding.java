/*
 * Binds a dialog layout with a FrameLayout root holding seventeen ID'd views and passes every one
 * of them to SupportDialogBinding. Construction runs mapBindings into an 18-slot array, casts
 * slots 1 to 17 into the base constructor, tags the root with this binding and queues a rebind.
 * The binding holds no variables, so a rebind pass only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class BillingOptionsBinding extends SupportDialogBinding {
  /**
   * Keys are view IDs and values are slot indexes; seventeen entries plus the root slot give the
   * array length 18 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297162, 1);
    sViewsWithIds.put(2131297215, 2);
    sViewsWithIds.put(2131297970, 3);
    sViewsWithIds.put(2131297987, 4);
    sViewsWithIds.put(2131298019, 5);
    sViewsWithIds.put(2131298027, 6);
    sViewsWithIds.put(2131297984, 7);
    sViewsWithIds.put(2131297259, 8);
    sViewsWithIds.put(2131296615, 9);
    sViewsWithIds.put(2131297258, 10);
    sViewsWithIds.put(2131297199, 11);
    sViewsWithIds.put(2131297989, 12);
    sViewsWithIds.put(2131297260, 13);
    sViewsWithIds.put(2131297941, 14);
    sViewsWithIds.put(2131296621, 15);
    sViewsWithIds.put(2131297930, 16);
    sViewsWithIds.put(2131297263, 17);
  }

  public long mDirtyFlags = -1L;

  public BillingOptionsBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private BillingOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each of slots 1 to 17 is used exactly once, in the order the base constructor declares its
    // parameters, so a change to the layout's views means updating both the ID table and these
    // casts.
    super(bindingComponent, root, (Button) bindings[9], (Button) bindings[15], (ImageView) bindings[1],
        (ImageView) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[10],
        (LinearLayout) bindings[8], (LinearLayout) bindings[13], (ShowSupportView) bindings[17],
        (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[7],
        (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Registers this binding under the data-binding tag so it can later be looked up from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
    // Reports true from construction until the first executeBindings, because invalidateAll leaves
    // mDirtyFlags at 1.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    return true;
  }
}
