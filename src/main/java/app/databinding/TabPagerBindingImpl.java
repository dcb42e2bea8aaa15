/*
 * Binds a tab screen whose FrameLayout root holds a TabLayout, an RtlViewPager from the app's
 * widgets, another FrameLayout and two TextViews, with no variables. The constructor collects the
 * views, passes six of them to TabPagerBinding4, tags the given view and calls invalidateAll.
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBindingImpl extends TabPagerBinding4 {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296692, 1);
    sViewsWithIds.put(2131297803, 2);
    sViewsWithIds.put(2131298139, 3);
    sViewsWithIds.put(2131296602, 4);
    sViewsWithIds.put(2131297916, 5);
    sViewsWithIds.put(2131296620, 6);
    sViewsWithIds.put(2131296970, 7);
  }

  public TabPagerBindingImpl(View view, DataBindingComponent component) {
    // Eight slots: the root at 0 and the seven id-mapped views at 1 through 7.
    this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
  }

  private TabPagerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The root in slot 0 is itself one of the superclass arguments; the rest go in the order 4, 6,
    // 2, 5, 3.
    super(
        component,
        view,
        (FrameLayout) bindings[4],
        (TextView) bindings[6],
        (FrameLayout) bindings[0],
        (TabLayout) bindings[2],
        (TextView) bindings[5],
        (RtlViewPager) bindings[3]);
    this.mDirtyFlags = -1;
    // Clears the tag on the superclass's pagerContainer view before the given view is tagged with
    // this binding.
    this.pagerContainer.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (1L);
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
