/*
 * Abstract data-binding base that holds the views of a panel layout: a BeautyView, an image, a
 * list, and title and subtitle texts, each handed in once by a subclass constructor and kept
 * final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.media.CallState;

import com.selrevan.video.live.chat.ui.widgets.BeautyView;

public abstract class BeautyPanelBinding2 extends ViewDataBinding {

  public final BeautyView beautyView;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The constructor does not set this, so it stays null until a caller assigns it.
   */
  public CallState viewModel;

  public BeautyPanelBinding2(Object _bindingComponent, View _root,
      TextView titleText, ImageView imageView, RecyclerView recyclerView, BeautyView beautyView,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.beautyView = beautyView;
    this.subtitleText = subtitleText;
  }

}
