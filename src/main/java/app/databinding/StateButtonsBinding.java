/*
 * Concrete binding for two state-animated buttons in a linear layout, showing a title on the first
 * and a subtitle on the second. The title (id 7, bit 0x1) is set inline in setVariable and the
 * subtitle (id 51, bit 0x2) through setSubtitle; each stores the value, marks its bit, notifies
 * and requests a rebind. executeBindings takes and clears the flags, then writes only the views
 * whose masks match, with 0x4 meaning a full rebind.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class StateButtonsBinding extends StateButtonBaseBinding  {
  public long dirtyFlags = -1L;
  public StateButtonsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // No id map, so the three slots come only from views with binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private StateButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the first button, slot 2 the second and slot 0 the container.
    super(bindingComponent, root, ((StateAnimatorButton) bindings[1]), ((StateAnimatorButton) bindings[2]), ((LinearLayout) bindings[0]));
    ((StateAnimatorButton) this.firstTarget).setTag(null);
    ((StateAnimatorButton) this.secondTarget).setTag(null);
    ((LinearLayout) this.container).setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleJavaLangString = (java.lang.String) this.title;
    java.lang.String subtitleJavaLangString = (java.lang.String) this.subtitle;

    int firstTargetAndroidVisibility = 0;

    // Mask 5 matches a title change or a full rebind.
    if ((dirtyFlags & 5L) != 0) {
      if (dirtyFlags != 0) {
              dirtyFlags |= TextUtils.isEmpty(titleJavaLangString) ? 0x10L : 0x8L;
      }

        // TextUtils.isEmpty is true for null or "", so a null or empty title hides the first
        // button with GONE, while "Hi" keeps it VISIBLE.
        firstTargetAndroidVisibility = (TextUtils.isEmpty(titleJavaLangString)) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((StateAnimatorButton) this.firstTarget, titleJavaLangString);
        ((StateAnimatorButton) this.firstTarget).setVisibility(firstTargetAndroidVisibility);
    }
    // Only a full rebind clears the first button's state list animator.
    if ((dirtyFlags & 4L) != 0) {
      StateAnimatorButton button = (StateAnimatorButton) this.firstTarget;
      ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
      button.setStateListAnimatorCompat(null);
    }
    // Mask 6 matches a subtitle change or a full rebind.
    if ((dirtyFlags & 6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((StateAnimatorButton) this.secondTarget, subtitleJavaLangString);
    }
  }
  public final void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // 51 is the id setVariable routes to setSubtitle.
    notifyPropertyChanged(51);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (7 == localFieldId) {
      // A value of the wrong type for id 7 throws ClassCastException at this cast.
      this.title = (java.lang.String) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else if (51 == localFieldId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
