/*
 * Abstract base for a purchasable item binding: it holds four text labels and a public SkuItem
 * field, mSku, which nothing in this class reads or writes. It passes zero observable local
 * fields, so changes to mSku only reach the labels if a subclass applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public abstract class SkuItemBinding2 extends ViewDataBinding {
  public SkuItem mSku;

  public final TextView priceLabel;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView durationLabel;

  public SkuItemBinding2(Object _bindingComponent, View _root, TextView priceLabel,
      TextView titleLabel, TextView subtitleLabel, TextView durationLabel) {
    super(_bindingComponent, _root, 0);
    this.priceLabel = priceLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.durationLabel = durationLabel;
  }
}
