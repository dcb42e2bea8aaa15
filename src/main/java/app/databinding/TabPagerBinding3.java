/*
 * Binds a LinearLayout holding a TabLayout and an RtlViewPager, handing both to TabPagerBinding2.
 * mapBindings fills three slots, the root plus two ID'd views. The private constructor casts them,
 * clears the root's tag, registers the binding on the root and calls invalidateAll. As nothing is
 * bound, executeBindings only sets mDirtyFlags back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 extends TabPagerBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298139, 1);
    sViewsWithIds.put(2131297803, 2);
  }

  public long mDirtyFlags = -1L;

  public TabPagerBinding3(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TabPagerBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The TabLayout sits in slot 2 and the pager in slot 1, but the base constructor takes the
    // TabLayout first.
    super(bindingComponent, root, (TabLayout) bindings[2], (RtlViewPager) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Synchronized so this write cannot interleave with executeBindings clearing the same field.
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
