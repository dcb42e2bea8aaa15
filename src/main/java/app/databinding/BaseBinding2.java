/*
 * Abstract data binding that passes its root view and component upward and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
  public BaseBinding2(View paramView, Object paramObject) {
    super(paramObject, paramView, 0);
  }
}
