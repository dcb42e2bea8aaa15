/*
 * Binds a screen made of an included toolbar, a RecyclerView and a title text that shows a total
 * count. setVariable with id 71 stores mTotal and sets bit 0x2. A field change reported by the
 * included toolbar binding sets 0x1. invalidateAll sets 0x4 and also invalidates the toolbar.
 * executeBindings writes the total into the title when 0x2 or 0x4 is set, installs the list's
 * layout manager and spacing only on 0x4, and finally runs the toolbar's pass.
 */
package app.databinding;

import com.selrevan.video.live.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RecyclerToolbarBinding extends ContentBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1;
  /** Variable 0x2 (the total). */
  public Long mTotal;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // The root, slot 0, includes the toolbar layout whose binding lands in slot 3; the size of
    // five matches the array that mapBindings builds.
    INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {2131493455});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.progressBar, 4);
  }

  public RecyclerToolbarBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }
  private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageTextBinding2) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // view that is only type-checked, not kept as a field
    ProgressBar progressBar = (ProgressBar) bindings[4];
    // the included toolbar's binding points back to this one
    ViewDataBinding included = (ImageTextBinding2) this.primary;
    if (included != null) {
      // setContainedBinding makes this binding the container of the toolbar's binding.
      setContainedBinding(included);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondary.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is also the only path that runs the adapter setup, because only 0x4 triggers it
        // below.
        mDirtyFlags = 0x4L;
    }
    ((ImageTextBinding2) this.primary).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass keeps the whole binding pending even when this binding's own flags
    // are zero.
    if (((ImageTextBinding2) this.primary).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String totalJavaLangObjectNullTitleJavaLangStringTotalJavaLangString = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: an mTotal of 42 gives the text "42", and a null mTotal shows "0" rather than
    // "null".
    java.lang.Long total = (java.lang.Long) mTotal;

    if ((dirtyFlags & 0x6L) != 0) {
      if(total == null) {
        totalJavaLangObjectNullTitleJavaLangStringTotalJavaLangString = "0";
      } else {
        totalJavaLangObjectNullTitleJavaLangStringTotalJavaLangString = String.valueOf(total);
      }
    }
    // Only a full invalidate installs the layout manager and the spacing decoration, so a later
    // change of the total rewrites the text without rebuilding the list layout.
    if ((dirtyFlags & 0x4L) != 0) {
      RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.secondary,
            RecyclerViewHelper.gridLayoutManager(getRoot().getContext(), 1, 1),
            RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16), DensityUtils.dpToPx(6), true));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.title, totalJavaLangObjectNullTitleJavaLangStringTotalJavaLangString);
    }
    // Runs the toolbar binding's pass after this layout's own updates.
    executeBindingsOn((ImageTextBinding2) this.primary);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 71 carries the total as a Long; a value of any other type fails the cast with a
    // ClassCastException.
    if (71 == variableId) {
      mTotal = (java.lang.Long) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(71);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar binding, is observed; its field 0 sets bit 0x1, which no
    // check in executeBindings tests.
    if (localFieldId != 0) {
      return false;
    }
    ImageTextBinding2 item = (ImageTextBinding2) object;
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
    // The base call covers only this binding, so the owner is passed on to the toolbar separately.
    super.setLifecycleOwner(lifecycleOwner);
    // Set the lifecycle owner for the included toolbar
    ((ImageTextBinding2) this.primary).setLifecycleOwner(lifecycleOwner);
  }
}
