/*
 * Abstract binding that keeps one image view and two text views from an inflated layout as final
 * fields and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding2 extends ViewDataBinding {
  public final ImageView imageView;
  
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  /**
   * The first text view argument becomes titleView and the second subtitleView; the component
   * comes last, after all the views.
   */
  public  BaseImageTextBinding2(View paramView, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2,Object paramObject) {
    super(paramObject, paramView, 0);
    this.imageView = paramImageView;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }
}
