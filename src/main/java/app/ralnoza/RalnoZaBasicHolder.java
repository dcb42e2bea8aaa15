/*
 * Binds a coin store SkuItem into a recharge row showing count, optional reward count, a discount
 * badge and the price. Both the row and the price forward the item to the listener given at
 * construction, and the discount text follows the same sentinel rules as the other coin store
 * holders.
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
import app.databinding.StatsBinding;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import java.util.Locale;

public final class RalnoZaBasicHolder extends BaseViewHolder<RalnoZaItemWrapper, StatsBinding> {

    /**
     * May be null; both click paths check it and drop the tap then.
     */
    public final ItemClickListener2<RalnoZaItemWrapper> listener;

    public RalnoZaBasicHolder(ItemClickListener2<RalnoZaItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.coin_store_recharge_item_layout;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<StatsBinding> holder, RalnoZaItemWrapper data) {
        super.bind(holder, data);
        SkuItem skuItem = data.skuItem;
        // Without a SkuItem the method returns before touching the views or click listeners, so
        // they keep their earlier state.
        if (skuItem == null) {
            return;
        }
        StatsBinding binding = holder.binding;
        Resources resources = binding.getRoot().getResources();
        TextView countView = binding.valueOne;
        countView.setText(String.valueOf(skuItem.getCounts()));
        // The reward count shows only when positive; zero or negative hides the view.
        if (skuItem.getRewardCounts() > 0) {
            binding.valueThree.setVisibility(View.VISIBLE);
            binding.valueThree.setText(String.valueOf(skuItem.getRewardCounts()));
        } else {
            binding.valueThree.setVisibility(View.GONE);
        }
        String discountText;
        float discount = skuItem.getDiscount();
        // Exact float compares pick the case: 0 gives empty text, -1 and -2 give fixed strings,
        // and anything else gives a truncated percentage, e.g. 0.1 gives 10% followed by the off
        // string.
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
        binding.valueFour.setText(discountText);
        TextView discountView = binding.valueFour;
        // Empty text hides the badge, so a zero discount leaves no blank space.
        discountView.setVisibility(TextUtils.isEmpty(discountText) ? View.GONE : View.VISIBLE);
        binding.valueTwo.setText(skuItem.getPrice());
        // The row goes through RalnoZaItemClickListener and the price through an inline listener;
        // both end in the same onItemClick call.
        binding.getRoot().setOnClickListener(new RalnoZaItemClickListener(this, data));
        binding.valueTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemClickListener2<RalnoZaItemWrapper> listener = RalnoZaBasicHolder.this.listener;
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }
}
