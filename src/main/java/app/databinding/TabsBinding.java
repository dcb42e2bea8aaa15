/*
 * Abstract binding that holds one tab layout, set once by the constructor, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public TabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }
}
