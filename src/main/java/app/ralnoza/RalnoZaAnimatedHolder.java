/*
 * Binds a coin store SkuItem into a limited-offer row: count, optional reward count, price, and a
 * discount badge that bobs up and down while a discount is shown. formatDiscount turns the
 * discount value into badge text, and bind wires the row and price taps to listeners that forward
 * the item. The badge's running ObjectAnimator is kept in the view's tag, so a later bind on the
 * same recycled view can cancel it before starting a new one or hiding the badge.
 */
package app.ralnoza;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import app.ads.DispatchClickListener;
import app.analytics.EventLogger;
import app.databinding.ItemStatsBinding;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import java.util.Locale;

public final class RalnoZaAnimatedHolder extends BaseViewHolder<RalnoZaItemWrapper, ItemStatsBinding> {

    public final ItemClickListener2<RalnoZaItemWrapper> listener;
    /**
     * Last animator started by bind; bind reads the view tag, not this field, when it cancels.
     */
    public ObjectAnimator animator;

    public RalnoZaAnimatedHolder(ItemClickListener2<RalnoZaItemWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.coin_store_limit_item_layout;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Maps discount values to badge text: 0 gives empty, -1 and -2 give fixed strings, and
     * anything else becomes a truncated percentage, so 0.255 gives 25% followed by the off string.
     */
    public final String formatDiscount(float discount, Resources resources) {
        if (discount == 0.0f) {
            return "";
        }
        if (discount == -1.0f) {
            return resources.getString(R.string.koin_spin_lebih);
        }
        if (discount == -2.0f) {
            return resources.getString(R.string.koin_tidak_ada_diskon);
        }
        return String.format(Locale.US, "%s %s", (int) (discount * 100.0f) + "%",
                resources.getString(R.string.off));
    }

    @Override
    public final void bind(ViewHolder<ItemStatsBinding> holder, RalnoZaItemWrapper data) {
        super.bind(holder, data);
        SkuItem skuItem = data.skuItem;
        // With no SkuItem nothing below runs, so the views keep whatever an earlier bind set.
        if (skuItem == null) {
            return;
        }
        ItemStatsBinding binding = holder.binding;
        Resources resources = binding.getRoot().getResources();
        binding.statusText.setText(formatDiscount(skuItem.getDiscount(), resources));
        TextView countView = binding.subtitleText;
        countView.setText(String.valueOf(skuItem.getCounts()));
        if (skuItem.getRewardCounts() > 0) {
            TextView rewardView = binding.detailText;
            rewardView.setVisibility(View.VISIBLE);
            binding.detailText.setText(String.valueOf(skuItem.getRewardCounts()));
        } else {
            TextView rewardView = binding.detailText;
            rewardView.setVisibility(View.GONE);
        }
        // The badge text is computed and set a second time here; this pass also sets visibility,
        // hiding the badge when the text is empty.
        String discountText = formatDiscount(skuItem.getDiscount(), resources);
        binding.statusText.setText(discountText);
        TextView discountView = binding.statusText;
        discountView.setVisibility(TextUtils.isEmpty(discountText) ? View.GONE : View.VISIBLE);
        binding.titleText.setText(skuItem.getPrice());
        binding.getRoot().setOnClickListener(new DispatchClickListener(1, this, data));
        binding.titleText.setOnClickListener(new SwitchClickListener(0, this, data));

        float discountPercent = skuItem.getDiscount() * 100.0f;
        // A positive discount or either sentinel shows the badge and restarts the animation; a
        // discount of 0 hides it.
        if (discountPercent > 0.0f || skuItem.getDiscount() == -1.0f || skuItem.getDiscount() == -2.0f) {
            binding.statusText.setVisibility(View.VISIBLE);
            // Cancelling the animator stored on the view first keeps a recycled view from running
            // two animators at once.
            Object previousAnimator = binding.statusText.getTag();
            if (previousAnimator instanceof ObjectAnimator) {
                ((ObjectAnimator) previousAnimator).cancel();
            }
            // Moves the badge between 0 and 8 pixels down, reversing on each 500 ms pass and
            // repeating until cancelled.
            animator = ObjectAnimator.ofFloat(binding.statusText, "translationY", 0.0f, 8.0f);
            binding.statusText.setTag(animator);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setDuration(500);
            animator.start();
            return;
        }
        // This branch cancels the badge's own animator, so rebinding with no visible discount stops
        // the movement.
        binding.statusText.setVisibility(View.GONE);
        Object runningAnimator = binding.statusText.getTag();
        if (runningAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) runningAnimator).cancel();
        }
    }
}
