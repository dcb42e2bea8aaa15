/*
 * Abstract data-binding base holding a FlexboxLayout for tags and three text views, each set once
 * by a subclass constructor and kept final; the 0 passed to the base means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final FlexboxLayout tagLayout;

  public final TextView thirdText;

  public FlexTagsBinding(Object _bindingComponent, View _root,
      FlexboxLayout tagLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.tagLayout = tagLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
