/*
 * Binds a coin store SkuItem into the basic coin store row: count, optional reward count, discount
 * badge and price. The row tap goes through ClickDispatcher with kind 1. The price tap goes
 * through HolderClickListener with kind 0, which passes the item to this holder's listener.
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

import app.ads.ClickDispatcher;
import app.analytics.EventLogger;
import app.databinding.StatsTextBinding;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import java.util.Locale;

public final class RalnoZaRewardHolder extends BaseViewHolder<RalnoZaItemWrapper, StatsTextBinding> {

    /**
     * Read by HolderClickListener for kind 0; a null value makes price taps do nothing.
     */
    public final ItemClickListener2<RalnoZaItemWrapper> listener;

    public RalnoZaRewardHolder(ItemClickListener2<RalnoZaItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.coin_store_item_layout;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<StatsTextBinding> holder, RalnoZaItemWrapper data) {
        super.bind(holder, data);
        SkuItem skuItem = data.skuItem;
        // A missing SkuItem skips all binding, including the click listeners.
        if (skuItem == null) {
            return;
        }
        StatsTextBinding binding = holder.binding;
        // Resources come from the bound root view, so the strings follow that view's context.
        Resources resources = binding.getRoot().getResources();
        TextView countView = binding.valueText;
        countView.setText(String.valueOf(skuItem.getCounts()));
        // Only a positive reward count is shown; otherwise the hint view is hidden.
        if (skuItem.getRewardCounts() > 0) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(String.valueOf(skuItem.getRewardCounts()));
        } else {
            binding.hintText.setVisibility(View.GONE);
        }
        // Uses the same sentinels as RalnoZaAnimatedHolder.formatDiscount. 0 empties the badge,
        // -1 and -2 pick fixed strings, and anything else is a percentage with the fraction
        // truncated, so 0.25 gives 25.
        String discountText;
        float discount = skuItem.getDiscount();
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
        binding.unitText.setText(discountText);
        TextView discountView = binding.unitText;
        // The badge is hidden when its text is empty, which the zero case produces.
        discountView.setVisibility(TextUtils.isEmpty(discountText) ? View.GONE : View.VISIBLE);
        binding.labelText.setText(skuItem.getPrice());
        binding.getRoot().setOnClickListener(new ClickDispatcher(1, this, data));
        // The kind must stay 0 here, since other kinds cast this holder to a
        // SimpleConversationBinder and would throw.
        binding.labelText.setOnClickListener(new HolderClickListener(this, data, 0));
    }
}
