/*
 * Abstract binding shared by several layouts whose views differ. Four constructors accept
 * different view types and store them in the same generic fields, first through fifth. A caller
 * must cast a field back to the type that the matching constructor received.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ButtonBarBinding3 extends ViewDataBinding {
  public final Object first;

  public final View second;

  public final View third;

  /**
   * fourth and fifth are not final. Each stays null when a constructor does not set it: the
   * StateAnimatorButton constructor sets neither, and the first constructor leaves fifth null.
   */
  public Object fourth;

  public Object fifth;

  /**
   * This is the only constructor that lets the caller choose the local field count; the other
   * three pass 0.
   */
  public ButtonBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Object first, View second, ViewGroup third, View fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public ButtonBarBinding3(Object _bindingComponent, View _root,
      StateAnimatorButton first, StateAnimatorButton second, LinearLayout third) {
    super(_bindingComponent, _root, 0);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public ButtonBarBinding3(Object _bindingComponent, View _root,
      Button first, Button second, ImageView third, TextView fourth, TextView fifth) {
    super(_bindingComponent, _root, 0);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  /**
   * The parameters come in the order fourth, then third, but each is stored under its own name, so
   * the TextView passed as fourth ends up in fourth.
   */
  public ButtonBarBinding3(Object _bindingComponent, View _root,
      ImageView first, RelativeLayout second, TextView fourth, TextView third,
      StateAnimatorButton fifth) {
    super(_bindingComponent, _root, 0);
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
    this.fifth = fifth;
  }
}
