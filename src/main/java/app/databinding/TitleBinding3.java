/*
 * Holds a caption text for a title layout and, for layouts that have them, two dividers and an
 * action view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {

  public final TextView caption;

  public View leftDivider;

  public View rightDivider;

  public Object actionView;

  public TitleBinding3(Object component, View root, TextView caption) {
    super(component, root, 0);
    this.caption = caption;
  }

  /**
   * The shorter constructor leaves leftDivider, rightDivider and actionView null, so callers using
   * it must check them before use; this one sets all four references.
   */
  public TitleBinding3(Object component, View root, TextView caption, View leftDivider,
      View rightDivider, View actionView) {
    super(component, root, 0);
    this.caption = caption;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.actionView = actionView;
  }
}
