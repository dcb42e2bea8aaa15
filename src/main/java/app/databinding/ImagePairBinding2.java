/*
 * Abstract data-binding holder that keeps two image views handed over at construction. It declares
 * no variables, so a subclass has only views to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding2 extends ViewDataBinding {
   public final ImageView imageViewFirst;
   public final ImageView imageViewSecond;

   public ImagePairBinding2(Object bindingComponent, View view, ImageView imageViewFirst, ImageView imageViewSecond) {
      super(bindingComponent, view, 0);
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
   }
}
