/*
 * Abstract binding that holds the views of a three-option layout: a FrameLayout root, three option
 * rows each with a RadioButton, and title texts for the first two options. The constructor only
 * stores the references and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
  public final FrameLayout root;

  public final LinearLayout firstOption;

  public final LinearLayout secondOption;

  public final LinearLayout thirdOption;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final TextView firstTitle;

  public final TextView secondTitle;

  /**
   * Arguments are assigned as declared, so callers must pass rows, radios and titles in
   * first-to-third order.
   */
  public RadioGroupBinding2(Object _bindingComponent, View _root, FrameLayout root,
      LinearLayout firstOption, LinearLayout secondOption, LinearLayout thirdOption,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, TextView firstTitle,
      TextView secondTitle) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
  }
}
