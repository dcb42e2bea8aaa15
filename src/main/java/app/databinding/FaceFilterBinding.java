/*
 * Exposes three filter item views, a check icon and two text views of one bound layout as final
 * fields set once in the constructor. Nothing here binds data, so callers update these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.faceu.FaceFilterItemView;

public abstract class FaceFilterBinding extends ViewDataBinding {

  public final FaceFilterItemView firstFilter;

  public final FaceFilterItemView secondFilter;

  public final FaceFilterItemView thirdFilter;

  public final ImageView checkIcon;

  public final TextView labelText;

  public final TextView valueText;

  public FaceFilterBinding(Object bindingComponent,
      View root, FaceFilterItemView firstFilter, FaceFilterItemView secondFilter,
      FaceFilterItemView thirdFilter,
      ImageView checkIcon, TextView labelText, TextView valueText) {
    // Zero observable fields are declared, so the base class tracks no field changes.
    super(bindingComponent, root, 0);
    this.firstFilter = firstFilter;
    this.secondFilter = secondFilter;
    this.thirdFilter = thirdFilter;
    this.checkIcon = checkIcon;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
