/*
 * Binds a list header whose one variable is an AvatarGridFragment presenter. setVariable with id
 * 20 stores it through setPresenter, which sets bit 1 and requests a rebind. executeBindings then
 * wraps the presenter in a cached ClickListener and sets it on the icon, or sets null when there
 * is no presenter; clicking the icon calls the presenter's onIconClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import register.AvatarGridFragment;

public final class ListHeaderBinding2 extends ListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot 1 has no entry; the icon in it is found by its binding tag, which the constructor
    // clears.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131297034, 3);
  }

  public long dirtyFlags;

  /**
   * Created on first need in executeBindings and reused after that, with only its presenter
   * replaced.
   */
  public ListHeaderBinding2.ClickListener listener;

  public ListHeaderBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ListHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (ImageView) views[1], (RecyclerView) views[3], (TextView) views[2]);
    this.dirtyFlags = -1L;
    this.iconView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled;
    if (20 == variableId) {
      this.setPresenter((AvatarGridFragment) value);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final void setPresenter(AvatarGridFragment presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }

    this.notifyPropertyChanged(20);
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    AvatarGridFragment presenter = this.presenter;
    ListHeaderBinding2.ClickListener clickListener = null;
    // Example: with flags 2 from invalidateAll and a presenter set, 2 & 3 is nonzero and the
    // listener gets that presenter; with no presenter the icon receives null.
    if ((flags & 3L) != 0L && presenter != null) {
      ListHeaderBinding2.ClickListener cached;
      if ((cached = this.listener) == null) {
        cached = new ListHeaderBinding2.ClickListener();
        this.listener = cached;
      }

      // The cached listener keeps its last presenter even after a later pass detaches it with
      // null.
      cached.value = presenter;
      clickListener = cached;
    }

    if ((flags & 3L) != 0L) {
      this.iconView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 also passes the mask of 3, so a full invalidate reapplies the icon listener.
      dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public static final class ClickListener implements View.OnClickListener {
    public AvatarGridFragment value;

    @Override
    public void onClick(View view) {
      this.value.onIconClicked();
    }
  }
}
