/*
 * Concrete binding for a scrolling profile screen that shows a title and a download button whose
 * look follows a loading flag. The setters store the value, set its dirty bit, notify the property
 * id and request a rebind, and setVariable routes ids 46 and 2 to them. executeBindings takes and
 * clears the flags under the lock, then rewrites only the views whose inputs changed, using mask 5
 * for the title and mask 6 for the download views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProfileScrollBinding extends ProfileScrollBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Nine view ids map to slots 4 to 12; slots 1 to 3 are views found by their binding tags.
    sViewsWithIds.put(2131298049, 4);
    sViewsWithIds.put(2131298059, 5);
    sViewsWithIds.put(2131298057, 6);
    sViewsWithIds.put(2131298056, 7);
    sViewsWithIds.put(2131298058, 8);
    sViewsWithIds.put(2131297399, 9);
    sViewsWithIds.put(2131298054, 10);
    sViewsWithIds.put(2131298055, 11);
    sViewsWithIds.put(2131298053, 12);
  }

  /**
   * Bit 0x1 is the title, 0x2 the loading flag and 0x4 a full rebind. The -1 start keeps
   * everything dirty until the constructor's invalidateAll call.
   */
  public long dirtyFlags = -1L;
  public ProfileScrollBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Thirteen slots in all, with slot 0 being the root ScrollView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ProfileScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[1]), ((ImageView) bindings[4]), ((TextView) bindings[9]), ((RelativeLayout) bindings[2]), ((TextView) bindings[3]), ((ProgressBar) bindings[12]), ((RelativeLayout) bindings[10]), ((TextView) bindings[11]), ((ProgressBar) bindings[7]), ((TextView) bindings[6]), ((TextView) bindings[8]), ((TextView) bindings[5]));
    ((ScrollView) bindings[0]).setTag(null);
    // Clears the binding tags that the mapping relied on.
    this.titleView.setTag(null);
    this.downloadContainer.setTag(null);
    this.downloadText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void executeBindings() {
    // Copying and clearing the flags under the lock means a setter called during this pass marks
    // fresh work instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Reading the fields once keeps every view in this pass consistent with the same values.
    String title = this.title;
    boolean loadings = this.loading;
    String downloadTextjavaLangStringR0 = null;
    android.graphics.drawable.Drawable downloadContainerAndroidDrawableDrawable = null;
    int downloadTextAndroidColorColor = 0;
    boolean downloadContainerAndroidClickableLoading = false;

    // For example, setLoading(true) alone leaves flags at 0x2, so 0x2 & 6 is nonzero and the
    // loading resources are chosen here, while 0x2 & 5 is 0 and the title is left untouched.
    if ((dirtyFlags & 6L) != 0) {
      if((dirtyFlags & 6L) != 0) {
        if(loadings) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }


      // The text color, the string and the background each pick one of two resources by the
      // loading flag.
      downloadTextAndroidColorColor = ViewDataBinding.getColorFromResource(this.downloadText, (loadings) ? 2131100569 : 2131100585);

      downloadTextjavaLangStringR0 = this.downloadText.getResources().getString((loadings) ? 2131886667 : 2131887165);

      downloadContainerAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.downloadContainer.getContext(), (loadings) ? 2131232784 : 2131232782);

      // The container is clickable when not loading and not clickable while loading.
      downloadContainerAndroidClickableLoading = !loadings;
    }
    if ((dirtyFlags & 5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 6L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadContainer, downloadContainerAndroidDrawableDrawable);
      this.downloadContainer.setClickable(downloadContainerAndroidClickableLoading);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadText, downloadTextjavaLangStringR0);
      this.downloadText.setTextColor(downloadTextAndroidColorColor);
    }
  }
  @Override
  public final void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 46 is the id setVariable routes to setTitle, so the two must stay in step.
    notifyPropertyChanged(46);
    requestRebind();
  }
  @Override
  public final void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // 2 is the id setVariable routes to setLoading.
    notifyPropertyChanged(2);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks 5 and 6, so a full rebind rewrites every bound view.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      default: return false;
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    boolean variableSet = true;
    if (46 == localFieldId) {
      setTitle((String) variable);
    }
    else if (2 == localFieldId) {
      // Unboxing throws NullPointerException if the value for id 2 is null.
      setLoading((Boolean) variable);
    }
    else {
      // False tells the caller that ids other than 46 and 2 belong elsewhere.
      variableSet = false;
    }
    return variableSet;
  }
}
