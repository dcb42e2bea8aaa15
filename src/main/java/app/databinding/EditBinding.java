/*
 * Abstract binding for an editing layout that keeps four image views, three text views, an
 * EditText, a divider view and the ConstraintLayout as final fields. The constructor only assigns
 * the views it is given and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditBinding extends ViewDataBinding {
  public final EditText editText;
  
  public final View divider;
  
  public final ConstraintLayout layout;
  
  public final ImageView imageView1;
  
  public final ImageView imageView2;
  
  public final ImageView imageView3;
  
  public final ImageView imageView4;
  
  public final TextView textView;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  /**
   * Argument order differs from field order: after the root view come image, image, text, edit
   * text, text, image, layout, text, divider and image, and callers must keep that order.
   */
  public EditBinding(Object paramObject, 
      View paramView, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, EditText paramEditText, TextView paramTextView2, ImageView paramImageView3, 
      ConstraintLayout paramConstraintLayout, TextView paramTextView3, View paramView2, ImageView paramImageView4) {
    super(paramObject, paramView, 0);
    this.imageView1 = paramImageView1;
    this.imageView2 = paramImageView2;
    this.textView = paramTextView1;
    this.editText = paramEditText;
    this.textView2 = paramTextView2;
    this.imageView3 = paramImageView3;
    this.layout = paramConstraintLayout;
    this.textView3 = paramTextView3;
    this.divider = paramView2;
    this.imageView4 = paramImageView4;
  }
}
