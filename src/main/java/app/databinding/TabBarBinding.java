/*
 * Abstract data-binding base that holds one TabLayout, set once by a subclass, and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBarBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public TabBarBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

}
