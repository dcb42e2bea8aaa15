/*
 * Holds direct references to the views of one layout (a horizontal scroll view, an image, two
 * linear containers and two text views), set once in the constructor and exposed as final fields
 * so callers need no view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a concrete subclass that supplies the root and each child view.
 */
public abstract class ScrollableTabsBinding extends ViewDataBinding {

  public final HorizontalScrollView scrollView;

  public final ImageView thumbnail;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final TextView firstText;

  public final TextView secondText;

  public ScrollableTabsBinding(Object component, View root,
      HorizontalScrollView scrollView, ImageView thumbnail,
      LinearLayout firstContainer, LinearLayout secondContainer, TextView firstText,
      TextView secondText) {
    // The zero is ViewDataBinding's local field count, so this binding watches no observable
    // variables for changes.
    super(component, root, 0);
    this.scrollView = scrollView;
    this.thumbnail = thumbnail;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
