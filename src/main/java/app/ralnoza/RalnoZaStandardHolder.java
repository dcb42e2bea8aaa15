/*
 * Binds a coin store SkuItem into a first-recharge row showing count, optional reward count,
 * discount badge and price. The row tap goes through DialogClickListener with kind 0, and the
 * price tap goes through an inline listener. Both pass the item to the listener given at
 * construction, and a null listener makes either tap a no-op.
 */
package app.ralnoza;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import app.analytics.EventLogger;
import app.databinding.DetailInfoBinding;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import java.util.Locale;

public final class RalnoZaStandardHolder extends BaseViewHolder<RalnoZaItemWrapper, DetailInfoBinding> {

    /**
     * Read by DialogClickListener when its kind is 0.
     */
    public final ItemClickListener2<RalnoZaItemWrapper> listener;

    public RalnoZaStandardHolder(ItemClickListener2<RalnoZaItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.coin_store_first_recharge_item_layout;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<DetailInfoBinding> holder, RalnoZaItemWrapper data) {
        super.bind(holder, data);
        SkuItem skuItem = data.skuItem;
        // No SkuItem means no text and no click listeners are set on this bind.
        if (skuItem == null) {
            return;
        }
        DetailInfoBinding binding = holder.binding;
        Resources resources = binding.getRoot().getResources();
        TextView countView = binding.titleText;
        countView.setText(String.valueOf(skuItem.getCounts()));
        // A reward count of zero or less hides the detail view.
        if (skuItem.getRewardCounts() > 0) {
            binding.detailText.setVisibility(View.VISIBLE);
            binding.detailText.setText(String.valueOf(skuItem.getRewardCounts()));
        } else {
            binding.detailText.setVisibility(View.GONE);
        }
        String discountText;
        float discount = skuItem.getDiscount();
        // Exact float compares against the sentinels: 0 empties the badge, -1 and -2 pick fixed
        // strings, and any other value is truncated to a whole percentage, e.g. 0.3 gives 30.
        if (discount == 0.0f) {
            discountText = "";
        } else if (discount == -1.0f) {
            discountText = resources.getString(R.string.koin_spin_lebih);
        } else if (discount == -2.0f) {
            discountText = resources.getString(R.string.koin_tidak_ada_diskon);
        } else {
            discountText = String.format(Locale.US, "%s %s", (int) (discount * 100.0f) + "%",
                    resources.getString(R.string.off));
        }
        binding.actionText.setText(discountText);
        TextView discountView = binding.actionText;
        discountView.setVisibility(TextUtils.isEmpty(discountText) ? View.GONE : View.VISIBLE);
        binding.subtitleText.setText(skuItem.getPrice());
        // The kind must stay 0: other kinds cast this holder to MenuBottomSheet and would throw on
        // tap.
        binding.getRoot().setOnClickListener(new DialogClickListener(0, this, data));
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemClickListener2<RalnoZaItemWrapper> listener = RalnoZaStandardHolder.this.listener;
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }
}
