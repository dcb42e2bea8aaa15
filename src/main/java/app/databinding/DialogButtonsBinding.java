/*
 * Holds the title, message and action views of a layout for subclasses, with one constructor for
 * each layout shape. actionView is typed as View so it can hold a Button, a FrameLayout or a
 * ConstraintLayout, depending on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final View actionView;
  public final TextView messageView;
  public final TextView titleView;
  public DialogButtonsBinding(Object _bindingComponent, View _root, Button actionView,
      TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.actionView = actionView;
    this.titleView = titleView;
    this.messageView = messageView;
  }
  /**
   * Takes its arguments in a different order from the other two constructors, with title and
   * message coming before the action view.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView messageView, FrameLayout actionView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }
  public DialogButtonsBinding(Object _bindingComponent, View _root, ConstraintLayout actionView,
      TextView titleView, TextView messageView, TextView btnOK, TextView btnCancel) {
    super(_bindingComponent, _root, 0);
    this.actionView = actionView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.btnOK = btnOK;
    this.btnCancel = btnCancel;
  }
  /**
   * Only the third constructor sets these two fields, and the other two leave both buttons null.
   */
  public TextView btnOK;
  public TextView btnCancel;
}
