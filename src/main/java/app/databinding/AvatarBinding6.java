/*
 * Abstract data-binding holder for a layout with two image views and a url variable. Subclasses
 * apply the url through setUrl, and the views stay fixed once the constructor assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding6 extends ViewDataBinding {
   public final ImageView imageLeft;
   public final ImageView imageRight;
   public String url;

   public AvatarBinding6(Object bindingComponent, View view, ImageView imageLeft, ImageView imageRight) {
      super(bindingComponent, view, 0);
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
   }

   public abstract void setUrl(String url);
}
