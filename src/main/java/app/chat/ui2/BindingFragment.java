/*
 * Bottom-sheet base that calls initWindow, inflates the layout from getLayoutId, then calls
 * setUpViews, so subclasses wire their views once binding exists.
 */
package app.chat.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.call.BaseBottomSheetFragment;

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment {
   public T binding;

   public abstract int getLayoutId();

   public abstract void setUpViews();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // initWindow runs before inflation, so it cannot touch binding yet.
      this.initWindow();
      // Inflated with no parent, so container's layout params are not applied to the root.
      this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), null, false);
      this.setUpViews();
      return this.binding.getRoot();
   }
}
