/*
 * Abstract data-binding base shared by several layouts, each with a different view in saveView: a
 * plain View, a TextView, an ImageView or a SaveMoneyView. Four constructors with different
 * parameter orders pick the shape, and callers must cast saveView to whatever type their
 * constructor received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.widgets.SaveMoneyView;

public abstract class SaveMoneyBinding2 extends ViewDataBinding {

  public final View saveView;

  public final TextView textView0;

  /**
   * Not final because the first constructor leaves it unassigned, so it is null for that shape.
   */
  public TextView textView1;

  public SaveMoneyBinding2(View _root, View saveView, TextView textView0,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.saveView = saveView;
    this.textView0 = textView0;
  }

  public SaveMoneyBinding2(Object _bindingComponent, View _root,
      TextView textView0, TextView textView1, TextView saveView) {
    super(_bindingComponent, _root, 0);
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.saveView = saveView;
  }

  public SaveMoneyBinding2(View _root, ImageView saveView, TextView textView0,
      TextView textView1, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textView0 = textView0;
    this.saveView = saveView;
    this.textView1 = textView1;
  }

  public SaveMoneyBinding2(Object _bindingComponent, View _root,
      SaveMoneyView saveView, TextView textView0, TextView textView1) {
    super(_bindingComponent, _root, 0);
    this.saveView = saveView;
    this.textView0 = textView0;
    this.textView1 = textView1;
  }

}
