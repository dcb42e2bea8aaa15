package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.footer.gift.MessageGiftsView;

/**
 * Abstract binding that wraps a single gifts view; the constructor parameter named view is stored
 * in the field giftsView.
 */
public abstract class GiftsViewBinding extends ViewDataBinding {
  public final MessageGiftsView giftsView;

  public GiftsViewBinding(Object _bindingComponent, View _root, MessageGiftsView view) {
    super(_bindingComponent, _root, 0);
    this.giftsView = view;
  }
}
